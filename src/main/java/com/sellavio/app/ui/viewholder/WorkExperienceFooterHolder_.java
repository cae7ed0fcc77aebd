/*
 * Builds the footer shown below the work experience list. build constructs it, the constructor
 * having registered it on its own notifier, then calls onFinishInflate. That call inflates the
 * footer layout once and fires the notifier, so onViewChanged stores the addExperience button and
 * sends its clicks to addExp. It needs only a context, with no adapter and no init step.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the work experience footer and attaches its add button.
 */
public final class WorkExperienceFooterHolder_ extends WorkExperienceFooterHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public WorkExperienceFooterHolder_(Context context) {
        super(context);
        init_();
    }

    public static WorkExperienceFooterHolder build(Context context) {
        WorkExperienceFooterHolder_ instance = new WorkExperienceFooterHolder_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Repeated calls skip inflation and only run the base method.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_footer_work_experience, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        addExperience = (Button) hasViews.findViewById(R.id.addExperience);
        // Clicks are wired to addExp, not to a method named after the button; the handler is set
        // only if the addExperience view exists.
        View view = hasViews.findViewById(R.id.addExperience);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    WorkExperienceFooterHolder_.this.addExp();
                }

            });
        }
    }

}

/*
 * Builds the education footer view. The constructor registers the instance as a view-change
 * listener on its own notifier, and build then calls onFinishInflate, which inflates the footer
 * layout into this view and fires that notifier. The notifier calls back onViewChanged, which
 * stores the add button and routes its clicks to addEducation. Creating the footer through build
 * is what makes it usable, because the bare constructor leaves it empty until onFinishInflate
 * runs.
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
 * Subclass that inflates the education footer and attaches its add button.
 */
public final class EducationExperienceFooterHolder_ extends EducationExperienceFooterHolder implements HasViews, OnViewChangedListener {


    /**
     * Guards against inflating the layout a second time if onFinishInflate is called again after
     * build.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public EducationExperienceFooterHolder_(Context context) {
        super(context);
        init_();
    }

    public static EducationExperienceFooterHolder build(Context context) {
        EducationExperienceFooterHolder_ instance = new EducationExperienceFooterHolder_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_footer_education_experience, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Briefly makes this instance's notifier the static current one so that registration lands
        // on it, then restores the previous notifier for whatever was being set up before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        addEducation = (Button) hasViews.findViewById(R.id.addEducation);
        View view = hasViews.findViewById(R.id.addEducation);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EducationExperienceFooterHolder_.this.addEducation();
                }

            });
        }
    }

}

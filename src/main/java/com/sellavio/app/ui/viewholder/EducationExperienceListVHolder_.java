/*
 * Builds a swipeable education row view. Construction registers the instance with its private
 * notifier, and build then calls onFinishInflate, which inflates the row layout into this view and
 * fires the notifier once. The resulting onViewChanged call binds the name, date range and swipe
 * layout fields and hooks the delete view to delAction. Only then does it call init, so init sees
 * every field assigned. The adapter and delete listener go straight to the superclass constructor.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.daimajia.swipe.SwipeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the education row, assigns its fields and delete action, then calls init.
 */
public final class EducationExperienceListVHolder_ extends EducationExperienceListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Only registers the listener here; the layout is not inflated until onFinishInflate, so the
     * fields stay null when only this constructor is used.
     */
    public EducationExperienceListVHolder_(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        super(adapter, dListener, context);
        init_();
    }

    public static EducationExperienceListVHolder build(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        EducationExperienceListVHolder_ instance = new EducationExperienceListVHolder_(adapter, dListener, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_education_experience, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // super.onFinishInflate runs on every call, even when the guard skips inflation.
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvEducation = (TextView) hasViews.findViewById(R.id.tvEducationName);
        tvEducationStartAndEndDate = (TextView) hasViews.findViewById(R.id.tvEducationStartAndEndDate);
        mSwipeLayout = (SwipeLayout) hasViews.findViewById(R.id.SwipeLayout);
        // If the layout lacks this id, the lookup returns null and the row simply gets no delete
        // click handler.
        View view = hasViews.findViewById(R.id.swipe_del_edu);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EducationExperienceListVHolder_.this.delAction();
                }

            });
        }
        init();
    }

}

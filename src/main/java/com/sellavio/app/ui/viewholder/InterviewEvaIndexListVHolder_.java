/*
 * Builds a criterion row with a name and a star rating, using the same evaluation index layout as
 * the enterprise evaluation row. Construction registers the instance with its own notifier, build
 * calls onFinishInflate, and inflating that layout into this view fires the notifier.
 * onViewChanged answers by storing the two widgets in superclass fields, with no click handling or
 * init step.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the evaluation criterion row and assigns its name and rating bar.
 */
public final class InterviewEvaIndexListVHolder_ extends InterviewEvaIndexListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    /**
     * This class fires it only from onFinishInflate, and only on the first call, so onViewChanged
     * runs from here at most once per instance.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public InterviewEvaIndexListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    public static InterviewEvaIndexListVHolder build(ListAdapter adapter, Context context) {
        InterviewEvaIndexListVHolder_ instance = new InterviewEvaIndexListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_evaluation_index, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is saved and put back, so registering here does not disturb a
        // notifier set up by outer code.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        indexName = (TextView) hasViews.findViewById(R.id.evaluation_index_name);
        indexStar = (RatingBar) hasViews.findViewById(R.id.evaluation_index_star);
    }

}

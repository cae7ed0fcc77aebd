/*
 * Builds an industry statistics row with three text fields. The constructor registers the instance
 * on a private notifier, build then calls onFinishInflate, and that inflates the statistics layout
 * into this view and fires the notifier. onViewChanged then fills the industry, salary and count
 * fields from the inflated children.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the industry statistics row and assigns its three fields.
 */
public final class IndustryStatisticListVHolder_ extends IndustryStatisticListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public IndustryStatisticListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    /**
     * Calling onFinishInflate here is what fills the fields; an instance made by the constructor
     * alone keeps them null.
     */
    public static IndustryStatisticListVHolder build(ListAdapter adapter, Context context) {
        IndustryStatisticListVHolder_ instance = new IndustryStatisticListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Attaching to this makes the inflated views children of the holder itself rather than
            // of a separate root.
            inflate(getContext(), R.layout.list_item_industry_statistics, this);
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
        industry = (TextView) hasViews.findViewById(R.id.industry);
        // The averageSalary view fills the field named salary.
        salary = (TextView) hasViews.findViewById(R.id.averageSalary);
        num = (TextView) hasViews.findViewById(R.id.num);
    }

}

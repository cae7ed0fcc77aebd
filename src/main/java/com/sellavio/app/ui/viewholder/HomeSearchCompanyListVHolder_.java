/*
 * Builds a company search result row. Creating it through build registers the instance on its own
 * notifier and then calls onFinishInflate, which inflates the company row layout into this view
 * once and fires the notifier. onViewChanged answers by storing the location, logo, type, name and
 * recruitment total widgets in superclass fields. The row attaches no click handling and calls no
 * init step.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the company search row and wires its fields.
 */
public final class HomeSearchCompanyListVHolder_ extends HomeSearchCompanyListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    /**
     * Private to each instance, so firing it reaches only listeners registered while it was the
     * current notifier, which here is only this holder.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HomeSearchCompanyListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    public static HomeSearchCompanyListVHolder build(ListAdapter adapter, Context context) {
        HomeSearchCompanyListVHolder_ instance = new HomeSearchCompanyListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_home_search_company, this);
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
        location = (TextView) hasViews.findViewById(R.id.location);
        logo = (ImageView) hasViews.findViewById(R.id.companyLogo);
        type = (TextView) hasViews.findViewById(R.id.type);
        companyName = (TextView) hasViews.findViewById(R.id.companyName);
        // Ids and field names differ here: recruitTotal fills total, and companyLogo fills logo.
        total = (TextView) hasViews.findViewById(R.id.recruitTotal);
    }

}

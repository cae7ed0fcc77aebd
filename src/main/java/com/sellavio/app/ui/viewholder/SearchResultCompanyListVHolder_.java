/*
 * Concrete subclass that inflates the company result layout into the row and fills its @ViewById
 * fields. The constructor registers this row with its own OnViewChangedNotifier. build then calls
 * onFinishInflate, which inflates once and fires that notifier, and the notifier calls
 * onViewChanged to look up each child view.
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

public final class SearchResultCompanyListVHolder_ extends SearchResultCompanyListVHolder implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being inflated twice when onFinishInflate is reached again after build
     * has already run it.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchResultCompanyListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    /**
     * Rows should be made here rather than with new alone, because only this path triggers
     * inflation. Otherwise the view fields stay null until onFinishInflate runs.
     */
    public static SearchResultCompanyListVHolder build(ListAdapter adapter, Context context) {
        SearchResultCompanyListVHolder_ instance = new SearchResultCompanyListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_search_result_company, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this row's notifier in just long enough to register, then puts the previous one
        // back for whatever else is being set up.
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
        total = (TextView) hasViews.findViewById(R.id.recruitTotal);
        content = (TextView) hasViews.findViewById(R.id.content);
    }

}

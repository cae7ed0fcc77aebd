/*
 * Concrete subclass that inflates the position result layout into the row and binds its six text
 * views by id. Registration with the row's own notifier happens in the constructor. build then
 * runs onFinishInflate, which inflates and notifies, and that leads to onViewChanged assigning
 * every field. fillView relies on this order having completed.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchResultPositionListVHolder_
        extends SearchResultPositionListVHolder
        implements HasViews, OnViewChangedListener
{


    /**
     * Set on the first pass so later onFinishInflate calls skip inflation and go only to the
     * superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchResultPositionListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    /**
     * Factory that constructs and inflates in one step, so the returned row already has every view
     * field set.
     */
    public static SearchResultPositionListVHolder build(ListAdapter adapter, Context context) {
        SearchResultPositionListVHolder_ instance = new SearchResultPositionListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_search_result_position, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored at once, so only this registration uses the row's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        companyName = (TextView) hasViews.findViewById(R.id.tvRecruitCompany);
        industry = (TextView) hasViews.findViewById(R.id.tvRecruitIndustry);
        positionName = (TextView) hasViews.findViewById(R.id.tvRecruitJobName);
        areaName = (TextView) hasViews.findViewById(R.id.tvRecruitLocation);
        postTime = (TextView) hasViews.findViewById(R.id.tvRecruitPostTime);
        salary = (TextView) hasViews.findViewById(R.id.tvRecruitSalary);
    }

}

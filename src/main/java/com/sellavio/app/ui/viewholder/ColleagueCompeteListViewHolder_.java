/*
 * Builds a list row by inflating the search-result position layout into itself and binding six
 * TextView fields inherited from ColleagueCompeteListViewHolder. Callers use build, which
 * constructs the row, registers it on its own notifier and then runs onFinishInflate. Inflating
 * there triggers onViewChanged, which looks up each view by id.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ColleagueCompeteListViewHolder_
        extends ColleagueCompeteListViewHolder
        implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so the layout is inflated and bound only once, even if the framework
     * calls it again after build.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ColleagueCompeteListViewHolder_(ListAdapter adapter,
            Context context) {
        super(adapter, context);
        init_();
    }

    public static ColleagueCompeteListViewHolder build(ListAdapter adapter,
            Context context) {
        ColleagueCompeteListViewHolder_ instance_ = new ColleagueCompeteListViewHolder_(adapter, context);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_search_result_position, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, and on the first call only after the
        // fields are bound.
        super.onFinishInflate();

    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this row's notifier is installed
        // briefly and the previous one is put back for other views under construction.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        salary = (TextView) hasViews.findViewById(R.id.tvRecruitSalary);
        postTime = (TextView) hasViews.findViewById(R.id.tvRecruitPostTime);
        areaName = (TextView) hasViews.findViewById(R.id.tvRecruitLocation);
        positionName = (TextView) hasViews.findViewById(R.id.tvRecruitJobName);
        companyName = (TextView) hasViews.findViewById(R.id.tvRecruitCompany);
        industry = (TextView) hasViews.findViewById(R.id.tvRecruitIndustry);
    }

}

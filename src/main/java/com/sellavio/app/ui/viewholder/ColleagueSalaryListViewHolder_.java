/*
 * Inflates the colleague salary result layout into a ColleagueSalaryListViewHolder and binds its
 * five TextViews by id. build creates the row, whose constructor registers it on a private
 * notifier, and then calls onFinishInflate. That call inflates once and fires onViewChanged, which
 * fills the fields that fillView writes to.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ColleagueSalaryListViewHolder_
        extends ColleagueSalaryListViewHolder
        implements HasViews, OnViewChangedListener {

    /**
     * Set before inflating, so a second onFinishInflate call from build or the framework skips
     * inflation and binding.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ColleagueSalaryListViewHolder_(ListAdapter adapter,
            Context context) {
        super(adapter, context);
        init_();
    }

    public static ColleagueSalaryListViewHolder build(ListAdapter adapter,
            Context context) {
        ColleagueSalaryListViewHolder_ instance_ = new ColleagueSalaryListViewHolder_(adapter, context);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout must match the parent's @EViewGroup layout, because the ids looked up in
            // onViewChanged live in it.
            inflate(getContext(), R.layout.list_item_colleague_salary_result, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();

    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this one is installed briefly and
        // the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        username = (TextView) hasViews.findViewById(R.id.tvRecruitJobName);
        industry = (TextView) hasViews.findViewById(R.id.tvRecruitIndustry);
        company = (TextView) hasViews.findViewById(R.id.tvRecruitCompany);
        salary = (TextView) hasViews.findViewById(R.id.tvRecruitSalary);
        areaName = (TextView) hasViews.findViewById(R.id.tvRecruitLocation);
    }

}

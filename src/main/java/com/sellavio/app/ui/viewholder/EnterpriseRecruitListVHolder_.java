/*
 * Inflates the search-result position layout into an EnterpriseRecruitListVHolder and binds its
 * six TextViews by id. build constructs the row, whose constructor registers it on a private
 * notifier, then calls onFinishInflate. The first call inflates and fires onViewChanged to set the
 * fields, so fillView works only on rows returned by build.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnterpriseRecruitListVHolder_
        extends EnterpriseRecruitListVHolder
        implements HasViews, OnViewChangedListener {

    /**
     * Flipped before inflating, so repeat onFinishInflate calls from build or the framework skip
     * inflation and binding.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public EnterpriseRecruitListVHolder_(ListAdapter adapter,
            Context context) {
        super(adapter, context);
        init_();
    }

    public static EnterpriseRecruitListVHolder build(ListAdapter adapter,
            Context context) {
        EnterpriseRecruitListVHolder_ instance_ = new EnterpriseRecruitListVHolder_(adapter, context);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // This matches the parent's @EViewGroup layout, which holds every id looked up in
            // onViewChanged.
            inflate(getContext(), R.layout.list_item_search_result_position, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();

    }

    private void init_() {
        // Registration goes to the current notifier, so this row's notifier is installed for the
        // call and the previous one restored afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is by id; a missing id leaves that field null and fillView would throw on
        // it.
        tvRecruitJobName = (TextView) hasViews.findViewById(R.id.tvRecruitJobName);
        tvRecruitLocation = (TextView) hasViews.findViewById(R.id.tvRecruitLocation);
        tvRecruitIndustry = (TextView) hasViews.findViewById(R.id.tvRecruitIndustry);
        tvRecruitCompany = (TextView) hasViews.findViewById(R.id.tvRecruitCompany);
        tvRecruitPostTime = (TextView) hasViews.findViewById(R.id.tvRecruitPostTime);
        tvRecruitSalary = (TextView) hasViews.findViewById(R.id.tvRecruitSalary);
    }

}

/*
 * Inflates the search result posting layout into itself and binds its six TextViews by id. build
 * constructs the object, and the constructor registers it with a private notifier. build then
 * calls onFinishInflate, which inflates the layout and fires the notifier so that onViewChanged
 * assigns the fields. Only after build returns are the fields ready for fillView.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyOpportunityListVHolder_
    extends MyOpportunityListVHolder
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first inflation so a repeated onFinishInflate does not add the layout's children
     * a second time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MyOpportunityListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    /**
     * This view is not created from XML, so the framework would not call onFinishInflate; build
     * triggers it to inflate and bind before returning.
     */
    public static MyOpportunityListVHolder build(ListAdapter adapter, Context context) {
        MyOpportunityListVHolder_ instance_ = new MyOpportunityListVHolder_(adapter, context);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Attaches the layout's children directly to this view, which acts as root.
            inflate(getContext(), R.layout.list_item_search_result_position, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Called on every invocation, even when inflation was skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is put back right after registration, so only
        // onViewChangedNotifier_ holds this listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if its id is absent from the layout, and fillView would then
        // throw when it sets text.
        salary = ((TextView) hasViews.findViewById(R.id.tvRecruitSalary));
        areaName = ((TextView) hasViews.findViewById(R.id.tvRecruitLocation));
        industry = ((TextView) hasViews.findViewById(R.id.tvRecruitIndustry));
        postTime = ((TextView) hasViews.findViewById(R.id.tvRecruitPostTime));
        companyName = ((TextView) hasViews.findViewById(R.id.tvRecruitCompany));
        positionName = ((TextView) hasViews.findViewById(R.id.tvRecruitJobName));
    }

}

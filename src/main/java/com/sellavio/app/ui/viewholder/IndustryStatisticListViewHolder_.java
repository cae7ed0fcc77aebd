/*
 * Inflates the job posting layout into itself and wires up its six TextViews. Creation goes
 * through build. The constructor registers this object as a listener on a private notifier,
 * onFinishInflate inflates the layout once and fires that notifier, and onViewChanged then looks
 * up each TextView by id. fillView may be used only after this sequence, since the fields are null
 * until then.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IndustryStatisticListViewHolder_
    extends IndustryStatisticListViewHolder
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated a second time if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public IndustryStatisticListViewHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    /**
     * The view is created in code rather than inflated from XML, so the framework never calls
     * onFinishInflate; build calls it so the layout is inflated and the fields are bound before
     * the view is returned.
     */
    public static IndustryStatisticListViewHolder build(ListAdapter adapter, Context context) {
        IndustryStatisticListViewHolder_ instance_ = new IndustryStatisticListViewHolder_(adapter, context);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // This view is the root, so the layout's children are attached directly to it.
            inflate(getContext(), R.layout.list_item_search_result_position, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass call runs on every invocation, whether or not inflation happened this
        // time.
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier only long enough to register the listener, then
        // restores the previous one, so the registration goes to onViewChangedNotifier_ alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, and fillView would then
        // throw on that field.
        areaName = ((TextView) hasViews.findViewById(R.id.tvRecruitLocation));
        companyName = ((TextView) hasViews.findViewById(R.id.tvRecruitCompany));
        industry = ((TextView) hasViews.findViewById(R.id.tvRecruitIndustry));
        salary = ((TextView) hasViews.findViewById(R.id.tvRecruitSalary));
        positionName = ((TextView) hasViews.findViewById(R.id.tvRecruitJobName));
        postTime = ((TextView) hasViews.findViewById(R.id.tvRecruitPostTime));
    }

}

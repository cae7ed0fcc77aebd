/*
 * Builds a worked-company row ready for use. The constructor passes the adapter to the base class,
 * which rejects null, and registers the row on its own notifier. build then calls onFinishInflate,
 * which inflates the worked-company layout into this view once and fires the notifier.
 * onViewChanged assigns the four @ViewById fields of the base class and sends clicks on the
 * comment button to commentCompany; unlike the swipe rows, there is no init call.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WorkedEnterpriseListVHolder_ extends WorkedEnterpriseListVHolder implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public WorkedEnterpriseListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    public static WorkedEnterpriseListVHolder build(ListAdapter adapter, Context context) {
        WorkedEnterpriseListVHolder_ instance = new WorkedEnterpriseListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates; fillView needs the fields this sets, so rows should come
        // from build.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_worked_enterprise, this);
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
        View view = hasViews.findViewById(R.id.commentCompany);
        // If the layout has no commentCompany view, the row has no comment action.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    WorkedEnterpriseListVHolder_.this.commentCompany();
                }

            });
        }
    }

}

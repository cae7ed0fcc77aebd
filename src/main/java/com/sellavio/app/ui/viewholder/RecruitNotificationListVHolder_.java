/*
 * Builds one swipeable row of the recruit-notice list. The constructor passes the adapter and
 * delete listener to the base class and registers the row on its own notifier. build then calls
 * onFinishInflate, which inflates the row layout once and fires the notifier. onViewChanged then
 * stores the title and SwipeLayout in the base fields, sends clicks on the delete view to
 * delAction, and calls init last.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.daimajia.swipe.SwipeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the recruit notice row, assigns its fields and delete action, then calls
 * init.
 */
public final class RecruitNotificationListVHolder_ extends RecruitNotificationListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RecruitNotificationListVHolder_(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        super(adapter, dListener, context);
        init_();
    }

    public static RecruitNotificationListVHolder build(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        RecruitNotificationListVHolder_ instance = new RecruitNotificationListVHolder_(adapter, dListener, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_recruit_notification, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this row's notifier is installed
        // only for that call and the previous one is put back, leaving other views being built
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        title = (TextView) hasViews.findViewById(R.id.recruit_msg_title);
        mSwipeLayout = (SwipeLayout) hasViews.findViewById(R.id.SwipeLayout);
        View view = hasViews.findViewById(R.id.del_action);
        // If the layout has no del_action view, no click handler is set and no exception is
        // thrown.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RecruitNotificationListVHolder_.this.delAction();
                }

            });
        }
        // init runs after every field has been assigned, so it can rely on them.
        init();
    }

}

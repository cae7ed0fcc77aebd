/*
 * Builds one swipeable row of the system message list, with the message text and its send time.
 * Its constructor passes the adapter and delete listener to the base class and registers the row
 * on a private notifier. build then calls onFinishInflate, which inflates the row layout once and
 * fires that notifier. onViewChanged stores msgContent, sendTime and the SwipeLayout, points the
 * del view at delAction, and calls init last, after all fields are set.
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
 * Subclass that inflates the system message row, assigns its fields and delete action, then calls
 * init.
 */
public final class SystemNotificationListVHolder_ extends SystemNotificationListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SystemNotificationListVHolder_(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        super(adapter, dListener, context);
        init_();
    }

    public static SystemNotificationListVHolder build(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        SystemNotificationListVHolder_ instance = new SystemNotificationListVHolder_(adapter, dListener, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a repeated onFinishInflate from inflating the layout a second time; the
        // base method runs on every call.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_system_notification, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping the notifier in and out scopes the registration to this row's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        msgContent = (TextView) hasViews.findViewById(R.id.msgContent);
        sendTime = (TextView) hasViews.findViewById(R.id.sendTime);
        mSwipeLayout = (SwipeLayout) hasViews.findViewById(R.id.SwipeLayout);
        View view = hasViews.findViewById(R.id.del);
        // With no del view in the layout, the row simply has no delete action.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SystemNotificationListVHolder_.this.delAction();
                }

            });
        }
        init();
    }

}

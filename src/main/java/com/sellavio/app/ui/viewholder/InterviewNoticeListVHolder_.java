/*
 * Builds a swipeable interview notice row. The constructor passes the adapter, delete listener and
 * context up, then registers the instance on a private notifier. build calls onFinishInflate,
 * which inflates the notice layout into this view once and fires that notifier. The onViewChanged
 * callback binds the message text and swipe layout, sends clicks on btnDelete to delAction, and
 * calls init after everything is bound.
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
 * Subclass that inflates the interview notice row, assigns its fields and delete action, then
 * calls init.
 */
public final class InterviewNoticeListVHolder_ extends InterviewNoticeListVHolder implements HasViews, OnViewChangedListener {


    /**
     * Once set, repeat onFinishInflate calls neither inflate nor notify again, so onViewChanged
     * and init run once per instance.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public InterviewNoticeListVHolder_(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        super(adapter, dListener, context);
        init_();
    }

    public static InterviewNoticeListVHolder build(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        InterviewNoticeListVHolder_ instance = new InterviewNoticeListVHolder_(adapter, dListener, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_interview_notice, this);
            // Must follow inflate, because the listener looks views up by id and none of them
            // exist before inflation.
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
        msgContent = (TextView) hasViews.findViewById(R.id.msgContent);
        mSwipeLayout = (SwipeLayout) hasViews.findViewById(R.id.SwipeLayout);
        View view = hasViews.findViewById(R.id.btnDelete);
        if (view!= null) {
            // A new anonymous listener is made on each bind; it holds the outer instance, so the
            // click reaches this row's delAction.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    InterviewNoticeListVHolder_.this.delAction();
                }

            });
        }
        init();
    }

}

/*
 * A subclass that does the inflation and view lookup for ByReadingRecordsListVHolder. The
 * constructor registers the instance as a view-change listener. build() forces onFinishInflate,
 * which inflates the layout once and notifies the listener, and onViewChanged then fills the four
 * TextView fields by id. Rows should be created through build(), so the fields are set before
 * fillView runs.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ByReadingRecordsListVHolder_
    extends ByReadingRecordsListVHolder
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice when onFinishInflate runs both from build() and from the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ByReadingRecordsListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    public static ByReadingRecordsListVHolder build(ListAdapter adapter, Context context) {
        ByReadingRecordsListVHolder_ instance = new ByReadingRecordsListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_by_reading_records, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped for this instance's own notifier only while
        // registering, then restored. The listener therefore lands on onViewChangedNotifier_
        // without disturbing any other notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvRecordCompanyScale = ((TextView) hasViews.findViewById(R.id.tvRecordCompanyScale));
        tvRecordCompnayName = ((TextView) hasViews.findViewById(R.id.tvRecordCompnayName));
        tvRecordCompanyType = ((TextView) hasViews.findViewById(R.id.tvRecordCompanyType));
        tvRecrodTime = ((TextView) hasViews.findViewById(R.id.tvRecordTime));
    }

}

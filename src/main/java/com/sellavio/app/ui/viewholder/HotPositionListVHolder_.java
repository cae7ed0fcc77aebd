/*
 * Builds a hot position row of two texts. The constructor registers the instance with its own
 * notifier, and build follows with onFinishInflate, which inflates the row layout into this view
 * and fires that notifier once. The callback to onViewChanged stores the count and name texts in
 * superclass fields.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the hot position row and assigns its count and name.
 */
public final class HotPositionListVHolder_ extends HotPositionListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HotPositionListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    public static HotPositionListVHolder build(ListAdapter adapter, Context context) {
        HotPositionListVHolder_ instance = new HotPositionListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // False only on the first call; later calls skip inflation, so the row never holds two
        // copies of the layout.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_hot_position, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swap, register, restore: the library registers with whatever notifier is current, so
        // these steps route the holder onto its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        num = (TextView) hasViews.findViewById(R.id.num);
        name = (TextView) hasViews.findViewById(R.id.name);
    }

}

/*
 * Builds one guide page view for a pager. Construction registers the instance on its own notifier,
 * build calls onFinishInflate, and that inflates the guide layout into this view and fires the
 * notifier. onViewChanged then stores the single image view and calls init. The pager adapter and
 * context pass straight to the superclass.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.support.v4.view.PagerAdapter;
import android.widget.ImageView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the guide page, assigns its image view, then calls init.
 */
public final class GuidePagerListVHolder_ extends GuidePagerListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public GuidePagerListVHolder_(PagerAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    /**
     * Returns the superclass type, but the object is this subclass, already inflated and bound;
     * the plain constructor gives an empty view.
     */
    public static GuidePagerListVHolder build(PagerAdapter adapter, Context context) {
        GuidePagerListVHolder_ instance = new GuidePagerListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_guider, this);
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
        ivBanner = (ImageView) hasViews.findViewById(R.id.ivGuider);
        // Runs after ivBanner is assigned, so init can read it.
        init();
    }

}

/*
 * Builds one banner page view. build constructs the holder, which registers itself with its own
 * view-change notifier, and then calls onFinishInflate. That call inflates list_item_banner into
 * the holder and, through the notifier, lets onViewChanged set ivBanner from the inflated layout.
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
 * Subclass that inflates the banner page and assigns its image view.
 */
public final class BannerPagerListVHolder_ extends BannerPagerListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BannerPagerListVHolder_(PagerAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    /**
     * Use build rather than the bare constructor: only onFinishInflate inflates the layout, and
     * ivBanner stays null until it runs.
     */
    public static BannerPagerListVHolder build(PagerAdapter adapter, Context context) {
        BannerPagerListVHolder_ instance = new BannerPagerListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation to one time even if onFinishInflate is called again, for
        // example by the framework.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_banner, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The holder's own notifier is swapped in only for the registration and the previous one
        // is then restored, so this listener is recorded in onViewChangedNotifier_ and nowhere
        // else.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ivBanner = (ImageView) hasViews.findViewById(R.id.ivBanner);
    }

}

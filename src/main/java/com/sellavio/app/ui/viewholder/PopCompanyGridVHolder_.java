/*
 * Builds one popular company cell with a logo image and a name. build constructs the instance,
 * which registers itself on a private notifier, and then calls onFinishInflate. That inflates the
 * cell layout into this view and fires the notifier. The resulting onViewChanged call stores the
 * icon and name widgets in superclass fields, and nothing else is wired.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the popular company cell and assigns its logo and name.
 */
public final class PopCompanyGridVHolder_ extends PopCompanyGridVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PopCompanyGridVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    public static PopCompanyGridVHolder build(ListAdapter adapter, Context context) {
        PopCompanyGridVHolder_ instance = new PopCompanyGridVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The guard is checked first, so a second onFinishInflate cannot append another copy of
        // the cell layout.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_pop_company, this);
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
        // The icon id fills the field named icon; a missing id leaves it null without error.
        icon = (ImageView) hasViews.findViewById(R.id.icon);
        name = (TextView) hasViews.findViewById(R.id.name);
    }

}

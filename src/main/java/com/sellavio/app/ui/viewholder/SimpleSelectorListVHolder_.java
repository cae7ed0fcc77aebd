/*
 * Concrete subclass that inflates the simple selector layout and binds its name, children-name,
 * checkbox and radio-button views. The constructor registers with a private notifier, build
 * triggers the one-time inflation, and the notification reaches onViewChanged. There the fields
 * are assigned and initView runs, so the buttons are non-clickable before the first fillView.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SimpleSelectorListVHolder_ extends SimpleSelectorListVHolder implements HasViews, OnViewChangedListener {


    /**
     * Guards the one-time inflation across repeated onFinishInflate calls.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SimpleSelectorListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    /**
     * Use this factory so the returned row is inflated and fully wired.
     */
    public static SimpleSelectorListVHolder build(ListAdapter adapter, Context context) {
        SimpleSelectorListVHolder_ instance = new SimpleSelectorListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_simple_selector, this);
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
        tvItemChildrenName = (TextView) hasViews.findViewById(R.id.tvItemChildrenName);
        rbItem = (RadioButton) hasViews.findViewById(R.id.rbItem);
        tvItemName = (TextView) hasViews.findViewById(R.id.tvItemName);
        cbItem = (CheckBox) hasViews.findViewById(R.id.cbItem);
        // initView has to follow the lookups because it uses rbItem and cbItem.
        initView();
    }

}

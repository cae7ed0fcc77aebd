/*
 * Builds a statistics row from list_item_colleague_compete. build constructs the holder, which
 * registers itself with its own view-change notifier, and then calls onFinishInflate. That call
 * inflates the layout once and fires the notifier, and onViewChanged assigns the three text
 * fields. The row has no click handling and no init step.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the salary statistics row and assigns its three fields.
 */
public final class ColleagueCompeteListVHolder_ extends ColleagueCompeteListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ColleagueCompeteListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    /**
     * Use build rather than the bare constructor: only onFinishInflate inflates the layout, and
     * the three text fields stay null until it runs.
     */
    public static ColleagueCompeteListVHolder build(ListAdapter adapter, Context context) {
        ColleagueCompeteListVHolder_ instance = new ColleagueCompeteListVHolder_(adapter, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation to one time even if onFinishInflate is called again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_colleague_compete, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The holder's own notifier is swapped in only for the registration and the previous one
        // is then restored, so this listener is recorded in onViewChangedNotifier_ alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Field names differ from the layout ids: salary comes from tvSalaryLevel and num from
        // tvPositionNum.
        salary = (TextView) hasViews.findViewById(R.id.tvSalaryLevel);
        num = (TextView) hasViews.findViewById(R.id.tvPositionNum);
        percent = (TextView) hasViews.findViewById(R.id.tvPercent);
    }

}

/*
 * Builds one swipeable row of the training list, with the organisation name and the start and end
 * dates. The constructor passes the adapter and delete listener on and registers the row on its
 * own notifier. build calls onFinishInflate, which inflates the training row layout once and fires
 * that notifier. onViewChanged stores the two TextViews and the SwipeLayout, sends clicks on del
 * to delAction, and calls init last, once every field is set.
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
 * Subclass that inflates the training row, assigns its fields and delete action, then calls init.
 */
public final class TrainExperienceListVHolder_ extends TrainExperienceListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TrainExperienceListVHolder_(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        super(adapter, dListener, context);
        init_();
    }

    public static TrainExperienceListVHolder build(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        TrainExperienceListVHolder_ instance = new TrainExperienceListVHolder_(adapter, dListener, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflation and notification happen only on the first call, so build followed by another
        // onFinishInflate does not duplicate the row.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_train_experience, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The row's own notifier is made current just for its registration, then the earlier
        // notifier is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvTrainOrgName = (TextView) hasViews.findViewById(R.id.tvTrainOrgName);
        tvTrainStartAndEndDate = (TextView) hasViews.findViewById(R.id.tvTrainStartAndEndDate);
        mSwipeLayout = (SwipeLayout) hasViews.findViewById(R.id.SwipeLayout);
        View view = hasViews.findViewById(R.id.del);
        // A missing del view means no delete handler rather than a crash.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TrainExperienceListVHolder_.this.delAction();
                }

            });
        }
        init();
    }

}

/*
 * Builds one swipeable row of the work experience list, showing an item name and its start and end
 * dates. The constructor passes the adapter and delete listener to the base class and registers
 * the row on its own notifier. build calls onFinishInflate, which inflates the row layout once and
 * fires that notifier. onViewChanged stores the two TextViews and the SwipeLayout, sends clicks on
 * the del view to delAction, and calls init last.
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
 * Subclass that inflates the work experience row, assigns its fields and delete action, then calls
 * init.
 */
public final class SubWorkExperienceListVHolder_ extends SubWorkExperienceListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SubWorkExperienceListVHolder_(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        super(adapter, dListener, context);
        init_();
    }

    public static SubWorkExperienceListVHolder build(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        SubWorkExperienceListVHolder_ instance = new SubWorkExperienceListVHolder_(adapter, dListener, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Repeated calls skip inflation and notification, so the fields and click handler are set
        // only once.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_sub_work_experience, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This row's notifier is current only while it registers; the previous notifier is
        // restored straight after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvItemName = (TextView) hasViews.findViewById(R.id.tvItemName);
        tvDateStartAndEnd = (TextView) hasViews.findViewById(R.id.tvDateStartAndEnd);
        mSwipeLayout = (SwipeLayout) hasViews.findViewById(R.id.SwipeLayout);
        // This row's delete view has the id del, not del_action as in the recruit and skill rows;
        // if it is missing, no handler is attached.
        View view = hasViews.findViewById(R.id.del);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SubWorkExperienceListVHolder_.this.delAction();
                }

            });
        }
        init();
    }

}

/*
 * Subclass of PositionByApplyListVHolder that inflates list_item_position_by_apply into itself and
 * assigns the four text fields by id. build runs the constructor and then onFinishInflate, so the
 * fields are set before fillView uses them. The constructor registers this object with its own
 * OnViewChangedNotifier. Inflation then fires that notifier, which calls onViewChanged to look up
 * the views.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PositionByApplyListVHolder_ extends
		PositionByApplyListVHolder implements HasViews, OnViewChangedListener {

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public PositionByApplyListVHolder_(ListAdapter adapter, Context context) {
		super(adapter, context);
		init_();
	}

	/**
	 * Instances should come from here. A bare constructor call leaves the layout uninflated and
	 * the text fields null.
	 */
	public static PositionByApplyListVHolder build(ListAdapter adapter,
			Context context) {
		PositionByApplyListVHolder_ instance = new PositionByApplyListVHolder_(
				adapter, context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		// The flag makes sure the layout is inflated and bound at most once, even if
		// onFinishInflate runs again later.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.list_item_position_by_apply, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// The shared static notifier is switched to this instance's notifier only while
		// registering and is then restored. This way the registration lands on this view's own
		// notifier and does not disturb whatever notifier was active before.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		tvCompanyIndustry = (TextView) hasViews
				.findViewById(R.id.tvCompanyIndustry);
		tvJobName = (TextView) hasViews.findViewById(R.id.tvJobName);
		tvCompanyName = (TextView) hasViews.findViewById(R.id.tvCompanyName);
		tvApplyTime = (TextView) hasViews.findViewById(R.id.tvApplyTime);
	}

}

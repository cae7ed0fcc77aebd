/*
 * Subclass of PositionByCollectionListVHolder that inflates list_item_position_by_collection into
 * itself and assigns the four text fields by id. build constructs the view and calls
 * onFinishInflate straight away, so the fields exist before the first fillView. The constructor
 * registers this object with its own OnViewChangedNotifier. Inflation fires that notifier, which
 * runs onViewChanged.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PositionByCollectionListVHolder_ extends
		PositionByCollectionListVHolder implements HasViews, OnViewChangedListener {

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public PositionByCollectionListVHolder_(ListAdapter adapter, Context context) {
		super(adapter, context);
		init_();
	}

	/**
	 * Instances should come from here. The constructor alone neither inflates the layout nor sets
	 * the text fields.
	 */
	public static PositionByCollectionListVHolder build(ListAdapter adapter,
			Context context) {
		PositionByCollectionListVHolder_ instance = new PositionByCollectionListVHolder_(
				adapter, context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		// The flag limits inflation and binding to the first onFinishInflate call, so a repeat
		// call cannot add a second copy of the layout.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.list_item_position_by_collection,
					this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// The static notifier is swapped to this instance's notifier only for the registration and
		// then put back. This keeps the listener tied to this view alone.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		tvFavoriteTime = (TextView) hasViews.findViewById(R.id.tvFavoriteTime);
		tvFavoriteJobName = (TextView) hasViews
				.findViewById(R.id.tvFavoriteJobName);
		tvFavoriteCompany = (TextView) hasViews
				.findViewById(R.id.tvFavoriteCompany);
		// This field is found through tvFavoriteIndustry, the same id given in the parent's
		// annotation.
		getTvFavoriteIndustry = (TextView) hasViews
				.findViewById(R.id.tvFavoriteIndustry);
	}

}

/*
 * Subclass of EnterpriseCommentsActivity that fills its annotated views and runs its @AfterViews
 * methods once a layout is set. onCreate makes this instance's notifier current only while init_
 * registers the activity as a listener, then restores the previous notifier and sets the layout.
 * Each setContentView overload then notifies that listener, and onViewChanged looks up the views,
 * calls loadObjectGraph and runs initContent and then initTitle. IntentBuilder_ builds launch
 * intents for this class from a Context or from a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 企业评价
 * 
 */
public final class EnterpriseCommentsActivity_ extends EnterpriseCommentsActivity
		implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	/**
	 * The notifier swap must wrap init_ so that registration attaches to this instance's notifier;
	 * setContentView comes last, so the views exist when onViewChanged runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_enterprise_comment);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	/**
	 * Every overload notifies, so setting content again looks the views up again and re-runs
	 * initContent, including a new comment request.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static EnterpriseCommentsActivity_.IntentBuilder_ intent(
			Context context) {
		return new EnterpriseCommentsActivity_.IntentBuilder_(context);
	}

	public static EnterpriseCommentsActivity_.IntentBuilder_ intent(
			Fragment supportFragment) {
		return new EnterpriseCommentsActivity_.IntentBuilder_(supportFragment);
	}

	/**
	 * On SDK levels below 5, the first back key press (repeat count 0) calls onBackPressed
	 * directly; the event is still passed on to the base class.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if ((SdkVersionHelper.getSdkInt() < 5)
				&& (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * loadObjectGraph runs before both init methods, which read the injected actionBar.
	 * initContent runs before initTitle, so the title is still set after a missing profile sends
	 * the screen back.
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
		llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
		loadObjectGraph();
		initContent();
		initTitle();
	}

	public static class IntentBuilder_
			extends
			ActivityIntentBuilder<EnterpriseCommentsActivity_.IntentBuilder_> {

		private Fragment fragmentSupport_;

		public IntentBuilder_(Context context) {
			super(context, EnterpriseCommentsActivity_.class);
		}

		public IntentBuilder_(Fragment fragment) {
			super(fragment.getActivity(), EnterpriseCommentsActivity_.class);
			fragmentSupport_ = fragment;
		}

		/**
		 * When built from a fragment, the fragment starts the activity, so the result is delivered
		 * to that fragment rather than to its activity.
		 */
		@Override
		public void startForResult(int requestCode) {
			if (fragmentSupport_ != null)
				fragmentSupport_.startActivityForResult(intent, requestCode);
			else {
				super.startForResult(requestCode);
			}

		}
	}
}

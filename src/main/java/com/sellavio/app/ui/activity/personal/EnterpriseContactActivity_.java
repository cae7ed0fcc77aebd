/*
 * Subclass of EnterpriseContactActivity that binds its four TextViews and runs initActionBar and
 * then initContent once a layout is set. onCreate makes this instance's notifier current only
 * while init_ registers the activity, restores the previous notifier, and then sets the layout.
 * Each setContentView overload fires that notifier, which calls onViewChanged. IntentBuilder_
 * starts this class from a Context or from a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 企业联系方式
 * 
 */
public final class EnterpriseContactActivity_ extends EnterpriseContactActivity
		implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	/**
	 * The order matters: the notifier must be swapped in before init_ registers the listener, and
	 * the layout is set last so that the lookups in onViewChanged find views.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_enterprise_contact);
	}

	/**
	 * Registers with whichever notifier is current, which at this point is the one onCreate
	 * swapped in.
	 */
	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	/**
	 * Setting the content again finds the views again and runs both init methods again.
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

	/**
	 * Both factories give an IntentBuilder_ aimed at this subclass, so the annotated setup above
	 * runs for the screen they start.
	 */
	public static EnterpriseContactActivity_.IntentBuilder_ intent(
			Context context) {
		return new EnterpriseContactActivity_.IntentBuilder_(context);
	}

	public static EnterpriseContactActivity_.IntentBuilder_ intent(
			Fragment supportFragment) {
		return new EnterpriseContactActivity_.IntentBuilder_(supportFragment);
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
	 * All four TextViews are assigned before initContent calls setText on them. The action bar is
	 * set up first, so the title is in place even if initContent leaves because the profile is
	 * missing.
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		address = ((TextView) hasViews.findViewById(R.id.contactDetailAddr));
		mail = ((TextView) hasViews.findViewById(R.id.contactMail));
		phone = ((TextView) hasViews.findViewById(R.id.contactPhone));
		name = ((TextView) hasViews.findViewById(R.id.contactName));
		loadObjectGraph();
		initActionBar();
		initContent();
	}

	public static class IntentBuilder_
			extends
			ActivityIntentBuilder<EnterpriseContactActivity_.IntentBuilder_> {

		private Fragment fragmentSupport_;

		public IntentBuilder_(Context context) {
			super(context, EnterpriseContactActivity_.class);
		}

		/**
		 * The fragment must be attached, because getActivity() supplies the Context for the
		 * intent.
		 */
		public IntentBuilder_(Fragment fragment) {
			super(fragment.getActivity(), EnterpriseContactActivity_.class);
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

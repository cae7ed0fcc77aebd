/*
 * Subclass of the activity that AndroidAnnotations uses to bind views and run the @AfterViews
 * steps, plus an intent builder for launching it. onCreate installs this activity's own
 * OnViewChangedNotifier while init_ registers the activity as its listener, then restores the
 * previous notifier and sets the layout. Each setContentView overload then notifies the listener.
 * onViewChanged looks up every view by id, calls loadObjectGraph, and runs initContent followed by
 * initTitle.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.SimpleListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EvaluationEnterpriseInformationActivity_
		extends EvaluationEnterpriseInformationActivity
		implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ =
		new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Setting the layout after super.onCreate triggers onViewChanged through the overridden
		// setContentView.
		setContentView(R.layout.activity_evaluation_enterprise_information);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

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

	public static EvaluationEnterpriseInformationActivity_.IntentBuilder_ intent(
		Context context)
	{
		return new EvaluationEnterpriseInformationActivity_.IntentBuilder_(
			context);
	}

	public static EvaluationEnterpriseInformationActivity_.IntentBuilder_ intent(
		Fragment fragment)
	{
		return new EvaluationEnterpriseInformationActivity_.IntentBuilder_(
			fragment);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On API levels below 5, a first press of key code 4 (back) is mapped to onBackPressed.
		// The event still reaches the superclass afterwards.
		if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == 4)&&(event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		replyContent = ((TextView) hasViews.findViewById(R.id.reply));
		companyName = ((TextView) hasViews.findViewById(R.id.companyName));
		comments = ((TextView) hasViews.findViewById(R.id.comments));
		lvItems = ((SimpleListView) hasViews.findViewById(R.id.listView));
		replyLayout = ((LinearLayout) hasViews.findViewById(R.id.replyLayout));
		llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
		star = ((RatingBar) hasViews.findViewById(R.id.ratingBar));
		// loadObjectGraph runs before initTitle, which dereferences the @Inject field actionBar.
		// initContent runs first, so it may already have called onBackPressed before the title is
		// set up.
		loadObjectGraph();
		initContent();
		initTitle();
	}

	public static class IntentBuilder_
			extends ActivityIntentBuilder<EvaluationEnterpriseInformationActivity_.IntentBuilder_>
	{

		private Fragment fragmentSupport_;

		public IntentBuilder_(Context context) {
			super(context, EvaluationEnterpriseInformationActivity_.class);
		}

		public IntentBuilder_(Fragment fragment) {
			super(fragment.getActivity(), EvaluationEnterpriseInformationActivity_.class);
			// Kept so that startForResult can deliver the result to this fragment rather than to
			// its host activity.
			fragmentSupport_ = fragment;
		}

		@Override
		public void startForResult(int requestCode) {
			if (fragmentSupport_!= null) {
				fragmentSupport_.startActivityForResult(intent, requestCode);
			} else {
				super.startForResult(requestCode);
			}
		}

	}

}

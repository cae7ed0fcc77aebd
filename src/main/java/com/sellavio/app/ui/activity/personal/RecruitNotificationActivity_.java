/*
 * This subclass is the one launched for the list. onCreate installs its own view notifier,
 * restores the previous one, and then sets the layout. Every setContentView overload then triggers
 * onViewChanged, which binds the mask and list by id, calls loadObjectGraph, and runs initTitle
 * then initContent. The static intent methods build intents for this subclass, optionally tied to
 * a support Fragment for results.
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

public final class RecruitNotificationActivity_ extends RecruitNotificationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // Replacing the current notifier makes init_ register this activity with this instance's
        // notifier only. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after the restore, notifies this instance's notifier and so
        // calls onViewChanged.
        setContentView(R.layout.activity_recruit_notification);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify, so replacing the content rebinds views and reruns the
        // @AfterViews methods.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RecruitNotificationActivity_.IntentBuilder_ intent(Context context) {
        return new RecruitNotificationActivity_.IntentBuilder_(context);
    }

    public static RecruitNotificationActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new RecruitNotificationActivity_.IntentBuilder_(supportFragment);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first back press (repeat count 0) calls onBackPressed before the
        // superclass still handles the key.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        // loadObjectGraph runs before initTitle so that actionBar is set; initContent needs the
        // mask and list assigned above.
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RecruitNotificationActivity_.IntentBuilder_>
    {

        /**
         * Non-null only when built from a Fragment, and then startForResult goes through it.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RecruitNotificationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, because its activity is the intent's context.
            super(fragment.getActivity(), RecruitNotificationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment delivers the result to the fragment, not to the host
            // activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * This subclass is the one actually launched. onCreate installs its own view notifier, restores
 * the previous one, and then sets the layout. Each setContentView overload then calls
 * onViewChanged, which finds the web view and mask by id, calls loadObjectGraph, and runs
 * initContent then initTitle. The static intent methods return an IntentBuilder_ aimed at this
 * subclass, optionally tied to a support Fragment so results return to it.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecruitConcreteNotificationActivity_ extends RecruitConcreteNotificationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current. Swapping in this instance's
        // notifier makes init_ register the activity with it alone, and the old one is put back
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the notifier is restored. The overridden setContentView
        // then notifies this instance's notifier, which calls onViewChanged.
        setContentView(R.layout.activity_recruit_concrete_notification);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so views are looked up again and the @AfterViews
        // methods rerun whenever the content is replaced.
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

    public static RecruitConcreteNotificationActivity_.IntentBuilder_ intent(Context context) {
        return new RecruitConcreteNotificationActivity_.IntentBuilder_(context);
    }

    public static RecruitConcreteNotificationActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new RecruitConcreteNotificationActivity_.IntentBuilder_(supportFragment);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first back press (repeat count 0) is mapped to onBackPressed. The
        // event is still passed to the superclass afterwards.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        webView = ((WebView) hasViews.findViewById(R.id.webview));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        // loadObjectGraph runs before the @AfterViews methods so that initTitle finds actionBar
        // set; the view fields above must be assigned first because initContent uses them.
        loadObjectGraph();
        initContent();
        initTitle();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RecruitConcreteNotificationActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; a non-null value makes startForResult go through
         * the fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RecruitConcreteNotificationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // fragment.getActivity() supplies the context, so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), RecruitConcreteNotificationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment sends the result back to the fragment's
            // onActivityResult; otherwise the builder's own context starts the activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

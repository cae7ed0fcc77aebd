/*
 * Subclass of InterviewConcreteNotificationActivity that binds the WebView and the loading mask
 * once a layout is set, and builds intents that start it. onCreate makes its own notifier current
 * and registers itself while super.onCreate runs, restores the old notifier, and then sets the
 * layout. Each setContentView overload notifies, which reaches onViewChanged. onViewChanged fills
 * both view fields, calls loadObjectGraph, and then runs initTitle before initContent.
 * IntentBuilder_ starts the screen from a Context or from a support Fragment.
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

public final class InterviewConcreteNotificationActivity_
    extends InterviewConcreteNotificationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is returned so it can be restored after super.onCreate, and during
        // that time registration targets this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here fires onViewChanged through the notify in the override, which
        // ends with the page load in initContent.
        setContentView(R.layout.activity_interview_concrete_notification);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Without this notify, webView and llLoadingMask stay null and initContent would fail on
        // them.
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

    public static InterviewConcreteNotificationActivity_ .IntentBuilder_ intent(Context context) {
        return new InterviewConcreteNotificationActivity_ .IntentBuilder_(context);
    }

    public static InterviewConcreteNotificationActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new InterviewConcreteNotificationActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, the first non-repeated back press calls onBackPressed here; the event
        // is still passed on to super either way.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views must be found before initContent runs, because it uses the mask and then
        // loads into the WebView.
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        webView = ((WebView) hasViews.findViewById(R.id.webview));
        // initTitle uses the actionBar field, so loadObjectGraph is called before it.
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<InterviewConcreteNotificationActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, InterviewConcreteNotificationActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from fragment.getActivity(), so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), InterviewConcreteNotificationActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A fragment, when given, starts the activity itself so that the result is delivered
            // to it; otherwise the base builder starts it from the context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

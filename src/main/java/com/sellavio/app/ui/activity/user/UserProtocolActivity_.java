/*
 * Extends UserProtocolActivity so that its view fields are bound and its setup methods run once a
 * layout exists, and adds intent builders for starting it. onCreate makes this instance's notifier
 * current while init_ and the parent onCreate run, so the listener registered there lands in it.
 * It then restores the previous notifier and sets the layout. Each setContentView overload
 * forwards to the parent and then fires the notifier, which calls onViewChanged to look up the web
 * view and loading mask before loadObjectGraph, initTitle and initContent run.
 */
package com.sellavio.app.ui.activity.user;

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

public final class UserProtocolActivity_ extends UserProtocolActivity implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while it is the current notifier; each setContentView
     * overload fires it after the parent has set the layout.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers around init_ and the parent onCreate confines registrations to this
        // activity; restoring the previous one afterwards keeps later registrations elsewhere out
        // of it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so onViewChanged and the init calls it triggers run only after
        // the parent onCreate has finished.
        setContentView(R.layout.activity_interview_concrete_notification);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static UserProtocolActivity_ .IntentBuilder_ intent(Context context) {
        return new UserProtocolActivity_ .IntentBuilder_(context);
    }

    public static UserProtocolActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new UserProtocolActivity_ .IntentBuilder_(fragment);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, only the first back key press (repeat count 0) is turned into
        // onBackPressed; the event is passed to the parent in every case.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both views are assigned before loadObjectGraph, initTitle and initContent run, so those
     * calls can use webView and llLoadingMask.
     */
    public void onViewChanged(HasViews hasViews) {
        this.webView = ((WebView) hasViews.findViewById(R.id.webview));
        this.llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<UserProtocolActivity_ .IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when it is non-null, startForResult takes the
         * fragment path.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, UserProtocolActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), UserProtocolActivity_ .class);
            fragmentSupport_ = fragment;
        }

        /**
         * With a fragment, the result is delivered to that fragment's onActivityResult; otherwise
         * the parent builder's startForResult is used.
         */
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

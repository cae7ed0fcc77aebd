/*
 * Wires the annotated SystemNotificationActivity and is the class that intents start. onCreate
 * temporarily installs this instance's OnViewChangedNotifier, registers the activity as its
 * listener and runs BaseActivity's onCreate, then restores the previous notifier and sets the
 * layout. Each setContentView override tells the listener, so onViewChanged binds the two views,
 * calls loadObjectGraph, then initContent and initTitle. IntentBuilder_ starts the activity from a
 * Context or a support Fragment.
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

public final class SystemNotificationActivity_ extends SystemNotificationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers the listener with whichever notifier is current, so this swap makes it
        // land in onViewChangedNotifier_; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the views are bound only once the listener is
        // registered and BaseActivity's onCreate has finished.
        setContentView(R.layout.activity_system_notification);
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

    public static SystemNotificationActivity_.IntentBuilder_ intent(Context context) {
        return new SystemNotificationActivity_.IntentBuilder_(context);
    }

    public static SystemNotificationActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new SystemNotificationActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the first back press (repeat count 0) is sent to onBackPressed here,
        // and the key still goes on to super.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view ids match the @ViewById fields of the parent class.
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        // loadObjectGraph runs before initContent and initTitle, and initTitle reads the actionBar
        // field.
        loadObjectGraph();
        initContent();
        initTitle();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SystemNotificationActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SystemNotificationActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SystemNotificationActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When the builder came from a fragment, the result goes back to that fragment rather
            // than to its activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

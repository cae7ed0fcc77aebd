/*
 * Subclass that wires SelectUserAreaActivity's views, injected fields and main-thread posting. In
 * onCreate it makes its own notifier current, registers itself in init_, runs super.onCreate and
 * then restores the previous notifier. Each setContentView overload fires the notifier, which
 * calls onViewChanged to bind the views and run the @AfterViews methods. IntentBuilder_ starts the
 * screen from a context or a support fragment.
 */
package com.sellavio.app.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectUserAreaActivity_
        extends SelectUserAreaActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must happen before init_, so the listener is registered on this activity's
        // notifier and not on whichever one was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate fires onViewChanged, so the views and injection
        // are ready only from this point on.
        setContentView(R.layout.activity_select_user_area);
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

    public static SelectUserAreaActivity_.IntentBuilder_ intent(Context context) {
        return new SelectUserAreaActivity_.IntentBuilder_(context);
    }

    public static SelectUserAreaActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SelectUserAreaActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. On SDK levels below 5, the first press (repeat count 0) is
        // routed to onBackPressed by hand.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvNowArea = (TextView) hasViews.findViewById(R.id.tvNowArea);
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        mLvSelector = (ListView) hasViews.findViewById(R.id.listView);
        // Views are found and injection runs before initContent, which uses llLoadingMask and
        // tvNowArea, and before initActionBar, which needs the injected actionBar.
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    @Override
    public void fillContent() {
        // The post runs fillContent later on the main thread, never inline, so it can touch views
        // even when called from a network callback.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                SelectUserAreaActivity_.super.fillContent();
            }
        });
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<SelectUserAreaActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SelectUserAreaActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SelectUserAreaActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When built from a fragment, the fragment starts the activity, so the result goes to
            // that fragment's onActivityResult.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }
}

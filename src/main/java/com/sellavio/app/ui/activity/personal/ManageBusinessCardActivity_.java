/*
 * Subclass that drives view binding and start-up order for ManageBusinessCardActivity. onCreate
 * installs its own OnViewChangedNotifier, registers itself as a listener, runs the parent
 * onCreate, restores the previous notifier and then sets the layout. Each setContentView overload
 * fires onViewChanged, which finds the two views and runs the parent's setup methods.
 * IntentBuilder_ starts this subclass from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sellavio.app.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ManageBusinessCardActivity_
    extends ManageBusinessCardActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so init_ must run while
        // onViewChangedNotifier_ is installed. Once super.onCreate returns, the previous notifier
        // is restored, so later registrations no longer reach this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the swap is undone, and the notifyViewChanged it triggers is the
        // first time the views and init methods run.
        setContentView(R.layout.activity_mgr_business_card);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any later setContentView call also rebinds the views and runs initContent and
        // initActionBar again.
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

    public static ManageBusinessCardActivity_.IntentBuilder_ intent(Context context) {
        return new ManageBusinessCardActivity_.IntentBuilder_(context);
    }

    public static ManageBusinessCardActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new ManageBusinessCardActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, a first back press that is not a repeat calls onBackPressed directly;
        // the event still goes on to the parent handler.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt()<5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are found before initContent, which uses both of them; loadObjectGraph comes
        // before initActionBar, which reads the injected actionBar.
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ManageBusinessCardActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ManageBusinessCardActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ManageBusinessCardActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When built from a fragment, the activity is started from that fragment so the result
            // returns to it; otherwise the base builder handles the start.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Adds view binding and launch helpers to ColleagueCompeteListActivity. onCreate installs this
 * instance's OnViewChangedNotifier while init_ and the parent's onCreate run, then restores the
 * previous notifier and sets the list layout. Every setContentView override then notifies
 * listeners, which calls onViewChanged to bind the fields and run loadObjectGraph, initTitle and
 * initContent. The static intent methods return a builder that starts this subclass from a Context
 * or a support Fragment.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.XListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ColleagueCompeteListActivity_
    extends ColleagueCompeteListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier first makes the registerOnViewChangedListener(this)
        // call in init_ attach to it; restoring the previous one afterwards leaves the
        // process-wide notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This still reaches onViewChanged after the restore, because the setContentView overrides
        // notify through the instance field rather than the static notifier.
        setContentView(R.layout.activity_opportunity_common_list_view);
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

    public static ColleagueCompeteListActivity_.IntentBuilder_ intent(Context context) {
        return new ColleagueCompeteListActivity_.IntentBuilder_(context);
    }

    public static ColleagueCompeteListActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ColleagueCompeteListActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key is routed to onBackPressed by hand only below SDK 5; a repeat count of 0
        // means a held key acts once, on its first press.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is looked up in the layout just set, so a missing id leaves that field null.
        leftTitle = ((TextView) hasViews.findViewById(R.id.lefttitle));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        mLvItems = ((XListView) hasViews.findViewById(R.id.listView));
        rightTitle = ((TextView) hasViews.findViewById(R.id.righttitle));
        // These three calls run after binding, so the methods can use the fields assigned above.
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ColleagueCompeteListActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ColleagueCompeteListActivity_.class);
        }

        /**
         * The fragment's host activity supplies the Context, so the fragment must already be
         * attached when the builder is made.
         */
        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ColleagueCompeteListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment makes the result arrive in the fragment's
            // onActivityResult rather than only the host's; without a fragment the Context-based
            // start is used.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

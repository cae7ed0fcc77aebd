/*
 * Subclass of EnterpriseRecruitActivity that inflates activity_enteprise_recruit and binds the
 * parent's view fields and search click. onCreate registers this instance as the listener of its
 * own notifier while that notifier is current, restores the previous one, and then sets the
 * layout. setContentView fires the notifier, and onViewChanged assigns llLoadingMask, mLvItems and
 * search_key_words, wires searchAction to doSearch, and then calls loadObjectGraph, initTitle and
 * initContent. The nested builder starts this class from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnterpriseRecruitActivity_ extends EnterpriseRecruitActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in init_ reaches onViewChangedNotifier_ only because it is current
        // during this window.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after registration is complete, so initContent, and with it the first request, runs
        // from here inside onCreate.
        setContentView(R.layout.activity_enteprise_recruit);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each overload notifies, so replacing the content again reruns onViewChanged, which rebinds
     * the views and calls initContent again, sending another request.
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

    public static EnterpriseRecruitActivity_ .IntentBuilder_ intent(Context context) {
        return new EnterpriseRecruitActivity_ .IntentBuilder_(context);
    }

    public static EnterpriseRecruitActivity_ .IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new EnterpriseRecruitActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, the first back press goes to onBackPressed and its repeats are
        // ignored; the event is still forwarded to super.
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
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        search_key_words = ((EditText) hasViews.findViewById(R.id.search_key_words));
        {
            View view = hasViews.findViewById(R.id.searchAction);
            // The click handler is attached only if the layout has searchAction; without that
            // view, doSearch is never called.
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {


                    public void onClick(View view) {
                        EnterpriseRecruitActivity_ .this.doSearch();
                    }

                });
            }
        }
        // The init methods run after every field is set, since initContent uses llLoadingMask and
        // mLvItems.
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<EnterpriseRecruitActivity_ .IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EnterpriseRecruitActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), EnterpriseRecruitActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Going through the fragment sends the result back to that fragment instead of to its
            // activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

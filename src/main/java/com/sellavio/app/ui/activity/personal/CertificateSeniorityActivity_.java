/*
 * Subclass of CertificateSeniorityActivity that binds its views and runs its @AfterViews methods;
 * IntentBuilder_ starts it from a Context or a support Fragment. onCreate registers this activity
 * with its own OnViewChangedNotifier, and every setContentView overload then fires that notifier,
 * which calls onViewChanged. onViewChanged looks up the two views, calls loadObjectGraph, and only
 * then runs initContent and initActionBar, which need those fields to be filled.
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

public final class CertificateSeniorityActivity_
    extends CertificateSeniorityActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds only this instance's listeners, so views found here are never delivered to a different
     * activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in for init_ and super.onCreate so registration targets
        // this instance, then the previous one is restored so other screens are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the notifier is restored still fires onViewChanged, because the
        // overridden setContentView calls the instance's own notifier.
        setContentView(com.sellavio.app.R.layout.activity_certificate_seniority);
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

    public static CertificateSeniorityActivity_.IntentBuilder_ intent(Context context) {
        return new CertificateSeniorityActivity_.IntentBuilder_(context);
    }

    public static CertificateSeniorityActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new CertificateSeniorityActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key is turned into onBackPressed by hand, and only on the
        // first press (repeat count 0), not on auto-repeat.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llLoadingMask = ((View) hasViews.findViewById(com.sellavio.app.R.id.llLoadingMask));
        mLvCertificates = ((ListView) hasViews.findViewById(com.sellavio.app.R.id.listView));
        // loadObjectGraph runs before the two @AfterViews methods, which use the bound views and
        // the actionBar field.
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CertificateSeniorityActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CertificateSeniorityActivity_.class);
        }

        /**
         * Built from a fragment, the intent uses the fragment's activity as its context and keeps
         * the fragment for startForResult.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), CertificateSeniorityActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment sends the result to the fragment's onActivityResult
            // instead of to the host activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Concrete activity that binds TestActivtiy's views and runs its setup hooks. Every setContentView
 * overload fires onViewChanged, which looks up each view by id, calls loadObjectGraph and then
 * runs initActionBar and initContent in that order. fillUserInfo is posted to the main looper, so
 * the response callbacks may call it from any thread. IntentBuilder_ starts this class and routes
 * results through a support Fragment when it was built from one.
 */
package com.sellavio.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.TestResumeBase;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TestActivtiy_
        extends TestActivtiy
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is made current only around super.onCreate and the previous one
        // is restored afterwards, so the listener registered in init_ attaches to this instance's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the notifier is restored still fires onViewChanged, because the
        // overload notifies onViewChangedNotifier_ directly.
        setContentView(R.layout.activity_basic_information);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the content is set, so findViewById in onViewChanged
        // sees the new views.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, the first, non-repeated back press is routed to onBackPressed by
        // hand; the key event still goes to the parent in every case.
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvUserHometown = ((TextView) hasViews.findViewById(R.id.tvUserHometown));
        etUserInterest = ((EditText) hasViews.findViewById(R.id.etUserInterest));
        rbSexwoman = ((RadioButton) hasViews.findViewById(R.id.rbSexwoman));
        etUserRealName = ((EditText) hasViews.findViewById(R.id.etUserRealName));
        etPhone = ((EditText) hasViews.findViewById(R.id.etPhone));
        etUserStrengths = ((EditText) hasViews.findViewById(R.id.etUserStrengths));
        selectCertificateType = ((Spinner) hasViews.findViewById(R.id.sSelectCertificateType));
        etIdnumber = ((EditText) hasViews.findViewById(R.id.etIdnumber));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        rbSexMan = ((RadioButton) hasViews.findViewById(R.id.rbSexMan));
        etEmailAdd = ((EditText) hasViews.findViewById(R.id.etEmailAdd));
        tvUserNowHome = ((TextView) hasViews.findViewById(R.id.tvUserNowHome));
        tvMarriedStatus = ((TextView) hasViews.findViewById(R.id.tvMarriedStatus));
        edDeltailAddr = ((EditText) hasViews.findViewById(R.id.edDeltailAddr));
        tvBirthdayShower = ((TextView) hasViews.findViewById(R.id.tvBirthdayShower));
        // Views are bound before the hooks run, and loadObjectGraph is called before
        // initActionBar, which dereferences the injected actionBar field.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    @Override
    public void fillUserInfo(final TestResumeBase userBase) {
        // Posting to a main-looper Handler moves the update onto the UI thread whatever thread
        // calls it; the form changes after this method returns, not during it.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                TestActivtiy_.super.fillUserInfo(userBase);
            }
        });
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TestActivtiy_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's activity as the context but keeps the fragment so that results
            // return to it.
            super(fragment.getActivity(), TestActivtiy_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the request code goes through Fragment.startActivityForResult so
            // its onActivityResult receives the result; otherwise the base builder starts the
            // activity from the context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

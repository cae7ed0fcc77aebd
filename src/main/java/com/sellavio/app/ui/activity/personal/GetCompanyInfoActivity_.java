/*
 * Wraps GetCompanyInfoActivity so that its layout is set and its action bar is set up once the
 * views exist, and offers a builder for the intent that starts it. onCreate installs this
 * instance's notifier while the superclass runs, then sets the layout. Each setContentView
 * overload then notifies the listener, whose onViewChanged calls loadObjectGraph and then
 * initActionBar. IntentBuilder_ starts the screen from a Context or from a support Fragment, and
 * sends results back to the fragment when a fragment is the caller.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetCompanyInfoActivity_
    extends GetCompanyInfoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; the setContentView overloads use it so that onViewChanged fires for
     * this activity's own views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in only around init_ and super.onCreate, so listeners registered there land on
        // this notifier; the previous one is restored before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the restore; the call goes through the override below and so triggers
        // onViewChanged.
        setContentView(R.layout.activity_get_company_info);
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

    public static GetCompanyInfoActivity_ .IntentBuilder_ intent(Context context) {
        return new GetCompanyInfoActivity_ .IntentBuilder_(context);
    }

    public static GetCompanyInfoActivity_ .IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new GetCompanyInfoActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Below API level 5 the platform does not call onBackPressed for the back key, so a first,
        // non-repeated press calls it here; the event still goes to super afterwards.
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // initActionBar is called only after loadObjectGraph has returned.
        loadObjectGraph();
        initActionBar();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GetCompanyInfoActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetCompanyInfoActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the context, so the fragment must already be
            // attached.
            super(fragment.getActivity(), GetCompanyInfoActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment caller the result comes back to that fragment's onActivityResult;
            // otherwise the base builder starts the activity from its context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

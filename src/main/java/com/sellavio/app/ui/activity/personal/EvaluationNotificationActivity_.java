/*
 * Subclass of EvaluationNotificationActivity that binds its views and runs its set-up methods.
 * onCreate installs this instance's notifier, registers the activity, runs the base onCreate,
 * restores the prior notifier, then sets the layout. Each setContentView overload fires the
 * notifier, which calls onViewChanged. That method assigns the mask and the list, then calls
 * loadObjectGraph before initActionBar and initContent, so the injected action bar is in place
 * before it is used. IntentBuilder_ starts the activity from a Context or from a support Fragment.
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

public final class EvaluationNotificationActivity_
    extends EvaluationNotificationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in init_ must land on this instance's notifier, so the static current
        // notifier is swapped in first and restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_resume_browse_notification);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notifier fires only after super has attached the layout, so the lookups in
        // onViewChanged can find the new views.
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

    public static EvaluationNotificationActivity_.IntentBuilder_ intent(Context context) {
        return new EvaluationNotificationActivity_.IntentBuilder_(context);
    }

    public static EvaluationNotificationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new EvaluationNotificationActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the first back press (repeat count 0) is turned into onBackPressed,
        // and super still receives the event.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        mLvRecords = ((ListView) hasViews.findViewById(R.id.listView));
        // loadObjectGraph must come before initActionBar, which uses the injected actionBar;
        // initContent needs mLvRecords and llLoadingMask, which are assigned just above.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<EvaluationNotificationActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EvaluationNotificationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The attached fragment's activity is the Context, and the fragment is kept so that
            // results are routed back to it.
            super(fragment.getActivity(), EvaluationNotificationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the result goes back to the fragment; otherwise the base builder
            // starts the activity for the result from the Context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

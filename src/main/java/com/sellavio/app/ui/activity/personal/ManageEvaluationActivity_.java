/*
 * Subclass that performs view binding and sets the start-up order for ManageEvaluationActivity. In
 * onCreate it swaps in its own OnViewChangedNotifier, registers itself as a listener, runs the
 * parent onCreate, puts the old notifier back and sets the layout. Every setContentView overload
 * then calls onViewChanged, which looks up the pager and tab strip and runs the parent's setup
 * methods. IntentBuilder_ launches this subclass from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sellavio.app.R;
import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ManageEvaluationActivity_
    extends ManageEvaluationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with the notifier that is current at that moment, so it must run while
        // onViewChangedNotifier_ is installed. The old notifier is restored after super.onCreate,
        // so later registrations go elsewhere.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers the first onViewChanged, and with it the first binding
        // of views and the init methods.
        setContentView(R.layout.activity_mgr_evaluation);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // A repeated setContentView call also finds the views again and reruns both init methods.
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

    public static ManageEvaluationActivity_.IntentBuilder_ intent(Context context) {
        return new ManageEvaluationActivity_.IntentBuilder_(context);
    }

    public static ManageEvaluationActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new ManageEvaluationActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platforms below API level 5, a non-repeated back key press calls onBackPressed
        // itself; the key event is still passed to the parent.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt()<5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views are assigned before initContent, which uses them; loadObjectGraph runs before
        // initActionBar, which uses the injected actionBar.
        evaluationViewPager = ((ViewPager) hasViews.findViewById(R.id.evaluationViewPager));
        tabs = ((TabPageIndicator) hasViews.findViewById(R.id.tabs));
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ManageEvaluationActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ManageEvaluationActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ManageEvaluationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A fragment-based builder starts the activity from that fragment so the result comes
            // back to it; without one, the base builder starts it.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Subclass of SelfAssessmentActivity that binds its views and runs its setup once a layout is set.
 * onCreate installs this instance's notifier as the current one, registers itself as a listener on
 * it, then restores the previous notifier after super.onCreate. It then sets the self-assessment
 * layout. Each setContentView overload fires the notifier, which calls onViewChanged to look up
 * the views and run loadObjectGraph, initActionBar and initContent in that order. The static
 * intent methods return a builder that starts this class from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelfAssessmentActivity_ extends SelfAssessmentActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Holds the listeners registered during onCreate; notifyViewChanged calls each of them with
     * this activity as the view source.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        // The static register call adds the listener to whichever notifier is current, which is
        // onViewChangedNotifier_ only because onCreate swapped it in first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces, so it can be put back once this
        // activity's registrations are done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring here keeps registrations made later by other objects off this activity's
        // notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The overridden setContentView below fires onViewChanged, so views are bound and init
        // methods run right after the layout is inflated.
        setContentView(R.layout.activity_self_assessment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying only after super.setContentView means findViewById in onViewChanged sees the
        // inflated views.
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

    public static IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5 the first back press (repeat count 0) is routed to onBackPressed
        // by hand; the event still goes on to super.
        if (SdkVersionHelper.getSdkInt() < 5
                && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null; the casts assume the layout holds an EditText under
        // et_self_assessment.
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        selfAssessment = ((EditText) hasViews.findViewById(R.id.et_self_assessment));
        // Fields are assigned before these calls, so the init methods can read them; the three
        // calls run in this fixed order.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    /**
     * Builds the launch Intent for this subclass, so the view binding above runs when the screen
     * opens.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SelfAssessmentActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The context comes from fragment.getActivity(), so the fragment must be attached to a
            // host.
            super(fragment.getActivity(), SelfAssessmentActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment sends the result to the fragment's onActivityResult
            // instead of the host activity's.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

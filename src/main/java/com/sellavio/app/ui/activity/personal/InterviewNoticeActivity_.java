/*
 * Subclass of InterviewNoticeActivity that wires its layout, injection and setup methods into the
 * Android lifecycle and supplies an intent builder. During onCreate its own notifier is made
 * current so that init_ registers the activity as listener. The old notifier is then put back and
 * the layout is set, and that triggers onViewChanged. There the list and loading mask are found,
 * loadObjectGraph runs, then initTitle and initContent. Each setContentView variant notifies again
 * after replacing the content.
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

public final class InterviewNoticeActivity_
        extends InterviewNoticeActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Holds the listener added in init_; becomes the current notifier only for the span of init_
     * and super.onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier in force before this call is saved and restored afterwards, so registration
        // here does not leak to other components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last means onViewChanged, and so every init method, runs after
        // BaseActivity's onCreate has finished.
        setContentView(R.layout.activity_interview_notice);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the content changes lets onViewChanged find the new views; a second
        // setContentView call repeats the whole setup.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static InterviewNoticeActivity_.IntentBuilder_ intent(Context context) {
        return new InterviewNoticeActivity_.IntentBuilder_(context);
    }

    public static InterviewNoticeActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new InterviewNoticeActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Explicit back handling exists only below SDK 5; it skips key repeats and still passes
        // the event to super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
                break;
            default:
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // initContent uses mLvItems and llLoadingMask, so both lookups must come before it; a
        // layout without these ids leaves them null.
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        // Runs before initTitle, which calls methods on the injected actionBar field.
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<InterviewNoticeActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, InterviewNoticeActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's activity as Context, so the fragment must be attached when the
            // builder is created.
            super(fragment.getActivity(), InterviewNoticeActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment sends the result to that fragment rather than to its
            // activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Subclass of InterviewImpressionActivity that binds its layout views, runs its setup methods and
 * offers a builder for launch intents. onCreate makes this instance's notifier the current one,
 * registers the activity as its listener, runs the parent onCreate, restores the earlier notifier
 * and only then sets the content view. Each setContentView overload then notifies the listener.
 * The listener, onViewChanged, looks up the list and loading mask and calls loadObjectGraph,
 * initTitle and initContent in that order. IntentBuilder_ starts the activity from a Context or a
 * support Fragment.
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

public final class InterviewImpressionActivity_
        extends InterviewImpressionActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier; it holds the listener that init_ registers, so it must be the current
     * notifier while init_ runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier and returns the old one, so the
        // registration in init_ lands here; it is restored after super.onCreate so any outer
        // notifier is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the restore; this call fires notifyViewChanged and so onViewChanged, which
        // means the view fields are still null during super.onCreate.
        setContentView(R.layout.activity_interview_impression);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super means findViewById already sees the new content; any later
        // setContentView call reruns onViewChanged and with it the init methods.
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

    public static InterviewImpressionActivity_.IntentBuilder_ intent(Context context) {
        return new InterviewImpressionActivity_.IntentBuilder_(context);
    }

    public static InterviewImpressionActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new InterviewImpressionActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK below 5 only, the first back press (repeat count 0) calls onBackPressed directly;
        // held-key repeats are ignored, and the event still goes on to super.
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
        // The fields are assigned before the init calls below so those methods can read them.
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<InterviewImpressionActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, InterviewImpressionActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity supplies the Context, so the fragment must already be
            // attached; the fragment is kept so results can be routed back to it.
            super(fragment.getActivity(), InterviewImpressionActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A fragment-built intent starts through the fragment, so onActivityResult is
            // delivered to that fragment; otherwise the base builder starts it from the Context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

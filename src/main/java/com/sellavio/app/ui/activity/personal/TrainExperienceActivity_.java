/*
 * Wires views and startup for the training-experience screen on top of TrainExperienceActivity.
 * onCreate registers this activity with its own view notifier, runs the parent's onCreate, and
 * then sets the layout. Each setContentView override fires that notifier, which calls
 * onViewChanged. onViewChanged looks up the loading mask and list view, then runs loadObjectGraph,
 * initActionBar and initContent in that order. IntentBuilder_ starts the screen from a Context or
 * a support Fragment.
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

public final class TrainExperienceActivity_ extends TrainExperienceActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Each activity instance has its own notifier, so views are bound only on this instance's
     * setContentView calls.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with whatever notifier is current, so this instance's notifier is
        // swapped in first and the previous one is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the setContentView override below triggers
        // view binding as the last step of creation.
        setContentView(R.layout.activity_education_experience);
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, a first, non-repeated back press calls onBackPressed directly;
        // the key event is still passed on to super either way.
        if (SdkVersionHelper.getSdkInt() < 5
                && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views are assigned before the setup calls, because the setup methods may read these
        // fields.
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        mLvTrainExperiences = ((ListView) hasViews.findViewById(R.id.listView));
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        /**
         * Set only by the Fragment constructor; it stays null for the Context constructor.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TrainExperienceActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TrainExperienceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When built from a fragment, the fragment starts the activity so the result comes
            // back to that fragment; otherwise the context-based start is used.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

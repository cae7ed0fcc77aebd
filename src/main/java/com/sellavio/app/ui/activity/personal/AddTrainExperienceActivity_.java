/*
 * Concrete activity that wires up the annotated AddTrainExperienceActivity. onCreate registers it
 * with a per-instance OnViewChangedNotifier. Every setContentView variant then fires
 * onViewChanged, which looks up the five input and display views, attaches the two date click
 * handlers, loads the object graph and runs initActionBar. The nested IntentBuilder_ starts this
 * class from a Context or from a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddTrainExperienceActivity_
        extends AddTrainExperienceActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier; the static replaceNotifier swap makes registrations during init_ land
     * here rather than on another activity's notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate so other instances keep their
        // own; setContentView comes last, so onViewChanged runs only once the base onCreate has
        // finished.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_add_train_experience);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content change rebinds all views, so calling any setContentView variant again
        // repeats the lookups and the listener wiring.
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

    public static AddTrainExperienceActivity_.IntentBuilder_ intent(Context context) {
        return new AddTrainExperienceActivity_.IntentBuilder_(context);
    }

    public static AddTrainExperienceActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new AddTrainExperienceActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the platform does not route the back key to onBackPressed, so a first,
        // non-repeated back press is sent there here; the key still goes on to super.
        if (((SdkVersionHelper.getSdkInt()) < 5)) {
            if (((keyCode == (KeyEvent.KEYCODE_BACK)) && ((event.getRepeatCount()) == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view fields are assigned exactly as findViewById returns them, while the two click
        // targets below are null-checked before wiring.
        etCertificateName = ((TextView) hasViews.findViewById(R.id.etCertificateName));
        etTrainCourse = ((EditText) hasViews.findViewById(R.id.etTrainCourse));
        tvStartTimeShower = ((TextView) hasViews.findViewById(R.id.tvStartTimeShower));
        etTrainOrg = ((EditText) hasViews.findViewById(R.id.etTrainOrg));
        tvEndTimeShower = ((TextView) hasViews.findViewById(R.id.tvEndTimeShower));
        View view_start_time = hasViews.findViewById(R.id.start_time);
        if (view_start_time != null) {
            view_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddTrainExperienceActivity_.this.startTime();
                }
            });
        }
        View view_end_time = hasViews.findViewById(R.id.end_time);
        if (view_end_time != null) {
            view_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddTrainExperienceActivity_.this.endTime();
                }
            });
        }
        // loadObjectGraph comes before initActionBar, which reads the injected actionBar field.
        loadObjectGraph();
        initActionBar();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<AddTrainExperienceActivity_.IntentBuilder_> {
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddTrainExperienceActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity is the Context for the intent, so the fragment must be
            // attached when this runs.
            super(fragment.getActivity(), AddTrainExperienceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the result goes to the fragment's onActivityResult instead of the
            // activity's.
            if ((fragmentSupport_) != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

}

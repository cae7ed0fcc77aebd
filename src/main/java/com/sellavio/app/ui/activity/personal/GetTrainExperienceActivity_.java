/*
 * Drives the annotated GetTrainExperienceActivity. onCreate registers this object with its own
 * notifier and then sets the layout. Each setContentView overload fires the notifier, so
 * onViewChanged binds the five text views and runs setup once content exists. The static intent
 * methods return a builder that starts the screen from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetTrainExperienceActivity_
    extends GetTrainExperienceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in globally only around init_ and super.onCreate. This lets the
        // listener register with this instance's notifier, and the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate triggers onViewChanged, which is where the views
        // are bound and the content is filled.
        setContentView(R.layout.activity_get_train_experience);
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

    public static GetTrainExperienceActivity_.IntentBuilder_ intent(Context context) {
        return new GetTrainExperienceActivity_.IntentBuilder_(context);
    }

    public static GetTrainExperienceActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new GetTrainExperienceActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not dispatch Back to onBackPressed, so a first press
        // (repeat count 0) is routed there by hand. The key still reaches super.onKeyDown.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        etTrainOrg = ((TextView) hasViews.findViewById(R.id.etTrainOrg));
        tvStartTimeShower = ((TextView) hasViews.findViewById(R.id.tvStartTimeShower));
        etCertificateName = ((TextView) hasViews.findViewById(R.id.etCertificateName));
        tvEndTimeShower = ((TextView) hasViews.findViewById(R.id.tvEndTimeShower));
        etTrainCourse = ((TextView) hasViews.findViewById(R.id.etTrainCourse));
        // loadObjectGraph runs first because initActionBar reads actionBar, which this class never
        // assigns. initActionBar then runs before initContent, the reverse of the skill screen's
        // order, so the bar is set up even if a missing entry makes initContent close the screen.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GetTrainExperienceActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetTrainExperienceActivity_.class);
        }

        public IntentBuilder_(Fragment fragmentSupport) {
            // The fragment's host activity serves as the Context, so the fragment must be attached
            // when the builder is created.
            super(fragmentSupport.getActivity(), GetTrainExperienceActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

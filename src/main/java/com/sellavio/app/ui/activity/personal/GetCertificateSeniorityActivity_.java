package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetCertificateSeniorityActivity_
    extends GetCertificateSeniorityActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Install this instance's notifier around init_ and super.onCreate so the registration in
        // init_ attaches to it. Restore the previous one before setting the layout.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_get_certificate_seniority);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView variant fires onViewChanged, which rebinds views and reruns both
        // @AfterViews methods.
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

    public static GetCertificateSeniorityActivity_.IntentBuilder_ intent(Context context) {
        return new GetCertificateSeniorityActivity_.IntentBuilder_(context);
    }

    public static GetCertificateSeniorityActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new GetCertificateSeniorityActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API 5 there is no platform onBackPressed dispatch, so back is mapped here. A
        // repeat count of 0 limits it to one call per press.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view id absent from the layout binds as null.
        ivCertificatePic = ((ImageView) hasViews.findViewById(R.id.ivCertificatePic));
        etProfessionalCertName = ((TextView) hasViews.findViewById(R.id.etProfessionalCertName));
        // Must precede initContent and initActionBar, which use actionBar. With missing data,
        // initActionBar still runs after onBackPressed.
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<GetCertificateSeniorityActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetCertificateSeniorityActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Needs an attached fragment, since getActivity supplies the context.
            super(fragment.getActivity(), GetCertificateSeniorityActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                // Routing through the fragment delivers the result to the fragment's
                // onActivityResult.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

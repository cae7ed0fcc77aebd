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

public final class GetCertificateGraduationActivity_
    extends GetCertificateGraduationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is installed only while init_ and super.onCreate run, so the
        // registration in init_ lands on it. The previous notifier is restored before the layout
        // is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_get_certificate_graduation);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView variant fires onViewChanged. Views rebind and both @AfterViews
        // methods run again each time content is set.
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

    public static GetCertificateGraduationActivity_.IntentBuilder_ intent(Context context) {
        return new GetCertificateGraduationActivity_.IntentBuilder_(context);
    }

    public static GetCertificateGraduationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new GetCertificateGraduationActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API 5 the platform does not dispatch onBackPressed, so the back key is mapped
        // here. A repeat count of 0 fires it once per press, not while held.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for any id missing from the layout.
        etGraduateCertificateName = ((TextView) hasViews.findViewById(R.id.etGraduateCertificateName));
        etGraduateSchoolName = ((TextView) hasViews.findViewById(R.id.etGraduateSchoolName));
        ivCertificatePic = ((ImageView) hasViews.findViewById(R.id.ivCertificatePic));
        // Runs before initContent and initActionBar, which read actionBar. initContent runs first,
        // so when data is missing initActionBar still runs after onBackPressed.
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<GetCertificateGraduationActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetCertificateGraduationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, because its activity supplies the context.
            super(fragment.getActivity(), GetCertificateGraduationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment makes the result arrive in the fragment's
            // onActivityResult rather than the host activity's.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

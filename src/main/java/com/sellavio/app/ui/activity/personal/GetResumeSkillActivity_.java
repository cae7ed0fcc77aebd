/*
 * Drives the annotated GetResumeSkillActivity. It binds the views, runs the @AfterViews methods
 * once content is set, and offers builders that start the screen. onCreate registers this object
 * with its own notifier, and each setContentView overload fires that notifier. onViewChanged then
 * looks up the views and runs setup, so the views are bound before any setup code reads them.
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

public final class GetResumeSkillActivity_
    extends GetResumeSkillActivity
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
        // Setting the layout here, after super.onCreate, is what triggers onViewChanged, so view
        // binding and content setup happen at this point.
        setContentView(R.layout.acitivity_get_resume_skill);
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

    public static GetResumeSkillActivity_.IntentBuilder_ intent(Context context) {
        return new GetResumeSkillActivity_.IntentBuilder_(context);
    }

    public static GetResumeSkillActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new GetResumeSkillActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not call onBackPressed itself, so a first Back press
        // (repeat count 0) is routed to it here. The event still continues on to super.onKeyDown.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        skillName = ((TextView) hasViews.findViewById(R.id.skillName));
        skillDescription = ((TextView) hasViews.findViewById(R.id.skillDescription));
        // loadObjectGraph comes before initActionBar, which reads actionBar, a field this class
        // never assigns. Content is filled before the bar here, so when the Intent has no entry,
        // onBackPressed has already been called by the time initActionBar runs.
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GetResumeSkillActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetResumeSkillActivity_.class);
        }

        public IntentBuilder_(Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), GetResumeSkillActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment sends the result back to that fragment's
            // onActivityResult rather than to its host activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

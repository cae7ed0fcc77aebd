/*
 * Subclass of EnterpriseProfileActivity that inflates activity_enterprise_profile and fills the
 * parent's view fields from it. onCreate makes this instance's notifier the current one just long
 * enough for init_ to register the activity as its listener, and only then sets the layout. Each
 * setContentView variant fires that notifier, so onViewChanged looks up the views and then calls
 * loadObjectGraph, initTitle and initContent in that order. The nested builder makes intents that
 * start this class from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.TagView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnterpriseProfileActivity_ extends EnterpriseProfileActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; setContentView fires it, and it holds this activity as its listener.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with whichever notifier is current, so this one is swapped in first; the
        // previous current notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after registration, so the notification it triggers already
        // reaches onViewChanged.
        setContentView(R.layout.activity_enterprise_profile);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each overload notifies after the content is replaced, so any later content change rebinds
     * the fields and runs the three init methods again.
     */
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

    public static EnterpriseProfileActivity_ .IntentBuilder_ intent(Context context) {
        return new EnterpriseProfileActivity_ .IntentBuilder_(context);
    }

    public static EnterpriseProfileActivity_ .IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new EnterpriseProfileActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, the first back press is routed to onBackPressed and its auto-repeats
        // are ignored; the event is passed to super in every case.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * All eight fields are assigned before the init methods run, so those methods can read them.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        welfareLayout = ((LinearLayout) hasViews.findViewById(R.id.welfareLayout));
        tagWelfare = ((TagView) hasViews.findViewById(R.id.companyWelfare));
        tvDescrible = ((TextView) hasViews.findViewById(R.id.enterprise_describle));
        companyName = ((TextView) hasViews.findViewById(R.id.enterprise_name));
        tvScale = ((TextView) hasViews.findViewById(R.id.enterprise_scale));
        tvIndustry = ((TextView) hasViews.findViewById(R.id.enterprise_industry));
        logo = ((ImageView) hasViews.findViewById(R.id.enterprise_profile_logo));
        tvType = ((TextView) hasViews.findViewById(R.id.enterprise_type));
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<EnterpriseProfileActivity_ .IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EnterpriseProfileActivity_.class);
        }

        /**
         * Uses the fragment's activity as the context and keeps the fragment so a result can be
         * sent back to it.
         */
        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), EnterpriseProfileActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * With a fragment, the request goes through it, so the result reaches that fragment's
         * onActivityResult; otherwise the base builder starts it from the context.
         */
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

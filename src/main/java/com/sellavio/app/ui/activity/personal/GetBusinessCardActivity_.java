/*
 * Concrete activity that binds the business card views and runs the parent's setup. onCreate
 * registers this instance with its own notifier during the parent's onCreate, restores the
 * previous notifier and then sets the layout. Setting the layout fires onViewChanged, which binds
 * three views, calls loadObjectGraph, and runs initContent before initActionBar. Because of that
 * order, a missing card triggers onBackPressed before the action bar is configured. IntentBuilder_
 * creates intents for this class and starts them for a result from a support fragment when built
 * from one.
 */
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

public final class GetBusinessCardActivity_
    extends GetBusinessCardActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each instance owns its notifier, and this activity is its only listener.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // During the parent's onCreate the static registration in init_ targets this notifier; the
        // previous one is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView, which fires onViewChanged.
        setContentView(R.layout.acitivity_get_business_card);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the content is attached, so the lookups find the views.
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

    public static GetBusinessCardActivity_.IntentBuilder_ intent(Context context) {
        return new GetBusinessCardActivity_.IntentBuilder_(context);
    }

    /**
     * The fragment variant lets a started activity return its result to the fragment.
     */
    public static GetBusinessCardActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new GetBusinessCardActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, a first back press calls onBackPressed directly before the default handling
        // runs.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // None of these lookups is null-checked, so initContent relies on each of these ids
        // existing in the layout.
        etBusinessCardName = ((TextView) hasViews.findViewById(R.id.etBusinessCardName));
        etBusinessCardRemark = ((TextView) hasViews.findViewById(R.id.etBusinessCardRemark));
        ivPic = ((ImageView) hasViews.findViewById(R.id.ivPic));
        // Called before both init methods.
        loadObjectGraph();

        // Runs before initActionBar, so a missing card leaves the screen before the action bar is
        // set up.
        initContent();
        initActionBar();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GetBusinessCardActivity_.IntentBuilder_>
    {

        /**
         * Stays null when the builder was created from a Context.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetBusinessCardActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment must be attached, or getActivity() returns null.
            super(fragment.getActivity(), GetBusinessCardActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the result goes to the fragment's onActivityResult; otherwise the
            // base builder starts the activity from the context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

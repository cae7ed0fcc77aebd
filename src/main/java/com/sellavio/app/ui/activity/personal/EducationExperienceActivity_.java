/*
 * Subclass that binds EducationExperienceActivity's list view and loading mask from its layout and
 * then runs the parent's setup. onCreate registers this activity on its own notifier while the
 * parent onCreate runs, restores the old notifier, and sets the layout. Every setContentView
 * overload fires the notifier, which calls onViewChanged. The nested builder makes intents that
 * start this subclass.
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

public final class EducationExperienceActivity_ extends EducationExperienceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the parent onCreate returns, so the view fields are filled
        // after it.
        setContentView(R.layout.activity_education_experience);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EducationExperienceActivity_.IntentBuilder_ intent(Context context) {
        return new EducationExperienceActivity_.IntentBuilder_(context);
    }

    public static EducationExperienceActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new EducationExperienceActivity_.IntentBuilder_(supportFragment);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before SDK 5 the first press of the back key (code 4) is turned into onBackPressed here;
        // the event is passed to the parent either way.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case 4:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * initContent dereferences both fields set here, so it must follow these lookups; a layout
     * lacking either id leaves that field null.
     */
    public void onViewChanged(HasViews hasViews) {
        mLvEducationExperiences = ((ListView) hasViews.findViewById(R.id.listView));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    /**
     * Builder whose intents name this subclass as the target activity.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<EducationExperienceActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EducationExperienceActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Needs an attached fragment, since that fragment's activity supplies the context.
            super(fragment.getActivity(), EducationExperienceActivity_.class);
            fragmentSupport_ = fragment;
        }

        public void startForResult(int requestCode) {
            // With a fragment, the request goes through it, so the fragment receives the result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Subclass that wires views and injection into ResumeSkillsActivity around the normal activity
 * lifecycle. onCreate makes its own notifier current, registers itself as listener, runs the
 * parent onCreate, restores the previous notifier and then sets the layout. Every setContentView
 * override fires the notifier, which calls onViewChanged to look up the views, call
 * loadObjectGraph and run initActionBar and initContent in that order. The static intent methods
 * return a builder that starts this subclass, through a Fragment when one is given.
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

public final class ResumeSkillsActivity_
    extends ResumeSkillsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered in init_ go to the notifier made current here; the previous one is
        // put back right after super.onCreate, so registrations made elsewhere later are not
        // captured.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_personal_skills);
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

    public static ResumeSkillsActivity_.IntentBuilder_ intent(Context context) {
        return new ResumeSkillsActivity_.IntentBuilder_(context);
    }

    public static ResumeSkillsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ResumeSkillsActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Platforms below SDK 5 do not dispatch onBackPressed themselves, so the first
                // press (repeat count 0) calls it here; later levels rely on the default handling
                // in super.onKeyDown.
                if (SdkVersionHelper.getSdkInt() < 5) {
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        mLvSkills = ((ListView) hasViews.findViewById(R.id.listView));
        // Views are assigned and loadObjectGraph called before initActionBar, which dereferences
        // the injected actionBar, and before initContent, which uses both views.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ResumeSkillsActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ResumeSkillsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ResumeSkillsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A builder created from a Fragment starts the activity through that fragment, so the
            // result is delivered to it.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Launchable subclass of AddResumeSkillActivity: onCreate inflates the skill form layout, which
 * fires onViewChanged to bind the two EditText fields and then run loadObjectGraph and
 * initActionBar. Its IntentBuilder_ starts it from a Context or a support Fragment, sending
 * results to the fragment when one was given.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddResumeSkillActivity_
extends AddResumeSkillActivity
implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    /**
     * Registers with the notifier current at call time, which onCreate arranges to be
     * onViewChangedNotifier_.
     */
    private void init_(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    // Very old platforms don't route the back key to onBackPressed themselves.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && keyEvent.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The swap covers only init_ and super.onCreate; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        this.init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Setting the layout after super.onCreate makes view binding run once the base onCreate is
        // done.
        this.setContentView(R.layout.acitivity_add_resume_skill);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned without null checks; a missing id leaves the field null.
        this.skillDescription = (EditText)hasViews.findViewById(R.id.et_skillDescription);
        this.skillName = (EditText)hasViews.findViewById(R.id.et_skillName);
        // initActionBar dereferences the @Inject field actionBar, so it is kept after
        // loadObjectGraph.
        this.loadObjectGraph();
        this.initActionBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies, so calling one again rebinds the fields and reruns
        // initActionBar.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class IntentBuilder_
    extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddResumeSkillActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AddResumeSkillActivity_.class);
            this.fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting via the fragment delivers the result to its onActivityResult; the Context
            // constructor leaves fragmentSupport_ null and uses the default path.
            if (this.fragmentSupport_ != null) {
                this.fragmentSupport_.startActivityForResult(this.intent, requestCode);
                return;
            }
            super.startForResult(requestCode);
        }
    }

}

/*
 * Subclass that wires the reset screen to its layout. onCreate loads the layout, which triggers
 * onViewChanged. That binds the four views, hooks the submit and send-code buttons to submit and
 * sendCode, and calls loadObjectGraph before initActionBar, so the action bar is set up only after
 * the views exist. IntentBuilder_ starts this screen from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ResetPasswordActivity_ extends ResetPasswordActivity implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance notifier is made current while init_ and super.onCreate run, so listeners
        // registered then attach to it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored; the override below fires onViewChanged once
        // the layout is in place.
        setContentView(R.layout.activity_reset_password);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so the views are rebound whenever the content
        // changes.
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

    public static ResetPasswordActivity_.IntentBuilder_ intent(Context context) {
        return new ResetPasswordActivity_.IntentBuilder_(context);
    }

    public static ResetPasswordActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ResetPasswordActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, the first non-repeated press of key code 4 calls onBackPressed
        // here, and the event still goes on to the superclass.
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == 4 )&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        };
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        etNewPwd = ((EditText) hasViews.findViewById(R.id.etNewPwd) );
        btnSendCode = ((Button) hasViews.findViewById(R.id.btnSendCode) );
        etCheckCode = ((EditText) hasViews.findViewById(R.id.etCheckCode) );
        etConfirmPwd = ((EditText) hasViews.findViewById(R.id.etConfirmPwd) );
        View view_ = hasViews.findViewById(R.id.reset_password_submit_btn);
        // Listeners are attached only when the views are found in the layout.
        if (view_!= null) {
            view_.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    submit();
                }
            }
            );
        }
        if (btnSendCode!= null) {
            btnSendCode.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    sendCode();
                }
            }
            );
        }
        // loadObjectGraph is called before initActionBar, which dereferences the injected
        // actionBar field.
        loadObjectGraph();
        initActionBar();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ResetPasswordActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ResetPasswordActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // A fragment uses its activity as the context and is kept so that startForResult can
            // go through it.
            super(fragment.getActivity(), ResetPasswordActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting from the fragment delivers the result to the fragment; otherwise the base
            // builder starts the screen from the context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

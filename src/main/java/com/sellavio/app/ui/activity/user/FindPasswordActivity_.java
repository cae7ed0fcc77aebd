/*
 * Activity subclass that wires the layout into FindPasswordActivity. During onCreate, a private
 * view-change notifier is made current so that init_ can register this activity as its listener.
 * The previous notifier is then restored. Every setContentView overload fires that notifier, and
 * onViewChanged looks up the views, attaches the click handlers, calls loadObjectGraph and then
 * runs initActionBar. IntentBuilder_ starts this class from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.user;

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

public final class FindPasswordActivity_
        extends FindPasswordActivity
        implements HasViews, OnViewChangedListener {


    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The global notifier is swapped only while init_ and the parent onCreate run, so
        // listeners registered in that window attach to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored; it still reaches onViewChanged because the
        // overrides notify the field directly.
        setContentView(R.layout.activity_find_password);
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

    public static FindPasswordActivity_.IntentBuilder_ intent(Context context) {
        return new FindPasswordActivity_.IntentBuilder_(context);
    }

    public static FindPasswordActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new FindPasswordActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5, onBackPressed is not dispatched by the platform, so the first back
        // key press is routed to it here.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        etPhoneNo = ((EditText) hasViews.findViewById(R.id.etPhoneNo));
        etCheckCode = ((EditText) hasViews.findViewById(R.id.etCheckCode));
        btnSendCode = ((Button) hasViews.findViewById(R.id.btnSendCode));
        // The submit view is not kept in a field, so only its listener is set, and only when the
        // layout contains it.
        View view_submit = hasViews.findViewById(R.id.submit);
        if (view_submit != null) {
            view_submit.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FindPasswordActivity_.this.submit();
                        }
                    });
        }
        if (btnSendCode != null) {
            btnSendCode.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FindPasswordActivity_.this.sendPhoneCode();
                        }
                    });
        }
        // Runs before initActionBar, which dereferences the injected actionBar field.
        loadObjectGraph();
        initActionBar();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<FindPasswordActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, FindPasswordActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), FindPasswordActivity_.class);
            // Keeping the fragment lets startForResult deliver the result to the fragment instead
            // of its host activity.
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // Without a fragment, the start falls back to the Context-based behaviour of
                // ActivityIntentBuilder.
                super.startForResult(requestCode);
            }
        }
    }
}

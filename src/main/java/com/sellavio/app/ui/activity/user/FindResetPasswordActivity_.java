/*
 * Wires FindResetPasswordActivity's views and startup. onCreate installs its own
 * OnViewChangedNotifier while the superclass is created, then sets the layout. Each setContentView
 * variant notifies that notifier, which runs onViewChanged. onViewChanged binds the two EditTexts
 * and the submit button, loads the object graph, and calls initContent and initActionBar.
 * IntentBuilder_ starts the screen from either a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.user;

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

public final class FindResetPasswordActivity_ extends FindResetPasswordActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so the listener
        // registration lands on this activity's notifier; the previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the previous notifier is restored, but the override below still notifies
        // onViewChangedNotifier_ directly.
        setContentView(R.layout.activity_find_reset_password);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is mapped to onBackPressed here only on SDK levels below 5, and only for
        // the first press, not for key repeats.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        etConfirmNewPwd = ((EditText) hasViews.findViewById(R.id.etConfirmNewPwd));
        etNewPwd = ((EditText) hasViews.findViewById(R.id.etNewPwd));
        View view_reset_password_submit_btn = hasViews.findViewById(R.id.reset_password_submit_btn);
        // A layout without the submit button leaves submit unreachable rather than throwing.
        if (view_reset_password_submit_btn!= null) {
            view_reset_password_submit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submit();
                }
            });
        }
        // This runs before the two @AfterViews methods, and initActionBar reads the @Inject field
        // actionBar, which must be set by then.
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    public static FindResetPasswordActivity_.IntentBuilder_ intent(Context context) {
        return new FindResetPasswordActivity_.IntentBuilder_(context);
    }

    public static FindResetPasswordActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new FindResetPasswordActivity_.IntentBuilder_(supportFragment);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<FindResetPasswordActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, FindResetPasswordActivity_.class);
        }

        public IntentBuilder_(Fragment fragmentSupport) {
            // The fragment's host activity serves as the Context for the intent, and the fragment
            // is kept so that results can be routed back to it.
            super(fragmentSupport.getActivity(), FindResetPasswordActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment delivers onActivityResult to that fragment rather than
            // only to its activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Concrete ReplyInterviewEvaluationActivity subclass that connects the layout to the superclass
 * fields and provides launch helpers. During onCreate it registers itself with its own
 * OnViewChangedNotifier and then sets the layout. Any setContentView call fires the notifier,
 * which calls onViewChanged to find the views and wire the submit click. onViewChanged then loads
 * the object graph and calls initActionBar and initContent in that order. IntentBuilder_ launches
 * the screen from a Context or from a support Fragment, sending results back to the fragment when
 * one was given.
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

@SuppressWarnings("ALL")
public final class ReplyInterviewEvaluationActivity_ extends ReplyInterviewEvaluationActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Holds the listener added in init_ and notifies it whenever the content view changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier for the duration of init_ and super.onCreate, then
        // restores the one that was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting content after super.onCreate triggers onViewChanged with the base activity
        // already created.
        setContentView(R.layout.activity_reply_evaluation);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so a new content view re-binds the fields and repeats the
        // @AfterViews setup.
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

    public static ReplyInterviewEvaluationActivity_.IntentBuilder_ intent(Context context) {
        return new ReplyInterviewEvaluationActivity_.IntentBuilder_(context);
    }

    public static ReplyInterviewEvaluationActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ReplyInterviewEvaluationActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // API levels below 5 do not call onBackPressed for the back key, so it is invoked here
        // once per press (repeat count 0).
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        submit = (Button) hasViews.findViewById(R.id.submitBtn);
        // Either view may come back null if missing from the layout; only submit is guarded before
        // use.
        editText = (EditText) hasViews.findViewById(R.id.editText);

        if (submit != null) {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReplyInterviewEvaluationActivity_.this.submit();
                }
            });
        }

        // loadObjectGraph comes before initActionBar because the latter uses the @Inject
        // actionBar; initContent runs last since it can close the screen.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<ReplyInterviewEvaluationActivity_.IntentBuilder_> {

        /**
         * Non-null only when built from a fragment; chooses which component starts the activity
         * for a result.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ReplyInterviewEvaluationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as Context, which requires the fragment to be
            // attached.
            super(fragment.getActivity(), ReplyInterviewEvaluationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Through the fragment, the result arrives in that fragment's onActivityResult;
            // otherwise the base builder starts it from the Context.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

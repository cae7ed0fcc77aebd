/*
 * Extends CommentEnterpriseActivity to fill its view fields from the activity_comment_enterprise
 * layout and start its setup once content exists. onCreate installs this activity's own notifier
 * and registers the activity as its listener. It then runs the parent onCreate, restores the
 * previous notifier, and only then sets the layout. Every setContentView overload fires the
 * notifier, which calls onViewChanged to look up views, hook the submit and cancel buttons and run
 * the parent's setup methods. The nested builder produces intents that start this class.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.SimpleListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentEnterpriseActivity_ extends CommentEnterpriseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while it is the current notifier; setContentView fires it, so
     * onViewChanged runs each time the content view is replaced.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped so that registrations made during init_ and the
        // parent onCreate land on this instance; restoring the returned one afterwards leaves the
        // global notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored, but setContentView fires onViewChangedNotifier_
        // directly, so the registered onViewChanged still runs.
        setContentView(R.layout.activity_comment_enterprise);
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

    public static CommentEnterpriseActivity_.IntentBuilder_ intent(Context context) {
        return new CommentEnterpriseActivity_.IntentBuilder_(context);
    }

    public static CommentEnterpriseActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new CommentEnterpriseActivity_.IntentBuilder_(supportFragment);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before SDK level 5 the platform does not route the back key (code 4) to onBackPressed,
        // so it is done here for the first press only; repeats are ignored and the event still
        // goes on to the parent.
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
     * Any id missing from the layout leaves its field null; only submit and cancel are
     * null-checked before use.
     */
    public void onViewChanged(HasViews hasViews) {
        environment_ratingBar = (RatingBar) hasViews.findViewById(R.id.environment_ratingBar);
        mgr_ratingBar = (RatingBar) hasViews.findViewById(R.id.mgr_ratingBar);
        salary_ratingBar = (RatingBar) hasViews.findViewById(R.id.salary_ratingBar);
        extraWork_ratingBar = (RatingBar) hasViews.findViewById(R.id.extraWork_ratingBar);
        remark = (EditText) hasViews.findViewById(R.id.remark);
        relationship_ratingBar = (RatingBar) hasViews.findViewById(R.id.relationship_ratingBar);
        benefit_ratingBar = (RatingBar) hasViews.findViewById(R.id.benefit_ratingBar);
        companyName = (TextView) hasViews.findViewById(R.id.companyName);
        listView = (SimpleListView) hasViews.findViewById(R.id.listView);
        score = (RatingBar) hasViews.findViewById(R.id.score);
        View view_submit = hasViews.findViewById(R.id.submit);
        if (view_submit!= null) {
            view_submit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    submit();
                }
            });
        }
        View view_cancel = hasViews.findViewById(R.id.cancel);
        if (view_cancel!= null) {
            view_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    cancel();
                }
            });
        }
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    /**
     * Builds an intent aimed at this subclass, so the view binding above takes place when the
     * activity starts.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<CommentEnterpriseActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CommentEnterpriseActivity_.class);
        }

        /**
         * Takes its context from fragment.getActivity(), so the fragment must be attached when the
         * builder is made.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), CommentEnterpriseActivity_.class);
            fragmentSupport_ = fragment;
        }

        public void startForResult(int requestCode) {
            // A fragment-based builder starts through the fragment, so the result comes back to
            // that fragment's onActivityResult rather than the host activity's.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

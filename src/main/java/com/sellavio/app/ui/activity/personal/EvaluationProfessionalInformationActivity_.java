/*
 * Concrete activity that runs the parent's annotated setup. onCreate registers this instance with
 * its own view-change notifier, runs the parent's onCreate, restores the previous notifier and
 * only then sets the layout. Each setContentView overload fires that notifier, so onViewChanged
 * runs as soon as content is set. onViewChanged looks up each view by id, wires the reply button,
 * calls loadObjectGraph and then initTitle and initContent, in that order. IntentBuilder_ builds
 * intents aimed at this class and can start them for a result from a support fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.SimpleListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EvaluationProfessionalInformationActivity_
    extends EvaluationProfessionalInformationActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per instance, holding only this activity as its listener.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in init_ go to this instance's notifier, and the
        // previous notifier is restored after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here goes through the overridden setContentView, which in turn
        // triggers onViewChanged.
        setContentView(R.layout.activity_professional_evaluation_information);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the parent has attached the content, so the lookups in
        // onViewChanged can find the views.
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

    public static EvaluationProfessionalInformationActivity_.IntentBuilder_ intent(Context context) {
        return new EvaluationProfessionalInformationActivity_.IntentBuilder_(context);
    }

    /**
     * Passes the fragment along so that a result can be delivered to it.
     */
    public static EvaluationProfessionalInformationActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new EvaluationProfessionalInformationActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, a first back press calls onBackPressed directly; the default key handling
        // still runs afterwards.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for ids missing from the layout; only replyBtn is null-checked
        // before use.
        companyName = ((TextView) hasViews.findViewById(R.id.company_name));
        stars = ((RatingBar) hasViews.findViewById(R.id.ratingBar));
        replyBtn = ((Button) hasViews.findViewById(R.id.evaluation_reply));
        comments = ((TextView) hasViews.findViewById(R.id.professional_comments));
        lvItems = ((SimpleListView) hasViews.findViewById(R.id.listView));
        replyContent = ((TextView) hasViews.findViewById(R.id.replyContent));
        replyTitle = ((TextView) hasViews.findViewById(R.id.replyContentTitle));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        // The click is bound only when the button exists, and it routes to the parent's reply().
        if (replyBtn!= null) {
            replyBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EvaluationProfessionalInformationActivity_.this.reply();
                }
            });
        }
        // Runs before the two init methods, in the same place as in the business card activity.
        loadObjectGraph();

        initTitle();
        // initContent may call onBackPressed on a bad id, after the title has already been set up.
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<EvaluationProfessionalInformationActivity_.IntentBuilder_>
    {

        /**
         * Null when the builder was made from a Context.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EvaluationProfessionalInformationActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // fragment.getActivity() must be non-null, so the fragment has to be attached.
            super(fragment.getActivity(), EvaluationProfessionalInformationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting from the fragment sends the result to the fragment's onActivityResult and
            // not to its host activity's.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

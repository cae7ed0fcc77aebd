/*
 * Subclass of EvaluationInterviewInformationActivity that binds its views and click handling.
 * onCreate installs this instance's notifier, registers the activity as a listener, runs the base
 * onCreate, restores the previous notifier, and only then sets the layout. Every setContentView
 * overload fires the notifier, which calls onViewChanged. That method looks up the fields by id,
 * wires the reply button, and runs loadObjectGraph, initContent and initTitle in that order.
 * IntentBuilder_ starts the activity from a Context or from a support Fragment.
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

public final class EvaluationInterviewInformationActivity_
    extends EvaluationInterviewInformationActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that holds the listener registered in init_ and is fired after each
     * content view change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier, so the registerOnViewChangedListener
        // call in init_ lands on this instance's notifier; the returned previous one is put back
        // once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so the view fields are still unassigned during super.onCreate
        // and become usable only after this call triggers onViewChanged.
        setContentView(R.layout.activity_interview_evaluation_information);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notifier fires after super has installed the layout, so findViewById in
        // onViewChanged sees the new hierarchy.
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

    public static EvaluationInterviewInformationActivity_.IntentBuilder_ intent(Context context) {
        return new EvaluationInterviewInformationActivity_.IntentBuilder_(context);
    }

    public static EvaluationInterviewInformationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new EvaluationInterviewInformationActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the back key is mapped to onBackPressed by hand, only for the first
        // press (repeat count 0); the event is still passed on to super either way.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the id is absent from the current layout; of these fields
        // only replyBtn is null-checked here.
        replyContent = ((TextView) hasViews.findViewById(R.id.replyContent));
        replyBtn = ((Button) hasViews.findViewById(R.id.replyBtn));
        evaTime = ((TextView) hasViews.findViewById(R.id.evaTime));
        title = ((TextView) hasViews.findViewById(R.id.replyContentTitle));
        comments = ((TextView) hasViews.findViewById(R.id.comments));
        jobTitle = ((TextView) hasViews.findViewById(R.id.jobTitle));
        star = ((RatingBar) hasViews.findViewById(R.id.ratingBar));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        lvItems = ((SimpleListView) hasViews.findViewById(R.id.listView));
        industry = ((TextView) hasViews.findViewById(R.id.industry));
        interviewResult = ((TextView) hasViews.findViewById(R.id.interviewResult));
        breakType = ((TextView) hasViews.findViewById(R.id.aboutTime));
        company = ((TextView) hasViews.findViewById(R.id.company));
        // The click handler is attached only when the layout contains a replyBtn view; a click
        // calls evaluationReply on this activity.
        if (replyBtn!= null) {
            replyBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EvaluationInterviewInformationActivity_.this.evaluationReply();
                }
            });
        }
        // These run only after every field above is assigned, and in this order: loadObjectGraph
        // first, then initContent, then initTitle.
        loadObjectGraph();
        initContent();
        initTitle();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<EvaluationInterviewInformationActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when non-null, startForResult routes through the
         * fragment so the result returns to it.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EvaluationInterviewInformationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the Context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), EvaluationInterviewInformationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

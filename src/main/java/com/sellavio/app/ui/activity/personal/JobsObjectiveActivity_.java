/*
 * Subclass of JobsObjectiveActivity that binds the layout's views into the parent's fields,
 * attaches the row click handlers and moves every goSelect* call onto the main thread. onCreate
 * puts this instance's notifier in place while init_ and the parent's onCreate run, then restores
 * the previous one. setContentView inflates the layout and fires the notifier, which calls
 * onViewChanged. onViewChanged fills the fields, wires the clicks and only then runs the parent's
 * setup methods. IntentBuilder_ builds intents aimed at this subclass and can start it for a
 * result from a support fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.SelectorData;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobsObjectiveActivity_
    extends JobsObjectiveActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; each setContentView overload fires it after inflation, so
     * onViewChanged always sees the new views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
     * them.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active, so it can be put back afterwards;
        // the swap covers only init_ and the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the restore, but the overload below fires onViewChangedNotifier_ directly, so
        // the listener registered in init_ is still reached.
        setContentView(R.layout.activity_jobs_objective);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * super must inflate first; notifying before it would make every findViewById in onViewChanged
     * return null.
     */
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

    /**
     * Entry point for opening this screen; callers use the subclass so the view binding above
     * takes place.
     */
    public static JobsObjectiveActivity_.IntentBuilder_ intent(Context context) {
        return new JobsObjectiveActivity_.IntentBuilder_(context);
    }

    public static JobsObjectiveActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new JobsObjectiveActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK 5, and only for the first back press (repeat count 0), is onBackPressed
        // called here; the event is still passed to super either way.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is matched by id; an id missing from the layout leaves its field null.
        itemDataJobStatus = ((TextView) hasViews.findViewById(R.id.itemDataJobStatus));
        itemDataWorkFunctions = ((TextView) hasViews.findViewById(R.id.itemDataWorkFunctions));
        itemDataWorkTypes = ((TextView) hasViews.findViewById(R.id.itemDataWorkTypes));
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        itemDataExpectedSalary = ((TextView) hasViews.findViewById(R.id.itemDataExpectedSalary));
        itemDataExpectIndustry = ((TextView) hasViews.findViewById(R.id.itemDataExpectIndustry));
        itemDataWorkTime = ((TextView) hasViews.findViewById(R.id.itemDataWorkTime));
        itemDataExpectArea = ((TextView) hasViews.findViewById(R.id.itemDataExpectArea));
        {
            // Every click target is optional: when the view is absent no listener is set and no
            // error is raised.
            View view = hasViews.findViewById(R.id.work_types);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsObjectiveActivity_.this.workTypes();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.expect_industry);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsObjectiveActivity_.this.expectIndustry();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.job_status);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsObjectiveActivity_.this.jobStatus();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.work_functions);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsObjectiveActivity_.this.workFunctions();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.expect_area);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsObjectiveActivity_.this.expectArea();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.work_time);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsObjectiveActivity_.this.workTime();
                    }

                }
                );
            }
        }
        // Runs only after every field and listener above is set, so loadObjectGraph, initActionBar
        // and initContent, in that order, can rely on them.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    @Override
    public void goSelectExpectArea(final SelectorData data) {
        // Returns at once; the parent's implementation runs later on the main thread, with data
        // captured as a final local.
        handler_.post(new Runnable() {


            @Override
            public  void run() {
                JobsObjectiveActivity_.super.goSelectExpectArea(data);
            }
        }
        );
    }

    @Override
    public void goSelectWorkFunctions(final SelectorData data) {
        handler_.post(new Runnable() {


            @Override
            public  void run() {
                JobsObjectiveActivity_.super.goSelectWorkFunctions(data);
            }
        }
        );
    }

    @Override
    public void goSelectWorkTypes(final SelectorData data) {
        handler_.post(new Runnable() {


            @Override
            public  void run() {
                JobsObjectiveActivity_.super.goSelectWorkTypes(data);
            }
        }
        );
    }

    @Override
    public void goSelectExpectIndustry(final SelectorData data) {
        handler_.post(new Runnable() {


            @Override
            public  void run() {
                JobsObjectiveActivity_.super.goSelectExpectIndustry(data);
            }
        }
        );
    }

    @Override
    public void goSelectWorkTime(final SelectorData data) {
        handler_.post(new Runnable() {


            @Override
            public  void run() {
                JobsObjectiveActivity_.super.goSelectWorkTime(data);
            }
        }
        );
    }

    @Override
    public void goSelectJobStatus(final SelectorData data) {
        handler_.post(new Runnable() {


            @Override
            public  void run() {
                JobsObjectiveActivity_.super.goSelectJobStatus(data);
            }
        }
        );
    }

    /**
     * Holds an optional support fragment so a result can be sent back to that fragment rather than
     * to its activity.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<JobsObjectiveActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, JobsObjectiveActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment's activity becomes the intent's context, so the fragment must already
            // be attached when this is built.
            super(fragment.getActivity(), JobsObjectiveActivity_.class);
            fragmentSupport_ = fragment;
        }

        public void startForResult(int requestCode) {
            // With a fragment, the fragment starts the activity for the result; otherwise the base
            // builder starts it from the context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Subclass that the intent builders below launch: it binds the filter screen's views and clicks
 * for JobsFilterSettingActivity and moves selector callbacks onto the main thread. onCreate
 * installs this instance's notifier while super.onCreate runs, then calls setContentView. Each
 * setContentView overload fires notifyViewChanged, which leads to onViewChanged. onViewChanged
 * fills the ten summary TextView fields, hooks each row's click to its handler, then calls
 * loadObjectGraph and initActionBar in that order. Every goSelect override posts the parent's
 * implementation to the main-thread handler.
 */
package com.sellavio.app.ui.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.SelectorData;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobsFilterSettingActivity_
    extends JobsFilterSettingActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; onViewChanged listeners registered while it is the current static
     * notifier are called when it fires.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back once this
        // instance has registered itself.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ must run while onViewChangedNotifier_ is current; otherwise
        // registerOnViewChangedListener would attach this activity to another notifier and
        // onViewChanged would never fire for it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so listeners registered later by other objects do not
        // land in this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Views are inflated and bound only after super.onCreate has returned; this call ends in
        // onViewChanged.
        setContentView(R.layout.activity_jobs_filter_setting);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the layout is set so findViewById in onViewChanged can see the new views;
        // the other two overloads do the same.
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

    /**
     * Entry points for launching; the Fragment form lets a result come back to that fragment.
     */
    public static JobsFilterSettingActivity_.IntentBuilder_ intent(Context context) {
        return new JobsFilterSettingActivity_.IntentBuilder_(context);
    }

    public static JobsFilterSettingActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new JobsFilterSettingActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on platform versions below 5, where the system does not dispatch onBackPressed
        // itself, a first non-repeated Back press calls it here; the event still goes to super
        // afterwards.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null when the layout lacks an id, and such a field is then left
        // null rather than failing here.
        tvOccupationCatShower = ((TextView) hasViews.findViewById(R.id.tvOccupationCatShower));
        tvPostTimeShower = ((TextView) hasViews.findViewById(R.id.tvPostTimeShower));
        tvCompanyScaleShower = ((TextView) hasViews.findViewById(R.id.tvCompanyScaleShower));
        tvEnterpriseTypeShower = ((TextView) hasViews.findViewById(R.id.tvEnterpriseTypeShower));
        tvWorkTypeShower = ((TextView) hasViews.findViewById(R.id.tvWorkTypeShower));
        tvWorkPlaceShower = ((TextView) hasViews.findViewById(R.id.tvWorkPlaceShower));
        tvIndustryCatShower = ((TextView) hasViews.findViewById(R.id.tvIndustryCatShower));
        tvSalaryScaleShower = ((TextView) hasViews.findViewById(R.id.tvSalaryScaleShower));
        tvWorkExpTimeShower = ((TextView) hasViews.findViewById(R.id.tvWorkExpTimeShower));
        tvEduRequestShower = ((TextView) hasViews.findViewById(R.id.tvEduRequestShower));
        {
            // Each block wires one clickable row; a missing view is skipped, so a layout without
            // that id simply has no handler for it.
            View view = hasViews.findViewById(R.id.enterprise_type);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.enterpriseType();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.company_scale);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.companyScalel();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.post_time);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.postTime();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.edu_request);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.eduRequest();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.work_place);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.workPlace();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.salary_scale);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.salaryScale();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.work_exp_time);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.workExpTime();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.filterSaveBtn);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.doFilter();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.occupation_cat);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.occupationCat();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.industry_cat);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.industryCat();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.work_type);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        JobsFilterSettingActivity_.this.workType();
                    }

                }
                );
            }
        }
        // Runs only after all fields and listeners are set, so loadObjectGraph and then
        // initActionBar see the bound views.
        loadObjectGraph();
        initActionBar();
    }

    /**
     * Each goSelect override defers the parent call through handler_. The call returns at once,
     * and the parent code runs later on the main thread, even when this is called from the main
     * thread itself.
     */
    @Override
    public void goSelectSalary(final SelectorData selectorData) {
        // The SelectorData argument is final so the runnable can capture it; the same object
        // reaches the parent unchanged.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                // JobsFilterSettingActivity_.super calls the parent implementation, not this
                // override, so posting does not loop back into itself.
                JobsFilterSettingActivity_.super.goSelectSalary(selectorData);
            }

        });
    }

    @Override
    public void goSelectWorkFunctions(final SelectorData expectpostion) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JobsFilterSettingActivity_.super.goSelectWorkFunctions(expectpostion);
            }

        });
    }

    @Override
    public void goSelectExpectIndustry(final SelectorData expectindustry) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JobsFilterSettingActivity_.super.goSelectExpectIndustry(expectindustry);
            }

        });
    }

    @Override
    public void goSelectWorkExp(final SelectorData workExp) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JobsFilterSettingActivity_.super.goSelectWorkExp(workExp);
            }

        });
    }

    @Override
    public void goSelectPr(final SelectorData pr) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JobsFilterSettingActivity_.super.goSelectPr(pr);
            }

        });
    }

    @Override
    public void goSelectScope(final SelectorData scope) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JobsFilterSettingActivity_.super.goSelectScope(scope);
            }

        });
    }

    @Override
    public void goSelectWorkTypes(final SelectorData workTypes) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JobsFilterSettingActivity_.super.goSelectWorkTypes(workTypes);
            }

        });
    }

    @Override
    public void goSelectDiploma(final SelectorData diploma) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JobsFilterSettingActivity_.super.goSelectDiploma(diploma);
            }

        });
    }

    @Override
    public void goSelectExpectArea(final SelectorData workPlace) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JobsFilterSettingActivity_.super.goSelectExpectArea(workPlace);
            }

        });
    }

    /**
     * Builds the launch Intent; when created from a Fragment it remembers it so results are
     * delivered to that fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<JobsFilterSettingActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, JobsFilterSettingActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the Intent's context.
            super(fragment.getActivity(), JobsFilterSettingActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Launching through the fragment routes the result to the fragment's onActivityResult
            // instead of the activity's.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // Without a fragment, the base builder starts the activity from the context given
                // at construction.
                super.startForResult(requestCode);
            }
        }

    }

}

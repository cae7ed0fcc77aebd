/*
 * Subclass of GetEduExperienceActivity that wires up its views and threading. onCreate sets the
 * layout, and setContentView then calls onViewChanged. onViewChanged binds every view field by id
 * and then calls loadObjectGraph, initActionBar and initContent in that order, so the views are
 * bound before either init method uses them. initData is sent to a background executor and
 * fillData to a main-thread handler, which gives the superclass its worker-thread load and its
 * UI-thread update. IntentBuilder_ builds the start intent from a Context or a support Fragment.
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
import com.sellavio.app.vo.bean.ResumeEdu;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetEduExperienceActivity_
    extends GetEduExperienceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so every fillData call runs on the UI thread, whatever thread
     * posts it.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered during init_ and super.onCreate go to this instance's notifier; the
        // previous notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_get_edu_experience);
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

    public static GetEduExperienceActivity_ .IntentBuilder_ intent(Context context) {
        return new GetEduExperienceActivity_ .IntentBuilder_(context);
    }

    public static GetEduExperienceActivity_ .IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new GetEduExperienceActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Below API level 5 the platform does not send the back key to onBackPressed, so the first
        // non-repeated press calls it here before the normal key handling.
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up in the layout set in onCreate; the superclass methods called below
        // depend on these fields.
        etSchoolName = ((TextView) hasViews.findViewById(R.id.etSchoolName));
        tvStartTimeShower = ((TextView) hasViews.findViewById(R.id.tvStartTimeShower));
        tvDiplomaShower = ((TextView) hasViews.findViewById(R.id.tvDiplomaShower));
        tvMajorShower = ((TextView) hasViews.findViewById(R.id.tvMajorShower));
        tvIsFullShower = ((TextView) hasViews.findViewById(R.id.tvIsFullShower));
        remark_content = ((TextView) hasViews.findViewById(R.id.remark_content));
        tvEndTimeShower = ((TextView) hasViews.findViewById(R.id.tvEndTimeShower));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    @Override
    public void fillData(final ResumeEdu edu) {
        // Always posted, even from the main thread, so the update runs on a later turn of the
        // loop.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                GetEduExperienceActivity_ .super.fillData(edu);
            }
        });
    }

    @Override
    public void initData() {
        // Runs the superclass load on the executor with no delay; the caller returns at once.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    GetEduExperienceActivity_ .super.initData();
                } catch (Throwable e) {
                    // Throwables from the load go to the default uncaught-exception handler rather
                    // than ending silently in the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GetEduExperienceActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetEduExperienceActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached so that getActivity() supplies the context.
            super(fragment.getActivity(), GetEduExperienceActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A fragment caller gets the result in its own onActivityResult; otherwise the base
            // builder starts the activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Subclass of MajorSelectActivity that does its AndroidAnnotations wiring: view and click binding,
 * main-thread dispatch and intent building. onCreate registers it as a view-change listener and
 * inflates the layout. Each setContentView overload then notifies onViewChanged, which binds both
 * text views, hooks the category row to majorCategory, loads the object graph and runs
 * initActionBar and initContent. goSelectMajor is overridden to post the base call through
 * handler_, so the request callback can invoke it from any thread.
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
import android.widget.EditText;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.SelectorData;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MajorSelectActivity_
    extends MajorSelectActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper whatever thread creates it, so every post from goSelectMajor runs
     * on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared notifier is swapped for this instance's own around init_ and super.onCreate
        // so registration lands here, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_select_major);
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

    public static MajorSelectActivity_.IntentBuilder_ intent(Context context) {
        return new MajorSelectActivity_.IntentBuilder_(context);
    }

    public static MajorSelectActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new MajorSelectActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, a first back key press is turned into onBackPressed, and the key event
        // still reaches super.
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        etMajorName = ((EditText) hasViews.findViewById(R.id.etMajorName));
        tvMajorShower = ((TextView) hasViews.findViewById(R.id.tvMajorShower));
        View view_major_category = hasViews.findViewById(R.id.major_category);
        // If the layout lacks the category row, no click handler is set and a tap never reaches
        // majorCategory.
        if (view_major_category!= null) {
            view_major_category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    majorCategory();
                }
            });
        }
        // Runs before initActionBar, which dereferences the injected actionBar field.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    @Override
    public void goSelectMajor(final SelectorData data) {
        // Posting defers the base goSelectMajor to a later turn of the loop, even on the main
        // thread. Its destroyed check covers that gap.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                MajorSelectActivity_.super.goSelectMajor(data);
            }
        }
        );
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MajorSelectActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MajorSelectActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MajorSelectActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment routes the result to the fragment rather than to its
            // activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

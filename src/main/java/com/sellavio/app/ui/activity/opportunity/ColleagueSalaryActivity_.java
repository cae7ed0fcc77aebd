/*
 * Adds view binding, click wiring and launch helpers to ColleagueSalaryActivity. onCreate installs
 * this instance's notifier while init_ and the parent's onCreate run, restores the previous one,
 * and then sets the layout. Each setContentView override notifies listeners, so onViewChanged
 * binds the four view fields, wires the area button, loads the object graph and runs initTitle and
 * initContent. The static intent methods return a builder that starts this subclass from a Context
 * or a support Fragment.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ColleagueSalaryActivity_
    extends ColleagueSalaryActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to the notifier installed here; restoring the previous one
        // keeps other activities' notifiers unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the parent's onCreate, and the notification that follows
        // triggers onViewChanged.
        setContentView(R.layout.activity_colleague_compete);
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

    public static ColleagueSalaryActivity_.IntentBuilder_ intent(Context context) {
        return new ColleagueSalaryActivity_.IntentBuilder_(context);
    }

    public static ColleagueSalaryActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ColleagueSalaryActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is dispatched to onBackPressed by hand only below SDK 5, and only for the first
        // press of a held key.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view comes from the layout just set; an id missing from it leaves that field null.
        table = ((WebView) hasViews.findViewById(R.id.table));
        areaName = ((TextView) hasViews.findViewById(R.id.areaName));
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        llLodingMask = hasViews.findViewById(R.id.llLoadingMask);
        View view_areaBtn = hasViews.findViewById(R.id.areaBtn);
        // The click listener is attached only if the layout contains areaBtn, so a layout without
        // it simply has no area picker.
        if (view_areaBtn!= null) {
            view_areaBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ColleagueSalaryActivity_.this.selectArea();
                }

            });
        }
        // The object graph must be loaded before initTitle, because initTitle calls methods on the
        // injected actionBar.
        loadObjectGraph();
        initTitle();
        // initContent starts the first data request, so it runs only after every field above is
        // bound.
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ColleagueSalaryActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ColleagueSalaryActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment's host activity supplies the Context, so the fragment must already be
            // attached when the builder is made.
            super(fragment.getActivity(), ColleagueSalaryActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment the result goes to the fragment's onActivityResult; otherwise the
            // Context-based start from the parent builder is used.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Runs the annotated ColleagueSalaryListActivity, with view binding and the @AfterViews methods
 * driven by content-view changes. onCreate installs this activity's notifier, registers the
 * activity as its listener, and then calls setContentView. Each setContentView overload notifies
 * that listener, and onViewChanged looks up the views, calls loadObjectGraph and then the init
 * methods. IntentBuilder_ starts the activity from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.XListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ColleagueSalaryListActivity_
    extends ColleagueSalaryListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This activity's own notifier; it is the current one only during init_ and super.onCreate, so
     * the registration in init_ lands on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The previous notifier is put back right away, so the static slot holds what it held
        // before onCreate.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, and this call triggers onViewChanged and so
        // initContent and initTitle.
        setContentView(R.layout.activity_opportunity_common_list_view);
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

    public static ColleagueSalaryListActivity_.IntentBuilder_ intent(Context context) {
        return new ColleagueSalaryListActivity_.IntentBuilder_(context);
    }

    public static ColleagueSalaryListActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ColleagueSalaryListActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK version 5 is a first back press (repeat count 0) turned into
        // onBackPressed; the key still goes to super afterwards.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rightTitle = ((TextView) hasViews.findViewById(R.id.righttitle));
        mLvItems = ((XListView) hasViews.findViewById(R.id.listView));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        leftTitle = ((TextView) hasViews.findViewById(R.id.lefttitle));
        // loadObjectGraph runs before initContent and initTitle, which use the injected actionBar;
        // initContent then runs before initTitle.
        loadObjectGraph();
        initContent();
        initTitle();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ColleagueSalaryListActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ColleagueSalaryListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ColleagueSalaryListActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * When built from a fragment, the request goes through Fragment.startActivityForResult, so
         * the result returns to that fragment; otherwise the base builder starts it.
         */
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

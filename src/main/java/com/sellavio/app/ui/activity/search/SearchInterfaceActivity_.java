/*
 * Subclass that wires SearchInterfaceActivity to its layout. onCreate installs this instance's
 * notifier while super.onCreate runs, then setContentView fires it. onViewChanged binds the pager
 * and tab indicator, hooks the back icon to back, and calls loadObjectGraph followed by
 * initContent. The static intent methods return an IntentBuilder_ that starts this class from a
 * Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.sellavio.app.R;
import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchInterfaceActivity_
    extends SearchInterfaceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is put back after super.onCreate, so only registrations made in
        // between, namely init_, go to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate; the notification it triggers is what calls initContent, so
        // the pager is set up only here.
        setContentView(R.layout.activity_search_interface);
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

    public static SearchInterfaceActivity_.IntentBuilder_ intent(Context context) {
        return new SearchInterfaceActivity_.IntentBuilder_(context);
    }

    public static SearchInterfaceActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SearchInterfaceActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back handling for platform versions below 5, as in the filter activity: a first press
        // calls onBackPressed and the key still goes to super.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both fields must be bound before initContent runs below, since it calls methods on them
        // without null checks.
        evaluationViewPager = ((ViewPager) hasViews.findViewById(R.id.evaluationViewPager));
        tabs = ((TabPageIndicator) hasViews.findViewById(R.id.tabs));
        {
            View view = hasViews.findViewById(R.id.ivLiftItem);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        SearchInterfaceActivity_.this.back();
                    }

                }
                );
            }
        }
        // loadObjectGraph comes before initContent, so whatever it prepares is in place when the
        // tabs are built.
        loadObjectGraph();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SearchInterfaceActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SearchInterfaceActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SearchInterfaceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the result returns to that fragment; otherwise the base builder
            // starts the activity from its context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

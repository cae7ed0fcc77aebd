/*
 * Subclass of IndustryStatisticListActivity that assigns its four view fields from the layout and
 * then runs its setup. onCreate registers this activity on a private notifier while super.onCreate
 * runs, then sets the list layout. Every setContentView variant fires the notifier and so calls
 * onViewChanged. onViewChanged binds the views, then calls loadObjectGraph, initTitle and
 * initContent; the static intent methods return a builder that can launch from a context or a
 * support fragment.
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

public final class IndustryStatisticListActivity_
    extends IndustryStatisticListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The displaced notifier is kept so it can be restored once the listener has been
        // registered on this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate means initContent, which starts the first
        // search, runs after the parent's creation work.
        setContentView(R.layout.activity_opportunity_common_list_view);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Calling any setContentView again reruns onViewChanged, which would start another search
        // through initContent.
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

    public static IndustryStatisticListActivity_ .IntentBuilder_ intent(Context context) {
        return new IndustryStatisticListActivity_ .IntentBuilder_(context);
    }

    public static IndustryStatisticListActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new IndustryStatisticListActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5, back presses are not dispatched to onBackPressed by the
        // framework, so the first non-repeated one is forwarded here by hand.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views missing from the layout leave these fields null, and initContent would fail on
        // them.
        leftTitle = ((TextView) hasViews.findViewById(R.id.lefttitle));
        rightTitle = ((TextView) hasViews.findViewById(R.id.righttitle));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        mLvItems = ((XListView) hasViews.findViewById(R.id.listView));
        // The action bar is used by initTitle, so loadObjectGraph must come before it.
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IndustryStatisticListActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, IndustryStatisticListActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must already be attached, since its activity supplies the context for
            // the intent.
            super(fragment.getActivity(), IndustryStatisticListActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment sends the result back to that fragment rather than to
            // its activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Subclass of WorkedEnterpriseActivity that binds its views and provides an intent builder.
 * onCreate registers this object with a private view-change notifier, lets the parent create
 * itself, then sets the layout. Each setContentView overload fires that notifier, which calls
 * onViewChanged to look up the list, title and loading-mask views and then run the parent's setup
 * methods. IntentBuilder_ starts the screen from a Context or from a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WorkedEnterpriseActivity_
    extends WorkedEnterpriseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Only listeners registered while this is the current static notifier, which happens during
     * init_, are told when the content view changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current so init_ registers onViewChanged on it, and restores the
        // previous one after super.onCreate so later registrations go elsewhere. The layout is set
        // only after that, so onViewChanged fires once the parent's onCreate has finished.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_worked_enterprise);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so views are rebound however the content is set.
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

    public static WorkedEnterpriseActivity_.IntentBuilder_ intent(Context context) {
        return new WorkedEnterpriseActivity_.IntentBuilder_(context);
    }

    public static WorkedEnterpriseActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new WorkedEnterpriseActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform level 5 the framework does not dispatch onBackPressed, so a first,
        // non-repeated back press is forwarded by hand; the key still goes to the parent
        // afterwards.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        title = ((TextView) hasViews.findViewById(R.id.title));
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        // Runs after the three view fields are assigned, so initContent and initTitle can use
        // them.
        this.loadObjectGraph();
        this.initContent();
        this.initTitle();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<WorkedEnterpriseActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, WorkedEnterpriseActivity_.class);
        }

        /**
         * Uses the fragment's host activity as the Context and keeps the fragment so results can
         * be routed to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), WorkedEnterpriseActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the result goes to the fragment's onActivityResult instead of the
            // host activity's.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

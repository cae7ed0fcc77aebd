/*
 * Concrete subclass of ColleagueCompeteActivity that binds its views and runs its setup hooks.
 * During onCreate it registers itself with its own OnViewChangedNotifier, then sets the layout.
 * Every setContentView call notifies onViewChanged, which looks up the views, attaches the area
 * button click, loads the object graph and runs the two @AfterViews methods. IntentBuilder_ starts
 * this activity from a Context or from a support Fragment.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public final class ColleagueCompeteActivity_
    extends ColleagueCompeteActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so the listener
        // registration lands on this instance's notifier; the previous notifier is restored before
        // the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout goes through the override below, which fires onViewChanged, so view
        // binding and setup always happen after super.onCreate.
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

    public static ColleagueCompeteActivity_.IntentBuilder_ intent(Context context) {
        return new ColleagueCompeteActivity_.IntentBuilder_(context);
    }

    public static ColleagueCompeteActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new ColleagueCompeteActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            {
                // Only below SDK 5 does a first, non-repeated back press call onBackPressed here;
                // in every case the event is still passed to super.
                if (SdkVersionHelper.getSdkInt() < 5) {
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                }
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        areaName = ((TextView) hasViews.findViewById(R.id.areaName));
        llLodingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        table = ((WebView) hasViews.findViewById(R.id.table));
        // The area button is optional: if the layout lacks it, no click listener is attached and
        // selectArea cannot be reached.
        View view_areaBtn = hasViews.findViewById(R.id.areaBtn);
        if (view_areaBtn!= null) {
            view_areaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ColleagueCompeteActivity_.this.selectArea();
                }
            });
        }
        // Runs before initTitle and initContent; initTitle dereferences the @Inject field
        // actionBar, so keep this order.
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ColleagueCompeteActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when present, startForResult goes through the
         * fragment so the result is delivered to it rather than to the host activity.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ColleagueCompeteActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the Context for the intent.
            super(fragment.getActivity(), ColleagueCompeteActivity_.class);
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

/*
 * AndroidAnnotations subclass that gives MyOpportunityActivity its layout and view wiring.
 * onCreate routes listener registration to this activity's own notifier, and then sets the layout.
 * Setting any content view fires onViewChanged, which looks up the views, attaches the click
 * handler, calls loadObjectGraph and then runs the two @AfterViews methods. IntentBuilder_ starts
 * this screen from a Context or a support Fragment.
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

public final class MyOpportunityActivity_
    extends MyOpportunityActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that init_ registers this activity with its own
        // notifier; the previous one is put back after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the parent onCreate, so EventBus registration happens before the
        // views are bound.
        setContentView(R.layout.activity_my_opportunity);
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

    public static MyOpportunityActivity_.IntentBuilder_ intent(Context context) {
        return new MyOpportunityActivity_.IntentBuilder_(context);
    }

    public static MyOpportunityActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new MyOpportunityActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API 5 the platform does not route the back key to onBackPressed, so only the first
        // press of the key is forwarded here by hand.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                && (event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mLvItems = ((XListView) hasViews.findViewById(R.id.listView));
        totalCount = ((TextView) hasViews.findViewById(R.id.totalNum));
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        View view = hasViews.findViewById(R.id.changeIntention);
        // The click handler is attached only when the layout contains the changeIntention view.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyOpportunityActivity_.this.changeIntention();
                }

            }
            );
        }
        // The @AfterViews methods run here, after every view field is assigned and after
        // loadObjectGraph. initActionBar reads actionBar.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MyOpportunityActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MyOpportunityActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MyOpportunityActivity_.class);
            // The fragment is kept so that startForResult can deliver the result to the fragment
            // instead of the activity.
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Without a fragment, the base builder starts the activity from the context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

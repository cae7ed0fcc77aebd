/*
 * Subclass of IndustryStatisticActivity that binds layout views into the parent's fields, wires
 * the click handler and runs the parent's setup once a content view exists. It also offers an
 * intent builder for launching the screen. onCreate puts this instance's notifier in place while
 * init_ registers the activity as listener, then restores the previous notifier. Every
 * setContentView variant fires that notifier, which calls onViewChanged. onViewChanged looks up
 * the views, then calls loadObjectGraph, initTitle and initContent, in that order.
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

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IndustryStatisticActivity_
    extends IndustryStatisticActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; only listeners registered while it is the current notifier are called
     * when the content view changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces, so the registration in init_ lands on
        // this activity's own notifier and the old one can be put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate returns, so view binding and
        // initTitle/initContent run after the parent's creation work.
        setContentView(R.layout.activity_industry_statistics);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any later setContentView call also reruns onViewChanged, repeating the lookups and the
        // setup calls.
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

    public static IndustryStatisticActivity_ .IntentBuilder_ intent(Context context) {
        return new IndustryStatisticActivity_ .IntentBuilder_(context);
    }

    public static IndustryStatisticActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new IndustryStatisticActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 the framework has no onBackPressed dispatch, so a first,
        // non-repeated back press is routed there by hand; the key is still passed on to super.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById yields null when the layout lacks an id, so these fields can end up null.
        table = ((WebView) hasViews.findViewById(R.id.table));
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        llLodingMask = hasViews.findViewById(R.id.llLoadingMask);
        View view_otherIndustry = hasViews.findViewById(R.id.otherIndustry);
        // The click handler is attached only if the layout contains this view.
        if (view_otherIndustry != null) {
            view_otherIndustry.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    IndustryStatisticActivity_ .this.otherIndustry();
                }

            }
            );
        }
        // Runs after the view fields are assigned, so setup code can use them.
        loadObjectGraph();
        initTitle();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IndustryStatisticActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, IndustryStatisticActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity is the launch context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), IndustryStatisticActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When built from a fragment, the fragment starts the activity, so the result is
            // delivered to that fragment's onActivityResult.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

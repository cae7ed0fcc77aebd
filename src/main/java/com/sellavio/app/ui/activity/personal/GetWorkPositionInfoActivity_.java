/*
 * Subclass of GetWorkPositionInfoActivity that binds its view fields and runs its setup once a
 * layout is set, and builds intents that start it. onCreate makes its own notifier current and
 * registers itself as a listener while super.onCreate runs, puts the previous notifier back, and
 * then sets the layout. Each setContentView overload notifies, which reaches onViewChanged.
 * onViewChanged looks up the views by id, then calls loadObjectGraph, initActionBar and
 * initContent in that order. IntentBuilder_ starts the screen from a Context, or from a support
 * Fragment so that a result returns to that fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetWorkPositionInfoActivity_
    extends GetWorkPositionInfoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This notifier belongs to this instance and holds this activity as its listener only because
     * init_ registers while it is the current notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the one that
        // registerOnViewChangedListener adds to, and returns the old one so it can be restored
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the old notifier is restored, but the overrides call
        // onViewChangedNotifier_ directly, so onViewChanged still runs.
        setContentView(R.layout.activity_work_position_info);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Without this notify the view fields stay null and none of the init methods run.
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

    public static GetWorkPositionInfoActivity_ .IntentBuilder_ intent(Context context) {
        return new GetWorkPositionInfoActivity_ .IntentBuilder_(context);
    }

    /**
     * In the fragment form the builder keeps the fragment, so startForResult can route the result
     * back to it.
     */
    public static GetWorkPositionInfoActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new GetWorkPositionInfoActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, the first non-repeated back press calls onBackPressed here; in every
        // case the event is still passed on to super.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast must match the widget type in the layout, or a ClassCastException is thrown
        // here; etWorkContent and etTakePosition are read as TextView.
        tvEndTimeShower = ((TextView) hasViews.findViewById(R.id.tvEndTimeShower));
        etYearSalary = ((EditText) hasViews.findViewById(R.id.etYearSalary));
        tvPositionCatShower = ((TextView) hasViews.findViewById(R.id.tvPositionCatShower));
        pic2 = ((ImageView) hasViews.findViewById(R.id.pic2));
        etWorkContent = ((TextView) hasViews.findViewById(R.id.etWorkContent));
        etTakePosition = ((TextView) hasViews.findViewById(R.id.etTakePosition));
        tvStartTimeShower = ((TextView) hasViews.findViewById(R.id.tvStartTimeShower));
        pic1 = ((ImageView) hasViews.findViewById(R.id.pic1));
        // loadObjectGraph is called before initActionBar and initContent, so whatever it sets up
        // is ready for them.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GetWorkPositionInfoActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetWorkPositionInfoActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from fragment.getActivity(), so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), GetWorkPositionInfoActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the fragment starts the activity so that onActivityResult is
            // delivered to it; otherwise the base builder starts it from the context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

/*
 * Subclass of LanguageAbilityActivity that looks up its list and loading mask, injects it, then
 * runs its setup. onCreate puts this instance's notifier in place only while init_ and the
 * parent's onCreate run. setContentView then inflates the layout and fires that notifier, which
 * calls onViewChanged. onViewChanged sets the view fields and calls loadObjectGraph, initContent
 * and initActionBar, in that order. IntentBuilder_ opens this subclass, and can start it for a
 * result from a support fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LanguageAbilityActivity_
    extends LanguageAbilityActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is put back after the parent's onCreate, so the swap covers only
        // the registration done in init_ and during that call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the restore; the overloads below notify onViewChangedNotifier_ directly, so
        // onViewChanged still runs.
        setContentView(R.layout.activity_language_ability);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each overload inflates through super before notifying; notifying first would leave both view
     * fields null.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LanguageAbilityActivity_.IntentBuilder_ intent(Context context) {
        return new LanguageAbilityActivity_.IntentBuilder_(context);
    }

    public static LanguageAbilityActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new LanguageAbilityActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the first back press (repeat count 0) calls onBackPressed; super still
        // receives the event.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null, and initContent would then fail when it sets the
        // adapter or the mask listener.
        mLvLanguageAbility = ((ListView) hasViews.findViewById(R.id.listView));
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        // Comes before initContent and initActionBar, which read the injected actionBar and the
        // fields set just above.
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LanguageAbilityActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LanguageAbilityActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // Uses the fragment's activity as the context, so the fragment has to be attached.
            super(fragment.getActivity(), LanguageAbilityActivity_.class);
            fragmentSupport_ = fragment;
        }

        public void startForResult(int requestCode) {
            // Sends the request through the fragment when one was given, so the result returns to
            // it; otherwise the base builder handles it.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

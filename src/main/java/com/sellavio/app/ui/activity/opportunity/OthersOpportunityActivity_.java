/*
 * Binds OthersOpportunityActivity's views and runs its setup once a layout is installed. onCreate
 * registers the activity on its own OnViewChangedNotifier, calls the parent onCreate, restores the
 * previous notifier and then sets activity_my_opportunity as content. Each setContentView overload
 * then triggers onViewChanged, which binds four view fields and calls loadObjectGraph, initContent
 * and initActionBar in that order. IntentBuilder_ builds launch intents from a Context or a
 * support Fragment.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.XListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OthersOpportunityActivity_
  extends OthersOpportunityActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped only around init_ and super.onCreate, so the listener is registered
    // on this activity's own notifier and the previous one is back in place before the layout is
    // set.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_my_opportunity);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Any call to a setContentView overload reruns onViewChanged, which rebinds the views and
    // repeats the three setup calls.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  public void setContentView(View view) {
    super.setContentView(view);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // keyCode 4 is KeyEvent.KEYCODE_BACK; below SDK 5 only a first, non-repeated back press is
    // sent to onBackPressed, and the event still goes on to the superclass either way.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  public void onViewChanged(HasViews hasViews) {
    this.changeIntention = ((LinearLayout)hasViews.findViewById(R.id.changeIntention));
    this.llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
    this.mLvItems = ((XListView)hasViews.findViewById(R.id.listView));
    this.totalCount = ((TextView)hasViews.findViewById(R.id.totalNum));
    loadObjectGraph();
    initContent();
    initActionBar();
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<OthersOpportunityActivity_.IntentBuilder_>
  {
    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context)
    {
      super(context, OthersOpportunityActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), OthersOpportunityActivity_.class);
      this.fragmentSupport_ = fragment;
    }

    public void startForResult(int requestCode) {
      // With a fragment, the request goes through it so the result comes back to that fragment's
      // onActivityResult; otherwise the base builder starts it from the context.
      if (this.fragmentSupport_ != null)
        this.fragmentSupport_.startActivityForResult(this.intent, requestCode);
      else
        super.startForResult(requestCode);
    }
  }
}

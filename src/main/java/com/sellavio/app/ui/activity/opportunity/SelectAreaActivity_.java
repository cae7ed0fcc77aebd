/*
 * Binds SelectAreaActivity's views and runs its setup once a layout is installed. onCreate
 * registers the activity on its own OnViewChangedNotifier around the parent onCreate, then sets
 * activity_interview_notice as content, which triggers onViewChanged. There, listView and
 * llLoadingMask are bound, and then loadObjectGraph, initContent and initActionBar run in that
 * order. IntentBuilder_ starts the activity from a Context or a support Fragment, routing
 * startForResult through the fragment when one was given.
 */
package com.sellavio.app.ui.activity.opportunity;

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

public final class SelectAreaActivity_
  extends SelectAreaActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Until this line listView and llLoadingMask are null, so initContent, which sets the adapter
    // and shows the mask, can only run from onViewChanged after it.
    setContentView(R.layout.activity_interview_notice);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Any later setContentView call reruns onViewChanged, which would send a fresh area request
    // through initContent.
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
    // keyCode 4 is KeyEvent.KEYCODE_BACK; below SDK 5 a first, non-repeated back press goes to
    // onBackPressed, and the event then still reaches the superclass.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  public void onViewChanged(HasViews hasViews) {
    this.listView = ((ListView)hasViews.findViewById(R.id.listView));
    this.llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
    // initContent needs listView and llLoadingMask, which are bound just above.
    loadObjectGraph();
    initContent();
    initActionBar();
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<SelectAreaActivity_.IntentBuilder_>
  {
    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context)
    {
      super(context, SelectAreaActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), SelectAreaActivity_.class);
      this.fragmentSupport_ = fragment;
    }

    public void startForResult(int requestCode) {
      if (this.fragmentSupport_ != null)
        this.fragmentSupport_.startActivityForResult(this.intent, requestCode);
      else
        super.startForResult(requestCode);
    }
  }
}

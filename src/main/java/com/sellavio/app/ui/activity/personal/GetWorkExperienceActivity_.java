/*
 * Subclass that the layout and view lookups hang on for GetWorkExperienceActivity. onCreate
 * installs a private change notifier, and setContentView then fires onViewChanged. onViewChanged
 * binds the views, wires the add button, calls loadObjectGraph, and only after that runs
 * initContent and initActionBar. IntentBuilder_ starts this screen from a Context or from a
 * support Fragment.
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

public final class GetWorkExperienceActivity_ extends GetWorkExperienceActivity
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The private notifier is swapped in so that init_ registers this activity on it. The previous
    // notifier is put back right after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout goes through the override below. That fires onViewChanged, so the views
    // are bound before either init method runs.
    setContentView(R.layout.activity_get_work_experience);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView variant notifies, so view binding runs whichever form is used to set the
    // layout.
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

  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // On SDK versions below 5, a first, non-repeated back key press is turned into onBackPressed.
    // The event still goes to super in every case.
    if ((SdkVersionHelper.getSdkInt() < 5)
      && (keyCode == KeyEvent.KEYCODE_BACK)
      && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        tvCompanyName = (TextView) hasViews.findViewById(R.id.tvCompanyName);
        lvPositions = (ListView) hasViews.findViewById(R.id.lvPositions);
        tvPositionIdNumber = (TextView) hasViews.findViewById(R.id.tvPositionIdNumber);
        tvPositionTime = (TextView) hasViews.findViewById(R.id.tvPositionTime);
        tvCompanyType = (TextView) hasViews.findViewById(R.id.tvCompanyType);
    View view = hasViews.findViewById(R.id.addPosition);
    if (view != null) {
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          addPosition();
        }
      });
    }
    // Called after the views are bound and before the two init methods, which read the bound views
    // and the injected action bar.
    loadObjectGraph();
    initContent();
    initActionBar();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<IntentBuilder_> {

    private Fragment fragmentSupport;

    public IntentBuilder_(Context context) {
      super(context, GetWorkExperienceActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), GetWorkExperienceActivity_.class);
      // The fragment is kept so that startForResult can start through it and the result is
      // delivered to the fragment instead of the activity.
      fragmentSupport = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
      // Without a fragment, the call falls back to the context-based start in the base builder.
      if (fragmentSupport != null) {
        fragmentSupport.startActivityForResult(intent, requestCode);
      } else {
        super.startForResult(requestCode);
      }
    }

  }
}

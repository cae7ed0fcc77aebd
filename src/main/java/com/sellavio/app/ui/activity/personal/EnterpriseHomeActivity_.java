/*
 * Runs EnterpriseHomeActivity's annotated setup. onCreate sets the layout, and each setContentView
 * variant then triggers onViewChanged. onViewChanged looks up the annotated views, attaches the
 * four section click listeners, and calls loadObjectGraph, initActionBar and initContent in that
 * order. The class also supplies an IntentBuilder_ for launching this screen from a Context or a
 * support Fragment, and handles the back key on very old platforms.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnterpriseHomeActivity_
  extends EnterpriseHomeActivity
  implements HasViews, OnViewChangedListener
{

  /**
   * Notifier owned by this instance; it calls onViewChanged on the listeners registered while it
   * was installed.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only around init_ and super.onCreate, so registering this as a
    // listener targets this instance's notifier; the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout after super.onCreate triggers onViewChanged, so views are bound only once
    // the layout exists.
    setContentView(R.layout.activity_enterprise_home);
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

  /**
   * Returns a builder whose Intent targets this subclass rather than EnterpriseHomeActivity.
   */
  public static EnterpriseHomeActivity_.IntentBuilder_ intent(Context context) {
    return new EnterpriseHomeActivity_.IntentBuilder_(context);
  }

  public static EnterpriseHomeActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new EnterpriseHomeActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Below API level 5 the platform does not dispatch onBackPressed, so the first,
        // non-repeated back press calls it here; super.onKeyDown still runs afterwards.
        if (SdkVersionHelper.getSdkInt() < 5) {
          if (event.getRepeatCount() == 0) {
            onBackPressed();
          }
        }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
    ivCompanyIcon = ((ImageView) hasViews.findViewById(R.id.ivCompanyIcon));
    tvCompanyName = ((TextView) hasViews.findViewById(R.id.tvCompanyName));
    tvCompanyInfo = ((TextView) hasViews.findViewById(R.id.tvCompanyInfo));
    View view = hasViews.findViewById(R.id.enterprise_home_profile);
    // Each section listener is attached only if the layout contains that id.
    if (view!= null) {
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          enterpriseProfile();
        }
      });
    }
    view = hasViews.findViewById(R.id.enterprise_home_contact);
    if (view!= null) {
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          enterpriseContact();
        }
      });
    }
    view = hasViews.findViewById(R.id.enterprise_home_recruit);
    if (view!= null) {
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          enterpriseRecruit();
        }
      });
    }
    view = hasViews.findViewById(R.id.enterprise_home_comments);
    if (view!= null) {
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          enterpriseComments();
        }
      });
    }
    // Called before the two setup methods, because both read the @Inject field actionBar.
    loadObjectGraph();
    initActionBar();
    initContent();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<EnterpriseHomeActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, EnterpriseHomeActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // The Fragment's host activity serves as the Context, and the fragment is kept so that
      // startForResult delivers the result back to the fragment.
      super(fragment.getActivity(), EnterpriseHomeActivity_.class);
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

/*
 * Subclass of AddBusinessCardActivity that wires its layout, views and threading. onCreate
 * registers this object with a private notifier. Every setContentView then fires that notifier, so
 * onViewChanged binds the EditText and ImageView fields, hooks the addNewBusinessCard click to
 * choosePic, and runs loadObjectGraph, initContent and initActionBar. uploadPic is reposted to the
 * main thread and compressPic runs on BackgroundExecutor before either reaches the parent method.
 * IntentBuilder_ starts the screen from a Context or from a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.sellavio.app.R;

import java.io.File;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddBusinessCardActivity_
  extends AddBusinessCardActivity
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Bound to the main looper, so posted work runs on the UI thread whichever thread calls
   * uploadPic.
   */
  private Handler handler_ = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The private notifier is installed only around init_ and super.onCreate, so the listener
    // registration inside init_ lands on it; the previous notifier is restored before
    // setContentView fires onViewChanged.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.acitivity_add_business_card);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView variant notifies, so the view fields stay null until one of them has
    // been called.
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

  public static AddBusinessCardActivity_.IntentBuilder_ intent(Context context) {
    return new AddBusinessCardActivity_.IntentBuilder_(context);
  }

  public static AddBusinessCardActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new AddBusinessCardActivity_.IntentBuilder_(fragment);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // onBackPressed is called by hand only on SDK levels below 5 and only for the first press,
        // not repeats; the key event still goes on to super in every case.
        if ((SdkVersionHelper.getSdkInt() < 5)&&(event.getRepeatCount() == 0)) {
          onBackPressed();
        }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    etBusinessCardRemark = (EditText) hasViews.findViewById(R.id.etBusinessCardRemark);
    etBusinessCardName = (EditText) hasViews.findViewById(R.id.etBusinessCardName);
    ivPic = (ImageView) hasViews.findViewById(R.id.ivPic);
    View view_addNewBusinessCard = hasViews.findViewById(R.id.addNewBusinessCard);
    {
      View.OnClickListener listener = new View.OnClickListener() {


        @Override
        public void onClick(android.view.View view) {
          AddBusinessCardActivity_.this.choosePic();
        }
      }
      ;
      // If the layout has no addNewBusinessCard view, choosePic is simply left unbound instead of
      // throwing.
      if (view_addNewBusinessCard != null) {
        view_addNewBusinessCard.setOnClickListener(listener);
      }
    }
    // Runs only after every field above is bound, and the three calls keep this order.
    loadObjectGraph();
    initContent();
    initActionBar();
  }

  @Override
  public void uploadPic(final java.io.File picFile) {
    handler_.post(new Runnable() {


      @Override
      public void run() {
        AddBusinessCardActivity_.super.uploadPic(picFile);
      }
    }
    );
  }

  @Override
  public void compressPic(final String target) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


      @Override
      public void execute() {
        try {
          AddBusinessCardActivity_.super.compressPic(target);
        } catch (Throwable e) {
          // A failure in the background task is handed to the default uncaught exception handler
          // with the worker thread, rather than lost.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<AddBusinessCardActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, AddBusinessCardActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // The fragment's host activity is used as the context, so the fragment must be attached when
      // this builder is made.
      super(fragment.getActivity(), AddBusinessCardActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
      // Starting through the fragment sends the result back to the fragment's onActivityResult
      // instead of the activity's.
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        super.startForResult(requestCode);
      }
    }

  }

}

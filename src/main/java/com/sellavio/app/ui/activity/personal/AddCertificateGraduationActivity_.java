/*
 * Subclass of AddCertificateGraduationActivity that completes its setup at run time. onCreate
 * installs this activity's view-change notifier around super.onCreate, then sets the graduation
 * layout. setContentView fires onViewChanged, which binds the two text fields and ivPic, sends
 * education clicks to choosePic, and runs loadObjectGraph, initContent and initActionBar in that
 * order. uploadPic is moved to the main thread and compressPic onto BackgroundExecutor, while
 * IntentBuilder_ starts the screen from a Context or a support Fragment.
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

public final class AddCertificateGraduationActivity_
  extends AddCertificateGraduationActivity
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Bound to the main looper, so posted work runs on the UI thread.
   */
  private Handler handler_ = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // init_ registers through a static call that attaches to whichever notifier is current, so
    // this activity's notifier is swapped in first and the earlier one is put back once
    // super.onCreate returns.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set after super.onCreate, so view binding and the init methods follow the base
    // class's setup.
    setContentView(R.layout.activity_add_certificate_graduation);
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

  public static AddCertificateGraduationActivity_.IntentBuilder_ intent(Context context) {
    return new AddCertificateGraduationActivity_.IntentBuilder_(context);
  }

  public static AddCertificateGraduationActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new AddCertificateGraduationActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean _superResult;
    // Below platform level 5, a first, non-repeated back press is also routed to onBackPressed;
    // super.onKeyDown runs on both branches and its result is returned.
    if ((SdkVersionHelper.getSdkInt()<5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
      onBackPressed();
      _superResult = super.onKeyDown(keyCode, event);
    } else {
      _superResult = super.onKeyDown(keyCode, event);
    }
    return _superResult;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    etGraduateCertificateName = ((EditText) hasViews.findViewById(R.id.etGraduateCertificateName));
    etGraduateSchoolName = ((EditText) hasViews.findViewById(R.id.etGraduateSchoolName));
    ivPic = ((ImageView) hasViews.findViewById(R.id.ivPic));
    View view = hasViews.findViewById(R.id.education);
    // Without an education view in the layout, no click handler is set.
    if (view!= null) {
      view.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          AddCertificateGraduationActivity_.this.choosePic();
        }

      });
    }
    loadObjectGraph();
    initContent();
    initActionBar();
  }

  @Override
  public void uploadPic(final File mTempPicFile) {
    // Returns at once; super.uploadPic runs later on the UI thread, whichever thread made this
    // call.
    handler_.post(new Runnable() {


      @Override
      public void run() {
        AddCertificateGraduationActivity_.super.uploadPic(mTempPicFile);
      }

    }
    );
  }

  @Override
  public void compressPic(final String fileName) {
    final BackgroundExecutor.Task task = new BackgroundExecutor.Task("", 0, "") {


      @Override
      public void execute() {
        // super.compressPic runs on an executor thread, and any Throwable from it is handed to the
        // default uncaught-exception handler rather than lost inside the executor.
        try {
          AddCertificateGraduationActivity_.super.compressPic(fileName);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    }
    ;
    BackgroundExecutor.execute(task);
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<AddCertificateGraduationActivity_.IntentBuilder_> {

    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, AddCertificateGraduationActivity_.class);
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      // The fragment's activity serves as the context, and the fragment is kept so startForResult
      // can route through it.
      super(fragment.getActivity(), AddCertificateGraduationActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
      // When built from a fragment, the fragment starts the activity so its own onActivityResult
      // receives the reply; otherwise the base builder does.
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        super.startForResult(requestCode);
      }
    }

  }

}

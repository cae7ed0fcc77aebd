/*
 * Subclass of AddCertificateSeniorityActivity that wires it up at run time. onCreate puts this
 * activity's notifier in place around super.onCreate and then sets the seniority layout.
 * setContentView triggers onViewChanged, which binds ivPic and etProfessionalCertName, sends
 * clicks on the education view to choosePic, and runs loadObjectGraph, initContent and
 * initActionBar. compressPic is moved onto BackgroundExecutor and uploadPic back onto the main
 * thread, giving saveCertInfo its compress-then-upload path across threads, while IntentBuilder_
 * launches the screen.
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

public final class AddCertificateSeniorityActivity_
  extends AddCertificateSeniorityActivity
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Main-looper handler that uploadPic posts to.
   */
  private Handler handler_ = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // registerOnViewChangedListener in init_ attaches to the current notifier, so this one is made
    // current for that call and the earlier one is restored after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Called after super.onCreate, so the bindings and init methods in onViewChanged follow the
    // base class's setup.
    setContentView(R.layout.activity_add_certificate_seniority);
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

  public static AddCertificateSeniorityActivity_.IntentBuilder_ intent(Context context) {
    return new AddCertificateSeniorityActivity_.IntentBuilder_(context);
  }

  public static AddCertificateSeniorityActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new AddCertificateSeniorityActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean _superResult;
    // Below platform level 5, a first back press also calls onBackPressed; super.onKeyDown runs on
    // both branches.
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
    ivPic = ((ImageView) hasViews.findViewById(R.id.ivPic));
    etProfessionalCertName = ((EditText) hasViews.findViewById(R.id.etProfessionalCertName));
    View view = hasViews.findViewById(R.id.education);
    if (view!= null) {
      view.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          AddCertificateSeniorityActivity_.this.choosePic();
        }

      });
    }
    loadObjectGraph();
    // initContent runs here, during onCreate, so a camera target restored later by
    // onRestoreInstanceState replaces the one picked now.
    initContent();
    initActionBar();
  }

  @Override
  public void uploadPic(final File file) {
    // compressPic calls uploadPic from its background thread, and this post brings the upload
    // request back to the UI thread.
    handler_.post(new Runnable() {


      @Override
      public void run() {
        AddCertificateSeniorityActivity_.super.uploadPic(file);
      }

    }
    );
  }

  @Override
  public void compressPic(final String fileName) {
    final BackgroundExecutor.Task task = new BackgroundExecutor.Task("", 0, "") {


      @Override
      public void execute() {
        // super.compressPic runs on an executor thread, and a Throwable from it goes to the
        // default uncaught-exception handler.
        try {
          AddCertificateSeniorityActivity_.super.compressPic(fileName);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    }
    ;
    BackgroundExecutor.execute(task);
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<AddCertificateSeniorityActivity_.IntentBuilder_> {

    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, AddCertificateSeniorityActivity_.class);
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      // The fragment's activity is the context, and the fragment is kept for startForResult.
      super(fragment.getActivity(), AddCertificateSeniorityActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
      // A fragment-built intent is started by the fragment, so the result reaches the fragment's
      // onActivityResult.
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        super.startForResult(requestCode);
      }
    }

  }

}

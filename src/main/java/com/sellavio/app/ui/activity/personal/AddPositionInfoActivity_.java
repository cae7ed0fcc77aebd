/*
 * Subclass of AddPositionInfoActivity that is the class actually launched. It builds the intent
 * for starting it and inflates activity_add_position_info in onCreate; each setContentView then
 * looks up the form views, wires their click handlers and runs loadObjectGraph, initActionBar and
 * initContent. It also moves three parent methods onto other threads: compressPic runs on
 * BackgroundExecutor, while goSelectExpectIndustry and uploadPic are posted to a main-looper
 * Handler. onCreate must install this instance's notifier before init_ so the listener
 * registration lands on it.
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
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.SelectorData;

import java.io.File;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddPositionInfoActivity_
extends AddPositionInfoActivity
implements HasViews, OnViewChangedListener {
    /**
     * Bound to the main looper rather than the creating thread, so posts from background work such
     * as compressPic still reach the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());
    /**
     * Per-instance notifier; setContentView fires it, which calls onViewChanged, where every view
     * field and click listener is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    /**
     * Registers with whatever notifier is current at call time, so it only reaches
     * onViewChangedNotifier_ when called inside the swap done in onCreate.
     */
    private void init_(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    // Compression runs on a background thread.
    @Override
    public void compressPic(final PicItem picItem, final String targetPath) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, ""){

            @Override
            public void execute() {
                try {
                    // The parent body runs on the executor thread, so it must not touch views
                    // directly; any exception it throws goes to the default uncaught handler
                    // instead of vanishing with the task.
                    AddPositionInfoActivity_.super.compressPic(picItem, targetPath);
                }
                catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    // Very old platforms don't route the back key to onBackPressed themselves.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // keyCode 4 is KeyEvent.KEYCODE_BACK; the repeat-count check stops a held key from calling
        // onBackPressed more than once, and super still runs so normal key handling goes on.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && keyEvent.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Swaps in this instance's notifier only for init_ and super.onCreate, then restores the
        // previous one so other classes are unaffected.
        OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        this.init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Inflating after super.onCreate means onViewChanged, and so loadObjectGraph and
        // initContent, run only once the parent's onCreate has finished.
        this.setContentView(R.layout.activity_add_position_info);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned without null checks; an id missing from the layout leaves its field
        // null.
        this.tvStartTimeShower = (TextView)hasViews.findViewById(R.id.tvStartTimeShower);
        this.tvPositionCatShower = (TextView)hasViews.findViewById(R.id.tvPositionCatShower);
        this.pic2 = (ImageView)hasViews.findViewById(R.id.pic2);
        this.etTakePosition = (EditText)hasViews.findViewById(R.id.etTakePosition);
        this.etWorkContent = (EditText)hasViews.findViewById(R.id.etWorkContent);
        this.tvEndTimeShower = (TextView)hasViews.findViewById(R.id.tvEndTimeShower);
        this.etYearSalary = (EditText)hasViews.findViewById(R.id.etYearSalary);
        this.pic1 = (ImageView)hasViews.findViewById(R.id.pic1);
        View view = hasViews.findViewById(R.id.end_time);
        // Each listener is attached only if its view exists, so a layout without that id simply
        // gets no handler.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener(){

                public void onClick(View view) {
                    AddPositionInfoActivity_.this.endTime();
                }
            });
        }
        if ((view = hasViews.findViewById(R.id.start_time)) != null) {
            view.setOnClickListener(new View.OnClickListener(){

                public void onClick(View view) {
                    AddPositionInfoActivity_.this.startTime();
                }
            });
        }
        if ((view = hasViews.findViewById(R.id.position_category)) != null) {
            view.setOnClickListener(new View.OnClickListener(){

                public void onClick(View view) {
                    AddPositionInfoActivity_.this.positionCategory();
                }
            });
        }
        if (this.pic2 != null) {
            this.pic2.setOnClickListener(new View.OnClickListener(){

                public void onClick(View view) {
                    AddPositionInfoActivity_.this.choosePic2();
                }
            });
        }
        if (this.pic1 != null) {
            this.pic1.setOnClickListener(new View.OnClickListener(){

                public void onClick(View view) {
                    AddPositionInfoActivity_.this.choosePic1();
                }
            });
        }
        this.loadObjectGraph();
        this.initActionBar();
        this.initContent();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so calling any of them again rebinds the views
        // and reruns the three init calls.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    // Posted to the main thread.
    @Override
    public void goSelectExpectIndustry(final SelectorData selectorData) {
        Runnable runnable = new Runnable(){

            @Override
            public void run() {
                AddPositionInfoActivity_.super.goSelectExpectIndustry(selectorData);
            }
        };
        // post queues the call even when already on the main thread, so this override returns
        // before the parent method runs.
        this.handler_.post(runnable);
    }

    // Posted to the main thread.
    @Override
    public void uploadPic(final PicItem picItem, final File picFile) {
        Runnable runnable = new Runnable(){

            @Override
            public void run() {
                AddPositionInfoActivity_.super.uploadPic(picItem, picFile);
            }
        };
        this.handler_.post(runnable);
    }

    public static class IntentBuilder_
    extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddPositionInfoActivity_.class);
        }

        /**
         * Uses the fragment's host activity as the context, so the fragment has to be attached
         * when the builder is made.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AddPositionInfoActivity_.class);
            this.fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment delivers the result to the fragment's onActivityResult
            // rather than the activity's; the Context constructor leaves this null and takes the
            // default path.
            if (this.fragmentSupport_ != null) {
                this.fragmentSupport_.startActivityForResult(this.intent, requestCode);
                return;
            }
            super.startForResult(requestCode);
        }
    }

}

/*
 * Extends BasicInformationActivity to wire up its views and its threading. onCreate makes this
 * activity's view-change notifier the current one while init_ registers the activity, restores the
 * previous notifier after super.onCreate, and then loads the layout. Every setContentView overload
 * fires the notifier, which calls onViewChanged to look up the views, attach four row click
 * handlers and run loadObjectGraph, initContent and initActionBar in that order. The goSelect
 * methods and fillUserInfo are re-posted to the main thread, and initDataWhitUserBasicInfoData is
 * moved to a background executor; IntentBuilder_ builds the launch intent from a Context or a
 * support Fragment.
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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.SelectorData;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BasicInformationActivity_ extends BasicInformationActivity implements HasViews, OnViewChangedListener {
    /**
     * Holds the listeners registered during onCreate; notifying it is what drives onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_;
    /**
     * Bound to the main looper, so runnables posted on it run on the UI thread whichever thread
     * posted them.
     */
    private Handler handler_;

    public BasicInformationActivity_() {
        OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
        this.onViewChangedNotifier_ = onViewChangedNotifier;
        this.handler_ = new Handler(Looper.getMainLooper());
    }

    public void onCreate(Bundle bundle) {
        // replaceNotifier makes this activity's notifier current and hands back the previous one,
        // so the registration in init_ lands on ours; the previous one is put back right after
        // super.onCreate.
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
        // The layout is set after the static notifier is restored, but setContentView fires this
        // activity's own notifier field, and that is what triggers onViewChanged.
        setContentView((int) R.layout.activity_basic_information);
    }

    private void init_(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the content is in place, so calling any of them again
        // re-runs onViewChanged: fields are re-bound and the three init calls repeat.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        View contentView = view;
        ViewGroup.LayoutParams contentParams = layoutParams;
        super.setContentView(contentView, contentParams);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        View contentView = view;
        super.setContentView(contentView);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        Context startContext = context;
        return new IntentBuilder_(startContext);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        Fragment supportFragment = fragment;
        return new IntentBuilder_(supportFragment);
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // On API levels below 5, a first, non-repeated press of key code 4 (back) is routed to
        // onBackPressed; the event is still passed to super afterwards.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && keyEvent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void onViewChanged(HasViews hasViews) {
        HasViews viewSource = hasViews;
        // An id missing from the layout leaves its field null, and each cast assumes the id
        // belongs to that widget type.
        this.llLoadingMask = viewSource.findViewById(R.id.llLoadingMask);
        this.tvBirthdayShower = (TextView) viewSource.findViewById(R.id.tvBirthdayShower);
        this.etUserRealName = (EditText) viewSource.findViewById(R.id.etUserRealName);
        this.rbSexMan = (RadioButton) viewSource.findViewById(R.id.rbSexMan);
        this.etEmailAdd = (EditText) viewSource.findViewById(R.id.etEmailAdd);
        this.rbSexwoman = (RadioButton) viewSource.findViewById(R.id.rbSexwoman);
        this.etUserStrengths = (EditText) viewSource.findViewById(R.id.etUserStrengths);
        this.edDeltailAddr = (EditText) viewSource.findViewById(R.id.edDeltailAddr);
        this.tvUserNowHome = (TextView) viewSource.findViewById(R.id.tvUserNowHome);
        this.etIdnumber = (EditText) viewSource.findViewById(R.id.etIdnumber);
        this.tvMarriedStatus = (TextView) viewSource.findViewById(R.id.tvMarriedStatus);
        this.etUserInterest = (EditText) viewSource.findViewById(R.id.etUserInterest);
        this.etPhone = (EditText) viewSource.findViewById(R.id.etPhone);
        this.selectCertificateType = (Spinner) viewSource.findViewById(R.id.sSelectCertificateType);
        this.tvUserHometown = (TextView) viewSource.findViewById(R.id.tvUserHometown);
        View presentAddressView = viewSource.findViewById(R.id.present_address);
        // Each clickable row is wired only if the layout contains it, so a missing row is skipped
        // instead of causing a failure.
        if (presentAddressView != null) {
            presentAddressView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BasicInformationActivity_.this.presentAddress();
                }
            });
        }
        View marriageSituationView = viewSource.findViewById(R.id.marriage_situation);
        if (marriageSituationView != null) {
            marriageSituationView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BasicInformationActivity_.this.marriageSituation();
                }
            });
        }
        View birthdayView = viewSource.findViewById(R.id.birthday);
        if (birthdayView != null) {
            birthdayView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BasicInformationActivity_.this.birthdaybtn();
                }
            });
        }
        View residentLocationView = viewSource.findViewById(R.id.resident_location);
        if (residentLocationView != null) {
            residentLocationView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BasicInformationActivity_.this.residentLocation();
                }
            });
        }
        // These run only after every view field and click handler is set, so any view they read is
        // already bound.
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    /**
     * Returns at once; the superclass method runs on a later main-loop turn with the same
     * SelectorData, even when this is called from the main thread.
     */
    public void goSelectNowHome(final SelectorData selectorData) {
        final SelectorData data = selectorData;
        Handler handler = this.handler_;
        final SelectorData target = data;
        Runnable runnable = new Runnable() {
            public void run() {
                BasicInformationActivity_.super.goSelectNowHome(target);
            }
        };
        handler.post(runnable);
    }

    /**
     * Same deferral as goSelectNowHome: the superclass code runs later on the main thread.
     */
    public void goSelectMarriageStatus(final SelectorData selectorData) {
        final SelectorData data = selectorData;
        Handler handler = this.handler_;
        final SelectorData target = data;
        Runnable runnable = new Runnable() {
            public void run() {
                BasicInformationActivity_.super.goSelectMarriageStatus(target);
            }
        };
        handler.post(runnable);
    }

    /**
     * Also deferred through the main-thread handler rather than run inline.
     */
    public void goSelectHometown(final SelectorData selectorData) {
        final SelectorData data = selectorData;
        Handler handler = this.handler_;
        final SelectorData target = data;
        Runnable runnable = new Runnable() {
            public void run() {
                BasicInformationActivity_.super.goSelectHometown(target);
            }
        };
        handler.post(runnable);
    }

    /**
     * Deferred like the goSelect methods, so a caller on a worker thread still gets the superclass
     * code run on the UI thread.
     */
    public void fillUserInfo() {
        this.handler_.post(new Runnable() {
            public void run() {
                BasicInformationActivity_.super.fillUserInfo();
            }
        });
    }

    public void initDataWhitUserBasicInfoData() {
        // The superclass method is queued on the AndroidAnnotations BackgroundExecutor with no
        // delay instead of running on the calling thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            public void execute() {
                try {
                    BasicInformationActivity_.super.initDataWhitUserBasicInfoData();
                } catch (Throwable e) {
                    // Any Throwable is handed to the default uncaught exception handler so that a
                    // failure inside the executor still surfaces.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Obtained through the static intent methods; a Context-built builder starts the activity
     * normally, while a Fragment-built one routes the result back to that fragment.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, BasicInformationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the Context for the intent, and the fragment
            // is kept for startForResult.
            super(fragment.getActivity(), BasicInformationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Going through the fragment delivers the result to the fragment's onActivityResult
            // instead of the host activity's.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }
}

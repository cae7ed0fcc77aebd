package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.bean.ResumeLang;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that sets activity_get_language_ability, binds the level views, reads the
 * entry in the background and fills the views on the UI thread.
 */
@SuppressWarnings("all")
public final class GetLanuageAbilityActivity_
    extends GetLanuageAbilityActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_get_language_ability);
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

    public static GetLanuageAbilityActivity_.IntentBuilder_ intent(Context context) {
        return new GetLanuageAbilityActivity_.IntentBuilder_(context);
    }

    public static GetLanuageAbilityActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new GetLanuageAbilityActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvLanguageCategory = ((TextView) hasViews.findViewById(R.id.tvLanuageCategory));
        tvListenLevelShower = ((TextView) hasViews.findViewById(R.id.tvListenLevelShower));
        tvOralLevelShower = ((TextView) hasViews.findViewById(R.id.tvOralLevelShower));
        tvReadLevelShower = ((TextView) hasViews.findViewById(R.id.tvReadLevelShower));
        tvWriteLevelShower = ((TextView) hasViews.findViewById(R.id.tvWriteLevelShower));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    @Override
    public void fillData(final ResumeLang lang, final String language, final String listenLevel, final String oltalLevel, final String readLevel, final String writeLevel) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                GetLanuageAbilityActivity_.super.fillData(lang, language, listenLevel, oltalLevel, readLevel, writeLevel);
            }
        });
    }

    @Override
    public void initData() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    GetLanuageAbilityActivity_.super.initData();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GetLanuageAbilityActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetLanuageAbilityActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), GetLanuageAbilityActivity_.class);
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

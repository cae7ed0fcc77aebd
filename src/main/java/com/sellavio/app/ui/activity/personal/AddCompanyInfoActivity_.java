/*
 * AndroidAnnotations subclass that the screen actually runs as. onCreate installs this instance's
 * notifier and sets the layout. Every setContentView then triggers onViewChanged, which binds the
 * view fields, wires the three click areas, calls loadObjectGraph and finally initActionBar.
 * goSelectExpectIndustry is redirected onto the main thread through handler_. IntentBuilder_
 * starts the screen from a Context or from a support Fragment.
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
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.SelectorData;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddCompanyInfoActivity_
        extends AddCompanyInfoActivity
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that the listener registered in init_ is attached
        // here. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the override below, so setting the layout fires onViewChanged.
        setContentView(R.layout.activity_add_company_info);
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

    public static AddCompanyInfoActivity_.IntentBuilder_ intent(Context context) {
        return new AddCompanyInfoActivity_.IntentBuilder_(context);
    }

    public static AddCompanyInfoActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new AddCompanyInfoActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Turns the back key into onBackPressed only on SDK versions below 5 and only on
                // the first, non-repeated press. The superclass result is returned in every case.
                if ((SdkVersionHelper.getSdkInt() < 5)&&(event.getRepeatCount() == 0)) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null when the layout lacks an id. Only the click targets below are
        // null-checked.
        etCompanyName = ((EditText) hasViews.findViewById(R.id.etCompanyName));
        tvStartTimeShower = ((TextView) hasViews.findViewById(R.id.tvStartTimeShower));
        etEmployeeNumber = ((EditText) hasViews.findViewById(R.id.etEmployeeNumber));
        tvEndTimeShower = ((TextView) hasViews.findViewById(R.id.tvEndTimeShower));
        tvCompanyIndustryShower = ((TextView) hasViews.findViewById(R.id.tvCompanyIndustryShower));
        {
            View view = hasViews.findViewById(R.id.end_time);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        endTime();
                    }

                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.start_time);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        startTime();
                    }

                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.company_industry);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        companyIndustry();
                    }

                });
            }
        }
        // initActionBar runs last, after loadObjectGraph, because it uses actionBar, which is an
        // @Inject field rather than a bound view.
        loadObjectGraph();
        initActionBar();
    }

    @Override
    public void goSelectExpectIndustry(final SelectorData selectorData) {
        // The call is always posted, even from the main thread, so it runs on a later pass of the
        // looper rather than immediately.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                AddCompanyInfoActivity_.super.goSelectExpectIndustry(selectorData);
            }
        });
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<AddCompanyInfoActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddCompanyInfoActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity supplies the context, and the fragment itself is kept so
            // that startForResult can deliver the result to it.
            super(fragment.getActivity(), AddCompanyInfoActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Fragment-based builders start through the fragment so that its onActivityResult
            // receives the reply. Otherwise the context-based start is used.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

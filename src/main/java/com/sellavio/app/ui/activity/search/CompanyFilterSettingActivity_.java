/*
 * Subclass that wires CompanyFilterSettingActivity to its layout and moves its @UiThread methods
 * onto the main thread. onCreate registers this object with a private notifier and then sets the
 * layout. setContentView fires onViewChanged, which binds the three text views and attaches click
 * listeners that call the parent's handlers. It then calls loadObjectGraph and initActionBar. The
 * three goSelect overrides post the parent's version to a main-looper Handler, and IntentBuilder_
 * starts the screen from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.search;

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
import com.sellavio.app.vo.SelectorData;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompanyFilterSettingActivity_
    extends CompanyFilterSettingActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Tied to the main looper, so anything posted runs on the UI thread no matter which thread
     * posts it.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is current only while init_ registers this object and is restored before
        // the layout is set, so onViewChanged runs after the parent's onCreate completes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_company_filter_setting);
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

    public static CompanyFilterSettingActivity_.IntentBuilder_ intent(Context context) {
        return new CompanyFilterSettingActivity_.IntentBuilder_(context);
    }

    public static CompanyFilterSettingActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new CompanyFilterSettingActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform level 5 onBackPressed is not dispatched by the framework, so a first back
        // press is forwarded here; the key still reaches the parent.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvCompanyPrShower = ((TextView) hasViews.findViewById(R.id.tvCompanyPrShower));
        tvIndustryShower = ((TextView) hasViews.findViewById(R.id.tvIndustryShower));
        tvCompanyScaleShower = ((TextView) hasViews.findViewById(R.id.tvCompanyScaleShower));
        {
            View view = hasViews.findViewById(R.id.filterSaveBtn);
            // A view missing from the layout gets no listener instead of causing a failure.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        CompanyFilterSettingActivity_.this.saveFilter();
                    }

                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.industry_category);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        CompanyFilterSettingActivity_.this.industryCat();
                    }

                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.company_type);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        CompanyFilterSettingActivity_.this.companyType();
                    }

                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.company_scale);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        CompanyFilterSettingActivity_.this.companyScale();
                    }

                });
            }
        }
        // Runs after the fields are bound and the listeners attached, so initActionBar runs after
        // loadObjectGraph with the views in place.
        this.loadObjectGraph();
        this.initActionBar();
    }

    @Override
    public void goSelectScope(final SelectorData data1) {
        // Always posts, even from the main thread, so the parent method runs later from the
        // message queue, not inline. By then the activity may be destroyed, which the parent
        // checks first.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                CompanyFilterSettingActivity_.super.goSelectScope(data1);
            }

        });
    }

    @Override
    public void goSelectPr(final SelectorData data1) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                CompanyFilterSettingActivity_.super.goSelectPr(data1);
            }

        });
    }

    @Override
    public void goSelectExpectIndustry(final SelectorData data1) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                CompanyFilterSettingActivity_.super.goSelectExpectIndustry(data1);
            }

        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CompanyFilterSettingActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CompanyFilterSettingActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the Context; the fragment is kept so results
            // can be routed back to it.
            super(fragment.getActivity(), CompanyFilterSettingActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the result reaches the fragment's onActivityResult instead of the
            // host activity's.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

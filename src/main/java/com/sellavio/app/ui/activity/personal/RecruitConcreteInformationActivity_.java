/*
 * Subclass that the AndroidAnnotations library runs in place of
 * RecruitConcreteInformationActivity, so launches and intents must name this class. onCreate
 * installs this instance's view notifier. Each setContentView overload then fires onViewChanged,
 * which binds every annotated view field by id, attaches the click handlers, and only then calls
 * loadObjectGraph and initContent. This order lets initContent use the views. IntentBuilder_
 * launches the activity from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.TagView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecruitConcreteInformationActivity_
        extends com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Belongs to this instance. Listeners registered in init_ go into it, and it fires
     * onViewChanged after each setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so the registration in init_ lands here. The previous
        // notifier is restored after super.onCreate so other components keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the restore. The override below notifies this notifier, which triggers
        // onViewChanged once the layout exists.
        setContentView(R.layout.activity_recruit_concrete_infomation);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Calls super first so the lookups in onViewChanged see the new view hierarchy. The other
        // two overloads follow the same order.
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
     * Starts a builder for launching this activity from any Context.
     */
    public static RecruitConcreteInformationActivity_.IntentBuilder_ intent(Context context) {
        return new RecruitConcreteInformationActivity_.IntentBuilder_(context);
    }

    /**
     * Starts a builder whose startForResult is routed through the given support Fragment.
     */
    public static RecruitConcreteInformationActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new RecruitConcreteInformationActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the back key is sent to onBackPressed by hand. On newer versions only super
        // handles it, which it also does here after the manual call.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looks up each annotated field by id. An id missing from the layout leaves its field
        // null.
        tvWorkType = ((TextView) hasViews.findViewById(R.id.tvWorkType));
        tvDiploma = ((TextView) hasViews.findViewById(R.id.tvDiploma));
        tvMajor = ((TextView) hasViews.findViewById(R.id.tvMajor));
        shareBtn = ((ImageView) hasViews.findViewById(R.id.ivActionShare));
        tvEnterpriseName = ((TextView) hasViews.findViewById(R.id.tvEnterpriseName));
        tvPositionCat = ((TextView) hasViews.findViewById(R.id.tvPositionCat));
        tvDepartment = ((TextView) hasViews.findViewById(R.id.tvDepartment));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        tvWorkPlace = ((TextView) hasViews.findViewById(R.id.tvWorkPlace));
        tvSalary = ((TextView) hasViews.findViewById(R.id.tvSalary));
        ctvActionCollection = ((CheckedTextView) hasViews.findViewById(R.id.ctvActionCollection));
        tvManageExp = ((TextView) hasViews.findViewById(R.id.tvManageExp));
        tvContact = ((TextView) hasViews.findViewById(R.id.tvContact));
        tvTitle = ((TextView) hasViews.findViewById(R.id.tvTitle));
        tvCertificate = ((TextView) hasViews.findViewById(R.id.tvCertificate));
        tvCollegeType = ((TextView) hasViews.findViewById(R.id.tvCollegeType));
        tvPostTime = ((TextView) hasViews.findViewById(R.id.tvPostTime));
        tvDescrible = ((TextView) hasViews.findViewById(R.id.tvDescrible));
        btnApply = ((Button) hasViews.findViewById(R.id.apply_position));
        tagWelfare = ((TagView) hasViews.findViewById(R.id.tagWelfare));
        tvRecruitmentCount = ((TextView) hasViews.findViewById(R.id.tvRecruitmentCount));
        tvRecruitNum = ((TextView) hasViews.findViewById(R.id.tvRecruitNum));
        tvContactTel = ((TextView) hasViews.findViewById(R.id.tvContactTel));
        contentLayout = ((ScrollView) hasViews.findViewById(R.id.contentLayout));
        tvContactMail = ((TextView) hasViews.findViewById(R.id.tvContactMail));
        enterpriseIcon = ((ImageView) hasViews.findViewById(R.id.enterprise_icon));
        {
            // Each click binding looks up its view again and skips it if null, so a layout without
            // that view simply has no handler.
            View view = hasViews.findViewById(R.id.ivActionShare);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RecruitConcreteInformationActivity_.this.share();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.apply_position);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RecruitConcreteInformationActivity_.this.applyPosition();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.enterprise);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RecruitConcreteInformationActivity_.this.goEnterpriseHome();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.goBack);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RecruitConcreteInformationActivity_.this.back();
                    }
                });
            }
        }
        // Reuses the field bound above instead of a second lookup.
        if (ctvActionCollection != null) {
            ctvActionCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RecruitConcreteInformationActivity_.this.doCollectionChanged();
                }
            });
        }
        // Runs after every field and listener is set, so initContent can show the mask and start
        // the fetch.
        loadObjectGraph();
        initContent();
    }

    /**
     * Builds intents for this activity. With a Fragment it keeps the fragment, so results return
     * to it.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<RecruitConcreteInformationActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RecruitConcreteInformationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Takes its Context from the fragment's activity, so the fragment must already be
            // attached.
            super(fragment.getActivity(), RecruitConcreteInformationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the request code goes through the fragment's
            // startActivityForResult. Otherwise the base builder starts the activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}

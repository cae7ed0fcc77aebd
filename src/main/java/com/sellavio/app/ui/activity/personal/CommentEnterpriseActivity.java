/*
 * Lets the user rate a company on an overall score and six criteria, add a remark, and submit the
 * rating. initContent reads the company id and name from the bundle stored under "ekData" and
 * closes the screen when the id is negative. submit shows a lazily built progress dialog, converts
 * each rating bar to an int and sends NewCommentEnterpriseRequest. When that request succeeds the
 * screen closes. Every server callback returns early if the activity is no longer available or the
 * request was cancelled.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.GetDict4CommentCompanyRequest;
import com.sellavio.app.mode.remote.request.NewCommentEnterpriseRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.GetDict4CommentCompanyResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.view.SimpleListView;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * FileName: CommentEnterpriseActivity.java
 * @Description: [企业评价]
 */
@EActivity(R.layout.activity_comment_enterprise)
public class CommentEnterpriseActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller places a Bundle holding "companyId" and
     * "companyName".
     */
    public static final String E_K_Data = "ekData";

    @ViewById(R.id.companyName)
    TextView companyName;

    @ViewById(R.id.score)
    RatingBar score;

    @ViewById(R.id.benefit_ratingBar)
    RatingBar benefit_ratingBar;

    @ViewById(R.id.relationship_ratingBar)
    RatingBar relationship_ratingBar;

    @ViewById(R.id.extraWork_ratingBar)
    RatingBar extraWork_ratingBar;

    @ViewById(R.id.salary_ratingBar)
    RatingBar salary_ratingBar;

    @ViewById(R.id.environment_ratingBar)
    RatingBar environment_ratingBar;

    @ViewById(R.id.mgr_ratingBar)
    RatingBar mgr_ratingBar;

    @ViewById(R.id.remark)
    EditText remark;

    @ViewById(R.id.listView)
    SimpleListView listView;

    @Inject
    NormalActionBar actionBar;

    @AfterViews
    void initActionBar() {
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("评价", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);

        actionBar.setRightItemVisible(false);
    }

    /**
     * Set only in initContent; -1 is the default when the bundle has no "companyId".
     */
    private int companyId;

    @AfterViews
    void initContent() {
        Intent intent = this.getIntent();
        Bundle mBundle = intent.getBundleExtra(E_K_Data);
        companyId = mBundle.getInt("companyId", -1);
        // Any negative id, including the -1 default, shows an error toast and leaves the screen at
        // once.
        if (companyId < 0) {
            Global.showToast("数据错误");
            onBackPressed();
        } else {
            companyName.setText(mBundle.getString("companyName"));
        }
    }

    private void loadDict4Comment() {
        GetDict4CommentCompanyRequest request = new GetDict4CommentCompanyRequest();
        request.company_id = companyId;
        request.uid = Global.getUserController().getUserId();
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<GetDict4CommentCompanyResult>(GetDict4CommentCompanyResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess,
                                 GetDict4CommentCompanyResult result, String errMsg) {
                // Results that arrive after the activity has gone, or after the request was
                // cancelled, are dropped before any view is touched.
                if (!CommentEnterpriseActivity.this.getActivityLifeHandle().isAvailable() || isCancel) return;

                // The dialog is dismissed before the result is checked, so it closes on success
                // and on failure alike.
                dismissLoadingTipIfHave();
                if (isSuccess && (null != result)) {
                    if (0 == result.retCode) {

                    } else {
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    Global.showToast(errMsg);
                }
            }
        });
    }

    @Click(R.id.submit)
    void submit() {
        // The dialog builder sets no text, so submit supplies the save wording on each use.
        MaterialDialog dialog = findOrNewLoadingTip();
        dialog.setTitle("正在保存...");
        dialog.setContent("请稍候，正在保存相关信息...");
        dialog.show();

        NewCommentEnterpriseRequest request = new NewCommentEnterpriseRequest();
        request.uid = Global.getUserController().getUserId();
        request.companyId = companyId;
        request.comment = remark.getText().toString();
        // The cast truncates the rating, so a bar showing 3.5 stars is sent as 3.
        request.score = (int) score.getRating();
        request.benefitScore = (int) benefit_ratingBar.getRating();
        request.relationshipScore = (int) relationship_ratingBar.getRating();
        request.extraWrokScore = (int) extraWork_ratingBar.getRating();
        request.salaryScore = (int) salary_ratingBar.getRating();
        request.workEnvironmentScore = (int) environment_ratingBar.getRating();
        request.managementScore = (int) mgr_ratingBar.getRating();

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess,
                                 BaseResult result, String errMsg) {
                if (!CommentEnterpriseActivity.this.getActivityLifeHandle().isAvailable() || isCancel) return;

                // The dialog closes before the outcome is checked, so a failure only shows a toast
                // and leaves the form open for another try.
                dismissLoadingTipIfHave();
                if (isSuccess && (null != result)) {
                    if (0 == result.retCode) {
                        Global.showToast("评价成功！");
                        // The screen closes only when retCode is 0; any other code or a failed
                        // request keeps the user's input.
                        CommentEnterpriseActivity.this.onBackPressed();
                    } else {
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    Global.showToast(errMsg);
                }
            }
        });
    }

    @Click(R.id.cancel)
    void cancel() {
        onBackPressed();
    }


    @Override
    public boolean onMenuClick(int menuId) {
        boolean isConsume = true;
        if (menuId == R.id.backMenu) {
            onBackPressed();
        } else {
            isConsume = super.onMenuClick(menuId);
        }
        return isConsume;
    }

    /**
     * Created on the first submit and reused for later submits.
     */
    private MaterialDialog mLoadingDialog;

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            // Indeterminate progress that the user cannot cancel while the request is pending.
            builder.progress(true, 0).cancelable(false);
            mLoadingDialog = builder.build();
        }
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

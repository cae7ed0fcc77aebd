/*
 * Lets a user set a new password once the reset flow has checked their phone. It reads the mobile
 * number and a check token from the launching intent, then validates the two password fields. It
 * sends a ResetPwdByMobileRequest while a modal progress dialog is shown, and on success returns
 * the mobile number to the caller through setResult. The injected actionBar and the view fields
 * must be set before the @AfterViews methods run.
 */
package com.sellavio.app.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ResetPwdByMobileRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 忘记密码 --重置密码
 */
@EActivity(R.layout.activity_find_reset_password)
public class FindResetPasswordActivity extends BaseActivity {
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.etNewPwd)
    EditText etNewPwd;
    @ViewById(R.id.etConfirmNewPwd)
    EditText etConfirmNewPwd;
    private MaterialDialog mMaterialDialog;
    /**
     * Both values come from the starting intent in initContent: token is sent with the request,
     * and mobile is passed back on success.
     */
    private String mobile;
    private String token;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("重置密码", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        if (getIntent() != null) {
            mobile = getIntent().getStringExtra("ekMobile");
            token = getIntent().getStringExtra("rkCheckCode");
        }
        // If either extra is missing or empty, the screen closes at once, so submit never runs
        // with a null token.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(token)) {
            Global.showToast("数据错误！");
            finish();
            return;
        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        }

        return super.onMenuClick(menuId);
    }

    @Click({R.id.reset_password_submit_btn})
    void submit() {
        // Both inputs are trimmed, so a field holding only spaces counts as empty.
        String originNewPwd = etNewPwd.getText().toString().trim();
        String originConfirmedNewPwd = etConfirmNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(originNewPwd)) {
            Global.showToast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(originConfirmedNewPwd)) {
            Global.showToast("请确认密码");
            return;
        }
        // For example, "abc" and "abc " match after trimming, but "abc" and "abd" stop here with a
        // toast.
        if (!TextUtils.equals(originNewPwd, originConfirmedNewPwd)) {
            Global.showToast("密码不一致");
            return;
        }

        ResetPwdByMobileRequest resetPwdByMobileRequest = new ResetPwdByMobileRequest();
        // Sends the confirmed value, which the equality check has made identical to the new one.
        resetPwdByMobileRequest.password = originConfirmedNewPwd;
        resetPwdByMobileRequest.token = token;

        // The dialog is not cancelable, so the user cannot submit again while the request is in
        // flight; the callback dismisses it.
        mMaterialDialog =new MaterialDialog.Builder(this).title("修改中...")
                .content("请稍候，正在修改密码...")
                .progress(true, 0)
                .cancelable(false)
                .show();

        Global.getNewRemoteClient().request(resetPwdByMobileRequest,
                new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()){
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, BaseResult baseResult, String errorMsg) {
                        // If the activity is no longer available or the request was cancelled,
                        // nothing is touched, not even the dialog.
                        if (FindResetPasswordActivity.this.getActivityLifeHandle().isAvailable() && !isCancel) {
                            if (mMaterialDialog != null){
                                mMaterialDialog.dismiss();
                            }
                            if (isSuccess && baseResult != null) {
                                // A retCode of 0 means the server accepted the reset; any other
                                // code shows the server's message and keeps the screen open.
                                if (baseResult.retCode == 0) {
                                    Intent intent = new Intent();
                                    intent.putExtra("ekMobile",mobile);
                                    // The caller reads "ekMobile" from this result to prefill its
                                    // username field.
                                    setResult(RESULT_OK,intent);
                                    finish();
                                } else {
                                    Global.showToast(baseResult.errorMessage);
                                }
                            } else {
                                Global.showToast(errorMsg);
                            }
                        }
                    }
                });
    }
}

/*
 * Password step of registration. It reads the mobile number passed under E_K_MOBILE and closes
 * with a toast if that number is missing. It then checks that the two password fields are
 * non-empty and equal before sending a register request. A blocking dialog covers the call. On
 * retCode 0 the activity returns RESULT_OK with the mobile as user name plus the password, under
 * the R_K_ keys that RegisterStepPhoneActivity relays upward.
 */
package com.sellavio.app.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.RegisterRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 *
 *         注册：设置密码
 */
@EActivity(R.layout.activity_register_step_pwd)
public class RegisterStepPwdActivity extends BaseActivity {
    private MaterialDialog mMaterialDialog;

    /**
     * Mobile number from the launching intent; stays null when the extra is absent.
     */
    private String ekMobile;

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.etUserPassword)
    EditText etUserPassword;
    @ViewById(R.id.etConfirmUserPassword)
    EditText etConfirmUserPassword;

    @AfterViews
    void initBar() {
        actionBar.initTitle("注册", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    /**
     * Runs after the views are bound. If the mobile extra is null or empty it calls finish, but
     * the other after-views setup still runs in the same pass.
     */
    @AfterViews
    void initContent() {
        if (getIntent() != null) {
            ekMobile = getIntent().getStringExtra(RegisterStepPhoneActivity.E_K_MOBILE);
        }
        if (TextUtils.isEmpty(ekMobile)) {
            Global.showToast("数据错误！");
            finish();
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        boolean result;

        if (id == R.id.backMenu) {
            onBackPressed();
            result = true;
        } else {
            result = super.onMenuClick(id);
        }
        return result;
    }

    @Click(R.id.benRegister)
    void doRegister() {
        // Both entries are trimmed, so leading and trailing spaces never become part of the
        // password; for example " abc " and "abc" compare equal.
        final String password = etUserPassword.getText().toString().trim();
        String cPassword = etConfirmUserPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Global.showToast("密码不可为空");
            return;
        }
        if (TextUtils.isEmpty(cPassword)) {
            Global.showToast("请确认密码");
            return;
        }
        // Compared only after both are known to be non-empty, so each empty field gets its own
        // message first.
        if (!TextUtils.equals(password, cPassword)) {
            Global.showToast("两次密码不一致");
            return;
        }

        mMaterialDialog = new MaterialDialog.Builder(this)
                .title("注册中...")
                .content("请稍候，正在发送您的注册信息...")
                .progress(true, 0)
                .cancelable(false)
                .show();

        // Final so the callback can read back the mobile number and password it sent.
        final RegisterRequest uRequest = new RegisterRequest();
        uRequest.mobile = ekMobile;
        uRequest.pwd = password;

        Global.getNewRemoteClient().request(uRequest, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, BaseResult callResult, String errMsg) {
                // Ignores results that arrive after the activity is no longer available.
                if (!RegisterStepPwdActivity.this.getActivityLifeHandle().isAvailable()) {
                    return;
                }

                if (isCancel) {
                    return;
                }

                if (mMaterialDialog != null) {
                    mMaterialDialog.dismiss();
                }

                // Success needs both a delivered result and retCode 0. Otherwise the server's
                // errorMessage or the transport errMsg is shown, and the screen stays open for
                // another try.
                if (isSuccess && callResult != null) {
                    if (callResult.retCode == 0) {
                        Intent uIntent = new Intent();
                        // The mobile number doubles as the user name in the returned result.
                        uIntent.putExtra(RegisterStepPhoneActivity.R_K_USER_NAME, uRequest.mobile);
                        uIntent.putExtra(RegisterStepPhoneActivity.R_K_USER_PASSWORD, uRequest.pwd);
                        RegisterStepPwdActivity.this.setResult(RESULT_OK, uIntent);
                        RegisterStepPwdActivity.this.finish();
                    } else {
                        Global.showToast(callResult.errorMessage);
                    }
                } else {
                    Global.showToast(errMsg);
                }
            }
        });
    }
}

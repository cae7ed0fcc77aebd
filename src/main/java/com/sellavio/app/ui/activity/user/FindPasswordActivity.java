/*
 * Drives the first step of password recovery: verifying the phone number with an SMS check code
 * and then fetching a reset token. sendPhoneCode validates the number, starts a 60-second resend
 * lock and stores the server-returned code in the code field. submit compares the typed code
 * against that stored value before any network call. It then requests a token and opens
 * FindResetPasswordActivity_ with the mobile and token. When that screen returns RESULT_OK, this
 * activity passes the mobile number back to its own caller and finishes.
 */
package com.sellavio.app.ui.activity.user;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.net.Request4Token;
import com.sellavio.app.mode.remote.net.Result4Token;
import com.sellavio.app.mode.remote.request.GetResetPwdCheckCodeRequest;
import com.sellavio.app.mode.remote.result.GetResetPwdCheckCodeResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.StrUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 找回密码
 */
@EActivity(R.layout.activity_find_password)
public class FindPasswordActivity extends BaseActivity {
    public static final String E_K_MOBILE = "ekMobile";
    /**
     * Extra key for the reset token handed to the next screen, despite its value.
     */
    public static final String E_K_TOKEN = "rkCheckCode";
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.etPhoneNo)
    EditText etPhoneNo;

    @ViewById(R.id.etCheckCode)
    EditText etCheckCode;

    @ViewById(R.id.btnSendCode)
    Button btnSendCode;

    /**
     * Runs for 60 s with a 1 s tick; for example, 42000 ms remaining shows "42秒后可重发" and keeps the
     * button disabled until onFinish.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            btnSendCode.setEnabled(false);
            btnSendCode.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            btnSendCode.setEnabled(true);
            btnSendCode.setText("获取验证码");
        }
    };
    /**
     * Shared by both request callbacks, which dismiss it; only submit creates it, so it may be
     * null when the send-code callback runs.
     */
    private MaterialDialog mMaterialDialog;
    /**
     * Stays null until a send-code request succeeds, so submit rejects every code until then.
     */
    private String code;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("修改密码", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        } else
            return super.onMenuClick(menuId);
    }

    @Click(R.id.btnSendCode)
    void sendPhoneCode() {
        String mobile = etPhoneNo.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Global.showToast("手机号不可为空");
            return;
        } else if (!StrUtils.checkPhoneNumber(mobile)) {
            Global.showToast("请输入有效的手机号");
            return;
        }
        // The lock starts before the request, so the button stays disabled for 60 s even if the
        // request fails.
        timer.start();
        GetResetPwdCheckCodeRequest request = new GetResetPwdCheckCodeRequest();
        request.mobile = mobile;
        Global.getNewRemoteClient().request(request, new SimpleActivityGsonResultHandle<GetResetPwdCheckCodeResult>(GetResetPwdCheckCodeResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, GetResetPwdCheckCodeResult result, String errMsg) {
                // Ignores results that arrive after the activity is no longer usable or after the
                // request was cancelled, so no views or toasts are touched then.
                if (!getActivityLifeHandle().isAvailable() || isCancel)
                    return;
                if (mMaterialDialog != null) mMaterialDialog.dismiss();
                if (!isSuccess || result == null) {
                    Global.showToast(errMsg);
                } else {
                    if (result.retCode == 0) {
                        code = result.code;
                    } else {
                        Global.showToast(result.errorMessage);
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Calls onFinish directly rather than cancel, which only restores the button's enabled
        // state and label.
        timer.onFinish();
    }

    @Click(R.id.submit)
    void submit() {
        final String checkCode = etCheckCode.getText().toString().trim();
        final String mobile = etPhoneNo.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Global.showToast("手机号不可为空");
            return;
        } else if (mobile.length() != 11) {
            Global.showToast("请输入有效的手机号");
            return;
        } else if (TextUtils.isEmpty(checkCode)) {
            Global.showToast("请获取验证码");
            return;
        } else if (!checkCode.equals(code)) {
            Global.showToast("验证码错误！");
            return;
        }

        mMaterialDialog = new MaterialDialog.Builder(this).title("提交中...")
                .content("请稍候，正在验证...")
                .progress(true, 0)
                .cancelable(false)
                .show();
        final Request4Token requestChangePwd = new Request4Token();
        requestChangePwd.username = mobile;
        Global.getNewRemoteClient().request(requestChangePwd, new SimpleActivityGsonResultHandle<Result4Token>(Result4Token.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, Result4Token result, String errMsg) {
                if (!getActivityLifeHandle().isAvailable() || isCancel)
                    return;
                if (mMaterialDialog != null) mMaterialDialog.dismiss();
                if (!isSuccess || result == null) {
                    Global.showToast(errMsg);
                } else {
                    if (result.retCode == 0) {
                        Intent intent = new Intent(FindPasswordActivity.this, FindResetPasswordActivity_.class);
                        intent.putExtra(E_K_MOBILE, mobile);
                        intent.putExtra(E_K_TOKEN, result.item.token);
                        // Request code 10100 must match the check in onActivityResult for the
                        // result to be forwarded.
                        startActivityForResult(intent, 10100);
                    } else {
                        Global.showToast(result.errorMessage);
                    }
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent or any other result code leaves this screen open.
        if (requestCode == 10100 && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent();
            intent.putExtra(E_K_MOBILE, data.getStringExtra(E_K_MOBILE));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}

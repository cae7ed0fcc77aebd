/*
 * Drives a password reset for the signed-in user in three server calls. sendCode starts a
 * 60-second resend countdown, asks for a check code for the current username and keeps the
 * returned code in the code field. submit checks the form locally against that stored code, then
 * requests a token, and resetPassword uses the token to set the new password behind a blocking
 * progress dialog. On success the user is sent to the login screen with the username and a reset
 * flag, and this screen finishes. Every callback returns early if the activity is no longer
 * available or the call was cancelled.
 */
package com.sellavio.app.ui.activity.personal;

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
import com.sellavio.app.mode.remote.request.ResetPwdByMobileRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.GetResetPwdCheckCodeResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_reset_password)
public class ResetPasswordActivity extends BaseActivity {

    /**
     * Extra keys put on the login intent after a successful reset.
     */
    public static final String E_K_MOBILE = "ek_Mobile";
    public static final String IS_FROM_RESET = "is_from_resetPwdActivity";

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.etCheckCode)
    EditText etCheckCode;
    @ViewById(R.id.btnSendCode)
    Button btnSendCode;

    @ViewById(R.id.etNewPwd)
    EditText etNewPwd;
    @ViewById(R.id.etConfirmPwd)
    EditText etConfirmPwd;

    /**
     * Check code returned by the server in sendCode; it is null until that call succeeds, so
     * submit rejects any entry before then.
     */
    private String code;

    /**
     * Token from the Request4Token call, passed straight on to resetPassword.
     */
    private String token;

    /**
     * Set only in resetPassword and never cleared, so each callback dismisses it whenever one has
     * been created.
     */
    private MaterialDialog mMaterialDialog;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("重置密码", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    /**
     * 顶部主菜单 左侧Icon 监听器
     */
    @Override
    public boolean onMenuClick(int menuId) {
        // The back item is consumed here; any other id is left to BaseActivity, whose return value
        // is passed on.
        boolean ret = true;
        if (menuId == R.id.backMenu) {
            onBackPressed();
        } else {
            ret = super.onMenuClick(menuId);
        }
        return ret;
    }

    @Override
    protected void onStop() {
        super.onStop();
        timer.onFinish();
    }

    /**
     * Counts down 60 seconds in one-second ticks; a tick with 42500 ms left shows 42 on the
     * button, which stays disabled until onFinish restores the label.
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

    @Click(R.id.btnSendCode)
    void sendCode() {
        // The countdown starts before the request is sent, so the button is locked whether or not
        // the call succeeds.
        timer.start();
        GetResetPwdCheckCodeRequest request = new GetResetPwdCheckCodeRequest();
        // The code goes to the username of the user held by the user controller, not to anything
        // typed on this screen.
        request.mobile = Global.getUserController().getUserInfo().username;
        Global.getNewRemoteClient().request(request, new SimpleActivityGsonResultHandle<GetResetPwdCheckCodeResult>(
                GetResetPwdCheckCodeResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, GetResetPwdCheckCodeResult result, String errMsg) {
                if (!ResetPasswordActivity.this.getActivityLifeHandle().isAvailable()) {
                    return;
                }
                if (isCancel) {
                    return;
                }
                if (mMaterialDialog != null) {
                    mMaterialDialog.dismiss();
                }
                // A call that succeeded with retCode 0 stores the code; otherwise the server's
                // error message is shown, or errMsg when the call failed or returned no result.
                if (isSuccess && result != null) {
                    if (result.retCode == 0) {
                        code = result.code;
                    } else {
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    Global.showToast(errMsg);
                }
            }
        });
    }

    @Click(R.id.reset_password_submit_btn)
    void submit() {
        final String newPwd = etNewPwd.getText().toString().trim();
        final String confirmPwd = etConfirmPwd.getText().toString().trim();
        String checkCode = etCheckCode.getText().toString().trim();
        // Checks run in order and stop at the first failure: both passwords non-empty after
        // trimming, the two equal, a check code entered, and that code equal to the one stored by
        // sendCode.
        if (TextUtils.isEmpty(newPwd)) {
            Global.showToast("密码不能为空");
            return;
        } else if (TextUtils.isEmpty(confirmPwd)) {
            Global.showToast("请确认密码");
            return;
        } else if (!TextUtils.equals(newPwd, confirmPwd)) {
            Global.showToast("密码不一致");
            return;
        } else if (TextUtils.isEmpty(checkCode)) {
            Global.showToast("获取验证码");
            return;
        } else if (!checkCode.equals(code)) {
            Global.showToast("验证码错误！");
            return;
        }
        Request4Token request = new Request4Token();
        // The token is requested for the same username the check code was sent to.
        request.username = Global.getUserController().getUserInfo().username;
        Global.getNewRemoteClient()
                .request(request, new SimpleActivityGsonResultHandle<Result4Token>(Result4Token.class,
                        getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, Result4Token result, String errMsg) {
                        if (!ResetPasswordActivity.this.getActivityLifeHandle().isAvailable()) {
                            return;
                        }
                        if (isCancel) {
                            return;
                        }
                        if (mMaterialDialog != null) {
                            mMaterialDialog.dismiss();
                        }
                        if (isSuccess && result != null) {
                            if (result.retCode == 0) {
                                token = result.item.token;
                                // confirmPwd equals newPwd at this point, so either value would
                                // do.
                                resetPassword(confirmPwd, token);
                            } else {
                                Global.showToast(result.errorMessage);
                            }
                        } else {
                            Global.showToast(errMsg);
                        }
                    }
                });

    }

    private void resetPassword(String password, String token) {
        ResetPwdByMobileRequest pwdRequest = new ResetPwdByMobileRequest();
        pwdRequest.token = token;
        pwdRequest.password = password;
        // The dialog cannot be cancelled, so it stays up until a callback dismisses it.
        mMaterialDialog = new MaterialDialog.Builder(this).title("修改中...").content("请稍候，正在修改密码...").progress(true, 0)
                .cancelable(false).show();
        Global.getNewRemoteClient().request(pwdRequest, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class,
                getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {
                if (!ResetPasswordActivity.this.getActivityLifeHandle().isAvailable()) {
                    return;
                }
                if (isCancel) {
                    return;
                }
                if (mMaterialDialog != null) {
                    mMaterialDialog.dismiss();
                }
                if (isSuccess && result != null) {
                    if (result.retCode == 0) {
                        Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity_.class);
                        intent.putExtra(IS_FROM_RESET, true);
                        // The username is read again from the user controller rather than kept
                        // from the request.
                        intent.putExtra(E_K_MOBILE, Global.getUserController().getUserInfo().username);
                        startActivity(intent);
                        // finish removes this screen so that going back from the login screen does
                        // not return here.
                        finish();
                    } else {
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    Global.showToast(errMsg);
                }
            }

        });
    }
}

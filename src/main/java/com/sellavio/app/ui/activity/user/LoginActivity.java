/*
 * Signs a user in with a username and password. doLogin validates the fields, shows a modal
 * progress dialog and sends a LoginRequest. On a zero retcode it stores a UserInfo through the
 * user controller and opens MainActivity_. The register menu item and the find-password button
 * start other screens for a result, and onActivityResult uses what they return to prefill the
 * fields; after registration it can log in directly. Each time the activity is created, it also
 * posts an ActivityDestructionEvent carrying itself on the event bus.
 */
package com.sellavio.app.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.event.ActivityDestructionEvent;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.LoginRequest;
import com.sellavio.app.mode.remote.result.LoginResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.vo.UserInfo;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseActivity {

    @ViewById(R.id.et_login_username)
    EditText et_login_username;

    @ViewById(R.id.et_login_password)
    EditText et_login_password;

    @Inject
    NormalActionBar actionBar;
    private MaterialDialog mMaterialDialog;

    @AfterViews
    void initBar() {
        actionBar.initTitle("登录", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.registerMenu, R.string.actionBarRegister, 0);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The event is posted after the superclass finishes its post-create setup, with this
        // activity as the payload for any event-bus subscriber.
        Global.getEventBus().post(new ActivityDestructionEvent(this));
    }

    @AfterViews
    void initAccount() {
        boolean isFromResetPwdActivity = false;
        if (getIntent() != null) {
            isFromResetPwdActivity = getIntent().getBooleanExtra("is_from_resetPwdActivity", false);
        }
        // The username is prefilled only when the launcher set the flag, and the value is read
        // from the "ek_Mobile" extra.
        if (isFromResetPwdActivity) {
            et_login_username.setText(getIntent().getStringExtra("ek_Mobile"));
        }
    }

    @Click(R.id.login_submit_btn)
    void doLogin() {

        // Both values are trimmed, and they are final because the asynchronous callback captures
        // them to build UserInfo.
        final String userName = et_login_username.getText().toString().trim();
        final String userPassword = et_login_password.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            Global.showToast("帐号不可为空");
            return;
        }

        if (TextUtils.isEmpty(userPassword)) {
            Global.showToast("密码不可为空");
            return;
        }

        // The dialog is not cancelable, so the user cannot dismiss it and resubmit while the
        // request runs; onFinish dismisses it.
        mMaterialDialog = new MaterialDialog.Builder(this).title("登录中...")
                .content("请稍候，正在读取您的用户信息...")
                .progress(true, 0)
                .cancelable(false)
                .show();

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.username = userName;
        loginRequest.password = userPassword;

        Global.getNewRemoteClient().request(loginRequest,
                new SimpleActivityGsonResultHandle<LoginResult>(LoginResult.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, LoginResult result, String errMsg) {
                        // Results that arrive after the activity is no longer available, or for a
                        // cancelled request, are dropped without touching the UI.
                        if (LoginActivity.this.getActivityLifeHandle().isAvailable() && !isCancel) {
                            // 隐藏进度条
                            if (mMaterialDialog != null) {
                                mMaterialDialog.dismiss();
                            }
                            if (isSuccess && result != null) {
                                if (result.retcode == 0) {
                                    // 登录成功，保存用户信息
                                    UserInfo userInfo = new UserInfo();
                                    userInfo.password = userPassword;
                                    userInfo.username = userName;
                                    // uid and resumeId come from the server's user object, while
                                    // the stored credentials are the trimmed values the user
                                    // typed.
                                    userInfo.uid = result.user.uid;
                                    userInfo.resumeId = result.user.resumeId;
                                    Global.getUserController().login(userInfo);
                                    // 跳转到主页
                                    Intent intent = new Intent(LoginActivity.this, MainActivity_.class);
                                    startActivity(intent);
                                    // The login screen finishes after starting the main screen, so
                                    // pressing back does not return to it.
                                    finish();
                                } else {
                                    // 服务端返回错误
                                    Global.showToast(result.errorMessage);
                                }
                            } else {
                                // 请求失败
                                Global.showToast(errMsg);
                            }
                        }
                    }
                });
    }

    @Click(R.id.login_find_password_btn)
    void findPassword() {
        Intent intent = new Intent(this, FindPasswordActivity_.class);
        // Request code 10100 marks the find-password flow in onActivityResult.
        startActivityForResult(intent, 10100);
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if (itemId == R.id.backMenu) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.registerMenu) {
            Intent intent = new Intent(this, RegisterStepPhoneActivity_.class);
            // Request code 1010 marks registration, whose result carries the new credentials.
            startActivityForResult(intent, 1010);
            return true;
        }
        return super.onMenuClick(itemId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, if registration returns non-empty "rkUserName" and "rkUserPassword", the
        // fields are filled and doLogin runs at once; if either is empty, the fields are still
        // filled but the user must tap login.
        if (requestCode == 1010
                && resultCode == RESULT_OK && data != null) {
            String ek_username = data.getStringExtra("rkUserName");
            String ek_password = data.getStringExtra("rkUserPassword");

            et_login_username.setText(ek_username);
            et_login_password.setText(ek_password);

            if (!TextUtils.isEmpty(ek_username) && !TextUtils.isEmpty(ek_password)) {
                doLogin();
            }
        } else if (requestCode == 10100
                && resultCode == RESULT_OK && data != null) {
            // The find-password flow returns the mobile number under "ekMobile", and it becomes
            // the username.
            String ekMobile = data.getStringExtra("ekMobile");
            et_login_username.setText(ekMobile);
            if (TextUtils.isEmpty(ekMobile)) {
            }
        }
    }
}

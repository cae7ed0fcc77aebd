/*
 * First registration screen. It checks the typed mobile number and the agreement checkbox, shows a
 * blocking progress dialog, and asks the server for a registration check code. On retCode 0 it
 * opens the verification step with the mobile number and the returned code under request code
 * 1010. When that step reports RESULT_OK, it copies the user name and password extras into its own
 * result and finishes. The R_K_ keys name extras in results passed back up this chain; the E_K_
 * keys name extras sent forward to the next step.
 */
package com.sellavio.app.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.GetRegCheckCodeRequest;
import com.sellavio.app.mode.remote.result.GetRegCheckCodeResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_register_step_phone)
public class RegisterStepPhoneActivity extends BaseActivity {
    /**
     * Held so the server callback can dismiss the dialog opened in sendPhoneCode.
     */
    private MaterialDialog mMaterialDialog;
    public static final String R_K_USER_NAME = "rkUserName";
    public static final String R_K_USER_PASSWORD = "rkUserPassword";
    public static final String E_K_CODE = "ekCode";
    public static final String E_K_MOBILE = "ekMobile";

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.etMobile)
    EditText etMobile;

    @ViewById(R.id.protocolCheck)
    CheckBox checkBox;

    @AfterViews
    void initBar() {
        actionBar.initTitle("注册", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @Override
    public boolean onMenuClick(int id) {
        boolean result;

        // Only the back item is handled here; other ids fall through to BaseActivity.
        if (id == R.id.backMenu) {
            onBackPressed();
            result = true;
        } else {
            result = super.onMenuClick(id);
        }
        return result;
    }

    @Click(R.id.btnAgreement)
    void btnAgreement() {
        Intent uIntent = new Intent(RegisterStepPhoneActivity.this, UserProtocolActivity_.class);
        startActivity(uIntent);
    }

    @Click(R.id.btnSendPhoneCode)
    void sendPhoneCode() {
        // Trimmed, so surrounding spaces neither count toward the length nor reach the request.
        final String tPhoneNum = etMobile.getText().toString().trim();

        if (TextUtils.isEmpty(tPhoneNum)) {
            Global.showToast("手机号不可为空");
            return;
        }

        // Only the length is checked: any trimmed entry of exactly 11 characters passes on to the
        // agreement check.
        if (tPhoneNum.length() != 11) {
            Global.showToast("请输入有效的手机号");
            return;
        }

        if (!checkBox.isChecked()) {
            Global.showToast("您未同意示例网用户协议");
            return;
        }

        // Not cancelable, so it stays until onFinish dismisses it.
        mMaterialDialog = new MaterialDialog.Builder(this)
                .title("发送中...")
                .content("请稍候，正在发送短信验证码...")
                .progress(true, 0)
                .cancelable(false)
                .show();

        GetRegCheckCodeRequest uRequest = new GetRegCheckCodeRequest();
        uRequest.mobile = tPhoneNum;

        Global.getNewRemoteClient().request(uRequest, new SimpleActivityGsonResultHandle<GetRegCheckCodeResult>(GetRegCheckCodeResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, GetRegCheckCodeResult callResult, String errMsg) {
                // Drops the result if the activity is no longer available, so nothing touches a
                // screen that has gone.
                if (!RegisterStepPhoneActivity.this.getActivityLifeHandle().isAvailable()) {
                    return;
                }

                if (isCancel) {
                    return;
                }
                if (mMaterialDialog != null) {
                    mMaterialDialog.dismiss();
                }

                // retCode 0 means success. Any other code shows the server's errorMessage, and a
                // failed call shows errMsg.
                if (isSuccess && callResult != null) {
                    if (callResult.retCode == 0) {
                        Intent uIntent = new Intent(RegisterStepPhoneActivity.this, RegisterStepVerifiActivity_.class);
                        uIntent.putExtra(E_K_MOBILE, tPhoneNum);
                        uIntent.putExtra(E_K_CODE, callResult.code);

                        // 10 * 101 is 1010, the same value onActivityResult checks for.
                        startActivityForResult(uIntent, 10 * 101);
                    } else {
                        Global.showToast(callResult.errorMessage);
                    }
                } else {
                    Global.showToast(errMsg);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10 * 101 && resultCode == RESULT_OK) {
            // With RESULT_OK but no data intent, the screen stays open and sets no result.
            if (data != null) {
                Intent uResultIntent = new Intent();
                uResultIntent.putExtra(R_K_USER_NAME, data.getStringExtra(R_K_USER_NAME));
                uResultIntent.putExtra(R_K_USER_PASSWORD, data.getStringExtra(R_K_USER_PASSWORD));
                setResult(RESULT_OK, uResultIntent);
                finish();
            }
        }
    }
}

/*
 * Second registration step: it reads the mobile number and the expected code from the launch
 * intent and shows the number. It compares the typed code against the code extra on the device
 * before opening the password step with request code 1020 (10 * 102). The back menu item calls
 * onBackPressed.
 */
package com.sellavio.app.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 注册：短信验证码. Takes the mobile number and the code sent to it from RegisterStepPhoneActivity, checks the
 * code typed in, then opens RegisterStepPwdActivity and passes its result back.
 */
@EActivity(R.layout.activity_register_step_verifi)
public class RegisterStepVerifiActivity extends BaseActivity {

    private String ekMobile;
    private String ekCode;

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.tvMobile)
    TextView tvMobile;

    @ViewById(R.id.etCheckCode)
    EditText etCheckCode;

    @AfterViews
    void initBar() {
        actionBar.initTitle("注册", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        if (getIntent() != null) {
            ekMobile = getIntent().getStringExtra(RegisterStepPhoneActivity.E_K_MOBILE);
            ekCode = getIntent().getStringExtra(RegisterStepPhoneActivity.E_K_CODE);
        }
        // A missing intent or an empty mobile number ends the screen at once with a toast, and
        // tvMobile is never set.
        if (TextUtils.isEmpty(ekMobile)) {
            Global.showToast("数据错误！");
            finish();
            return;
        }
        tvMobile.setText(ekMobile);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(id);
    }

    @Click(R.id.btnNext)
    void checkCode() {
        // The input is trimmed first, so a typed " 1234 " matches an expected "1234".
        String code = etCheckCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Global.showToast("请输入验证码");
            return;
        }
        // TextUtils.equals accepts nulls. If no code extra arrived, ekCode is null and every typed
        // code is rejected.
        if (!TextUtils.equals(code, ekCode)) {
            Global.showToast("验证码错误！");
            return;
        }
        Intent uIntent = new Intent(this, RegisterStepPwdActivity_.class);
        uIntent.putExtra(RegisterStepPhoneActivity.E_K_MOBILE, ekMobile);
        // 10 * 102 = 1020, and onActivityResult must compare against the same product.
        startActivityForResult(uIntent, 10 * 102);
    }

    /**
     * The user name and password that RegisterStepPwdActivity returns go back to
     * RegisterStepPhoneActivity unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves this step open so the user can try
        // again.
        if (requestCode == 10 * 102 && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}

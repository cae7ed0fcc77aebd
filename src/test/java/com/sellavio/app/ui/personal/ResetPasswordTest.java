/*
 * Walks a password change end to end against the server that ServerTestBase runs. The seed user
 * logs in, and the account screen's menu opens the reset screen. A code is sent, a wrong code is
 * refused, and the code the server issued is accepted, which leads to the login screen. Each step
 * depends on the previous screen's reply, so the calls must run in the order a user would follow.
 */
package com.sellavio.app.ui.personal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.personal.ManageAccountActivity_;
import com.sellavio.app.ui.activity.personal.ResetPasswordActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.vo.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ResetPasswordTest extends ServerTestBase {

    /** From the account screen: SMS code and a new password; the login then takes only the new one. */
    @Test
    public void changePasswordFromTheAccountScreen() {
        UserInfo user = Screens.logInSeedUser();
        Activity account = Screens.open(ManageAccountActivity_.class, new Intent(RuntimeEnvironment.getApplication(), ManageAccountActivity_.class));
        Activity reset = Screens.open(account, R.id.menuEditPassword);
        assertEquals(ResetPasswordActivity_.class, reset.getClass());
        Screens.tap(reset, R.id.btnSendCode);
        // The test reads the screen's private field named code by reflection and goes on only once
        // sending the code has set it.
        waitFor(() -> ReflectionHelpers.getField(reset, "code") != null);
        Screens.type(reset, R.id.etNewPwd, "other77");
        Screens.type(reset, R.id.etConfirmPwd, "other77");
        Screens.type(reset, R.id.etCheckCode, "12345");
        Screens.tap(reset, R.id.reset_password_submit_btn);
        // 12345 is not the issued code, so submitting keeps the reset screen open with the
        // wrong-code toast.
        assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());
        // This is the code the server holds for this username, so the second submit passes.
        Screens.type(reset, R.id.etCheckCode, server.api.smsCode(user.username));
        Activity login = Screens.open(reset, R.id.reset_password_submit_btn);
        assertEquals(LoginActivity_.class, login.getClass());
        // The login screen opens prefilled with the user whose password changed.
        assertEquals(user.username, ((TextView) login.findViewById(R.id.et_login_username)).getText().toString());
        Screens.type(login, R.id.et_login_password, "123456");
        Screens.tap(login, R.id.login_submit_btn);
        // The old seed password is now refused. The reply comes back asynchronously, so the test
        // waits for the toast instead of asserting at once.
        waitFor(() -> "帐号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Screens.type(login, R.id.et_login_password, "other77");
        Screens.tap(login, R.id.login_submit_btn);
        assertEquals(MainActivity_.class, Screens.next(login).getClass());
    }
}

/*
 * Runs the forgotten-password flow from the login screen against the test server. It requests an
 * SMS code, enters it, and sets a new password on the reset screen. It then returns to login with
 * the phone already filled in and checks which password the server now accepts.
 */
package com.sellavio.app.ui.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.user.FindResetPasswordActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class FindPasswordTest extends ServerTestBase {

    /** Phone, SMS code, a too short new password and then a good one; then the old password is refused and the new one logs in. */
    @Test
    public void recoverForgottenPasswordThenLogInWithTheNewOne() {
        String phone = "13800000013";
        Activity login = Screens.open(LoginActivity_.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        Activity find = Screens.open(login, R.id.login_find_password_btn);
        Screens.type(find, R.id.etPhoneNo, phone);
        Screens.tap(find, R.id.btnSendCode);
        // The activity's code field becomes non-null once the send reply has arrived, so the
        // server has stored a code before smsCode reads it.
        waitFor(() -> ReflectionHelpers.getField(find, "code") != null);
        // smsCode reads the code Api.sendsms stored for this phone, since no real SMS arrives in a
        // test.
        Screens.type(find, R.id.etCheckCode, server.api.smsCode(phone));
        Activity reset = Screens.open(find, R.id.submit);
        assertEquals(FindResetPasswordActivity_.class, reset.getClass());
        Screens.type(reset, R.id.etNewPwd, "abc"); // refused, and the code's token stays usable
        Screens.type(reset, R.id.etConfirmNewPwd, "abc");
        Screens.tap(reset, R.id.reset_password_submit_btn);
        // The length check fails in Api.upwd before the token is removed, which is why the second
        // submit can reuse it.
        waitFor(() -> "密码至少6位".equals(ShadowToast.getTextOfLatestToast()));
        Screens.type(reset, R.id.etNewPwd, "fresh99");
        Screens.type(reset, R.id.etConfirmNewPwd, "fresh99");
        Screens.tap(reset, R.id.reset_password_submit_btn);
        // The reset screen and then the find screen hand their results back, in that order, so
        // login receives the phone.
        Screens.result(find, reset);
        Screens.result(login, find);
        assertEquals(phone, ((TextView) login.findViewById(R.id.et_login_username)).getText().toString());

        // 123456 is the old password, which is now refused; Api.upwd also drops the user from the
        // logged-in set.
        Screens.type(login, R.id.et_login_password, "123456");
        Screens.tap(login, R.id.login_submit_btn);
        waitFor(() -> "帐号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Screens.type(login, R.id.et_login_password, "fresh99");
        Screens.tap(login, R.id.login_submit_btn);
        assertEquals(MainActivity_.class, Screens.next(login).getClass());
    }
}

/*
 * Walks the three-step registration from the login screen against the test server: phone and
 * agreement, then SMS check code, then password. Each step opens the next. The results are then
 * handed back from the last step to login, which moves on to the main screen as the new user.
 */
package com.sellavio.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.ui.activity.user.RegisterStepPhoneActivity_;
import com.sellavio.app.ui.activity.user.RegisterStepPwdActivity_;
import com.sellavio.app.ui.activity.user.RegisterStepVerifiActivity_;
import com.sellavio.app.ui.activity.user.UserProtocolActivity_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends ServerTestBase {

    /** Phone and agreement, the SMS code (a wrong one refused), a password; then the new user is logged in. */
    @Test
    public void registerThroughPhoneCodeAndPasswordThenLogIn() {
        String phone = "13900000021";
        Activity login = Screens.open(LoginActivity_.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        Activity step1 = Screens.open(login, R.id.ivRightItem);
        assertEquals(RegisterStepPhoneActivity_.class, step1.getClass());
        Activity protocol = Screens.open(step1, R.id.btnAgreement);
        assertEquals(UserProtocolActivity_.class, protocol.getClass());
        // Only the route at the end of the loaded URL is checked, not the host.
        assertTrue(shadowOf((WebView) protocol.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("r=h5/user-protocol"));

        Screens.type(step1, R.id.etMobile, phone);
        // Sending the code before ticking the agreement is refused with a toast, and the flow
        // stays on step 1.
        Screens.tap(step1, R.id.btnSendPhoneCode);
        assertEquals("您未同意示例网用户协议", ShadowToast.getTextOfLatestToast());
        Screens.tap(step1, R.id.protocolCheck);
        Activity step2 = Screens.open(step1, R.id.btnSendPhoneCode);
        assertEquals(RegisterStepVerifiActivity_.class, step2.getClass());
        // 12345 has five digits, while Api.sendsms always makes six, so it can never match.
        Screens.type(step2, R.id.etCheckCode, "12345");
        Screens.tap(step2, R.id.btnNext);
        assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());
        Screens.type(step2, R.id.etCheckCode, server.api.smsCode(phone));
        // The code that was sent, read from the server, lets step 2 open step 3.
        Activity step3 = Screens.open(step2, R.id.btnNext);
        assertEquals(RegisterStepPwdActivity_.class, step3.getClass());
        Screens.type(step3, R.id.etUserPassword, "abc123");
        Screens.type(step3, R.id.etConfirmUserPassword, "abc123");
        Screens.tap(step3, R.id.benRegister);
        // Results are handed back in reverse order of opening, from step 3 down to login.
        Screens.result(step2, step3);
        Screens.result(step1, step2);
        Screens.result(login, step1);
        assertEquals(MainActivity_.class, Screens.next(login).getClass());
        assertEquals(phone, Global.getUserController().getUserInfo().username);
        // Api.reg numbers ids from 1001 up, so the new resume id is above zero.
        assertTrue(Global.getUserController().getResumeId() > 0);
    }
}

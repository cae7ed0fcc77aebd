/*
 * Checks the login screen's refusals and then a successful login against the test server. It then
 * rebuilds the app's global objects from saved state and opens the launch screen. This shows that
 * the login survives a restart.
 */
package com.sellavio.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.LaunchActivity;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.ui.app.SellavioApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTestBase {

    /** An empty field and a wrong password are refused; a good login is kept over a restart. */
    @Test
    public void refusalsThenLoginKeptForTheNextStart() {
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.open(LoginActivity_.class, new Intent(app, LoginActivity_.class));
        // With both fields empty, the username is checked first, and the toast is asserted at once
        // without waiting.
        Screens.tap(login, R.id.login_submit_btn);
        assertEquals("帐号不可为空", ShadowToast.getTextOfLatestToast());
        Screens.type(login, R.id.et_login_username, "13800000013");
        Screens.tap(login, R.id.login_submit_btn);
        assertEquals("密码不可为空", ShadowToast.getTextOfLatestToast());

        Screens.type(login, R.id.et_login_password, "654321");
        Screens.tap(login, R.id.login_submit_btn);
        // A wrong password is only refused by the server's reply, so the test waits for the toast
        // instead of asserting at once.
        waitFor(() -> "帐号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Global.getUserController().isLogin());
        assertFalse(login.isFinishing());

        Screens.type(login, R.id.et_login_password, "123456");
        Screens.tap(login, R.id.login_submit_btn);
        assertEquals(MainActivity_.class, Screens.next(login).getClass());

        // The next start builds the app's objects again from what was saved.
        Global.init((SellavioApplication) app);
        // The resume id that login returned for the seed user must come back from what was saved,
        // not from memory.
        assertEquals(18, Global.getUserController().getResumeId());
        // Marks the first launch as done, so LaunchActivity starts as it would on a later start.
        app.getSharedPreferences("Config", Context.MODE_PRIVATE).edit().putBoolean("isFirstLaunch", false).commit();
        Activity launch = Screens.open(LaunchActivity.class, new Intent(app, LaunchActivity.class));
        assertEquals(MainActivity_.class, Screens.next(launch).getClass());
    }
}

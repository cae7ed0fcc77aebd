/*
 * Checks the account settings screen, with the seed user logged in before each test. It verifies
 * that the screen is reachable from the personal and opportunities tabs and that each menu entry
 * opens its screen. It also checks that the about text arrives and that the update check answers
 * with a toast. Finally it checks that logging out leads to the login screen both at once and on
 * the next app start.
 */
package com.sellavio.app.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.LaunchActivity;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.home.MsgSettingActivity_;
import com.sellavio.app.ui.activity.home.NameAuthenticationActivity_;
import com.sellavio.app.ui.activity.home.ShareSettingActivity_;
import com.sellavio.app.ui.activity.personal.AboutUsActivity_;
import com.sellavio.app.ui.activity.personal.ManageAccountActivity_;
import com.sellavio.app.ui.activity.personal.ResetPasswordActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.ui.app.SellavioApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends ServerTestBase {
    /**
     * The application context, used to build intents for screens that are opened directly rather
     * than by navigation.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // Every test starts with a session, which the logout test needs in order to end one.
        Screens.logInSeedUser();
    }

    /** The account screen from the main screen's tab (3 = personal, 1 = opportunities) and its settings button. */
    private Activity accountFromTab(int tab, int settingButton) {
        Activity main = Screens.open(MainActivity_.class, new Intent(app, MainActivity_.class));
        Screens.tab(main, tab);
        // The settings button's id differs per tab, so callers pass the tab and the button
        // together.
        return Screens.account(main, settingButton);
    }

    @Test
    public void eachEntryOpensItsScreenAndTheUpdateCheckAnswers() {
        // The result is discarded: this call only shows that the account screen can be reached
        // from the opportunities tab.
        accountFromTab(1, R.id.ivActionSetting);
        Activity account = accountFromTab(3, R.id.menuSetting);
        assertTrue(Screens.texts(account).contains("当前版本：1.0"));
        assertEquals(ResetPasswordActivity_.class, Screens.open(account, R.id.menuEditPassword).getClass());
        assertEquals(MsgSettingActivity_.class, Screens.open(account, R.id.menuMsgSetting).getClass());
        assertEquals(ShareSettingActivity_.class, Screens.open(account, R.id.menuShareSetting).getClass());
        assertEquals(NameAuthenticationActivity_.class, Screens.open(account, R.id.menuNameAuth).getClass());
        Activity about = Screens.open(account, R.id.menuAboutApp);
        assertEquals(AboutUsActivity_.class, about.getClass());
        TextView text = about.findViewById(R.id.content_about_us);
        // The about text arrives asynchronously, so its start is awaited before the full joined
        // texts are compared.
        waitFor(() -> text.getText().toString().startsWith("Sellavio 是一个求职应用"));
        assertEquals("关于职景网 | Sellavio 是一个求职应用：搜索职位与企业，管理简历，查看行业统计。", Screens.texts(about));

        Screens.tap(account, R.id.menuCheckAppUpdate);
        // The toast is read right after the tap with no wait, so the answer must already be shown
        // when tap returns.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutReturnsToLoginAndTheNextStartShowsIt() {
        // Opened straight from an intent, since logging out needs no navigation path.
        Activity account = Screens.open(ManageAccountActivity_.class, new Intent(app, ManageAccountActivity_.class));
        Screens.tap(account, R.id.menuLogout);
        Screens.tapDialog("退出");
        assertEquals(LoginActivity_.class, Screens.next(account).getClass());
        // Besides showing the login screen, the user controller must report that no one is logged
        // in.
        assertFalse(Global.getUserController().isLogin());

        // Re-initialising Global and clearing the first-launch flag make a fresh start whose route
        // depends on the stored login state; commit writes synchronously, so LaunchActivity reads
        // the new value.
        Global.init((SellavioApplication) app);
        app.getSharedPreferences("Config", Context.MODE_PRIVATE).edit().putBoolean("isFirstLaunch", false).commit();
        Activity launch = Screens.open(LaunchActivity.class, new Intent(app, LaunchActivity.class));
        assertEquals(LoginActivity_.class, Screens.next(launch).getClass());
    }
}

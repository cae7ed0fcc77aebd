package com.sellavio.app.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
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
import com.sellavio.app.vo.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(shadows = {Personal.RealTabHost.class, Personal.RealTabSpec.class})
public class AccountTest extends ServerTestBase {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        UserInfo user = new UserInfo();
        user.uid = 13;
        user.resumeId = 18;
        user.username = "13800000013";
        user.password = "123456";
        Global.getUserController().login(user);
    }

    /** The account screen from the main screen's tab (3 = personal, 1 = opportunities) and its settings button. */
    private Activity accountFromTab(int tab, int settingButton) {
        Activity main = Screens.open(MainActivity_.class, new Intent(app, MainActivity_.class));
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(tab).performClick();
        Screens.idle();
        main.findViewById(settingButton).performClick();
        Activity account = Screens.next(main);
        assertEquals(ManageAccountActivity_.class, account.getClass());
        return account;
    }

    private Activity open(Activity account, int entry) {
        Screens.tap(account, entry);
        return Screens.next(account);
    }

    @Test
    public void eachEntryOpensItsScreenAndTheUpdateCheckAnswers() {
        accountFromTab(1, R.id.ivActionSetting);
        Activity account = accountFromTab(3, R.id.menuSetting);
        assertEquals(ResetPasswordActivity_.class, open(account, R.id.menuEditPassword).getClass());
        assertEquals(MsgSettingActivity_.class, open(account, R.id.menuMsgSetting).getClass());
        assertEquals(ShareSettingActivity_.class, open(account, R.id.menuShareSetting).getClass());
        assertEquals(NameAuthenticationActivity_.class, open(account, R.id.menuNameAuth).getClass());
        Activity about = open(account, R.id.menuAboutApp);
        assertEquals(AboutUsActivity_.class, about.getClass());
        TextView text = about.findViewById(R.id.content_about_us);
        waitFor(() -> text.getText().toString().startsWith("Sellavio 是一个求职应用"));

        Screens.tap(account, R.id.menuCheckAppUpdate);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutReturnsToLoginAndTheNextStartShowsIt() {
        Activity account = Screens.open(ManageAccountActivity_.class, new Intent(app, ManageAccountActivity_.class));
        Screens.tap(account, R.id.menuLogout);
        Personal.tapDialogButton("退出");
        assertEquals(LoginActivity_.class, Screens.next(account).getClass());
        assertFalse(Global.getUserController().isLogin());

        Global.init((SellavioApplication) app);
        app.getSharedPreferences("Config", Context.MODE_PRIVATE).edit().putBoolean("isFirstLaunch", false).commit();
        Activity launch = Screens.open(LaunchActivity.class, new Intent(app, LaunchActivity.class));
        assertEquals(LoginActivity_.class, Screens.next(launch).getClass());
    }
}

package com.sellavio.app.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.activity.home.SelectUserAreaActivity_;
import com.sellavio.app.ui.activity.home.ShareSettingActivity_;
import com.sellavio.app.ui.activity.personal.AboutUsActivity_;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class AccountScreensTest extends ServerTestBase {

    /** Taps the rows of path one level after the other, each level handing its pick back up. */
    private void choose(Activity level, String... path) {
        CardScreens.tapRow(level, path[0]);
        if (path.length > 1) {
            ShadowActivity.IntentForResult started = shadowOf(level).getNextStartedActivityForResult();
            Activity child = Screens.open(SimpleSelectorActivity_.class, started.intent);
            Screens.show("level", child);
            choose(child, java.util.Arrays.copyOfRange(path, 1, path.length));
            assertTrue(child.isFinishing());
            shadowOf(level).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            Screens.idle();
        }
    }

    /** The area picked from the home tab's area item is kept and shows on the home tab. */
    @Test
    public void theChosenAreaShowsOnTheHomeTab() {
        ActivityController<MainActivity_> main = CardScreens.loginToMainController();
        TextView area = main.get().findViewById(R.id.ivLiftItem);
        assertEquals("北京/东城区", area.getText().toString());
        main.get().findViewById(R.id.llLiftItem).performClick();
        Activity select = Screens.next(main.get());
        assertEquals(SelectUserAreaActivity_.class, select.getClass());
        CardScreens.waitText(select, "上海");
        Screens.show("area", select);
        main.pause();
        choose(select, "上海", "上海市", "徐汇区");
        Screens.show("area", select);
        Screens.tap(select, R.id.ivLiftItem);
        assertTrue(select.isFinishing());
        main.resume();
        Screens.idle();
        assertEquals("徐汇区", area.getText().toString());
    }

    /** Share and message settings open from the account screen with their bar; back returns. */
    @Test
    public void shareAndMessageSettingsOpenAndGoBack() {
        Activity account = CardScreens.account();
        Screens.tap(account, R.id.menuShareSetting);
        Activity share = Screens.next(account);
        assertEquals(ShareSettingActivity_.class, share.getClass());
        assertEquals("分享设置", CardScreens.texts(share));
        Screens.tap(share, R.id.ivLiftItem);
        assertTrue(share.isFinishing());

        Screens.tap(account, R.id.menuMsgSetting);
        Activity msg = Screens.next(account);
        Screens.show("message settings", msg);
        assertTrue(CardScreens.texts(msg).startsWith("消息设置 | "));
        CheckBox face = msg.findViewById(R.id.cbFace);
        assertTrue(face.isChecked());
        face.performClick();
        Screens.tap(msg, R.id.ivLiftItem);
        assertTrue(msg.isFinishing());
        assertFalse(msg.getSharedPreferences("sellavio_app_profile", 0).getBoolean("face", true));
        Screens.tap(account, R.id.menuMsgSetting);
        assertFalse(((CheckBox) Screens.next(account).findViewById(R.id.cbFace)).isChecked());
    }

    @Test
    public void aboutUsShowsTheServersText() {
        Activity account = CardScreens.account();
        Screens.tap(account, R.id.menuAboutApp);
        Activity about = Screens.next(account);
        assertEquals(AboutUsActivity_.class, about.getClass());
        CardScreens.waitText(about, "Sellavio 是一个求职应用");
        Screens.show("about us", about);
        assertEquals("关于职景网 | Sellavio 是一个求职应用：搜索职位与企业，管理简历，查看行业统计。", CardScreens.texts(about));
    }
}

/*
 * Checks two settings screens opened from the account screen, which is reached from tab 3. The
 * share settings show only their bar title, and the message settings keep a checkbox change across
 * closing and reopening. The account activity stays open the whole time, so both screens start
 * from it and finishing is observed on the child.
 */
package com.sellavio.app.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.home.ShareSettingActivity_;

import org.junit.Test;

public class AccountScreensTest extends ServerTestBase {

    /** Share and message settings open from the account screen with their bar; back returns. */
    @Test
    public void shareAndMessageSettingsOpenAndGoBack() {
        Activity account = Screens.account(Screens.tab(3), R.id.menuSetting);
        Activity share = Screens.open(account, R.id.menuShareSetting);
        assertEquals(ShareSettingActivity_.class, share.getClass());
        assertEquals("分享设置", Screens.texts(share));
        // Tapping the bar's left item is the back action; the screen finishing is what returns the
        // user to the account screen.
        Screens.tap(share, R.id.ivLiftItem);
        assertTrue(share.isFinishing());

        Activity msg = Screens.open(account, R.id.menuMsgSetting);
        Screens.show("message settings", msg);
        assertTrue(Screens.texts(msg).startsWith("消息设置 | "));
        CheckBox face = msg.findViewById(R.id.cbFace);
        assertTrue(face.isChecked());
        face.performClick();
        Screens.tap(msg, R.id.ivLiftItem);
        assertTrue(msg.isFinishing());
        // The preference read defaults to true, so getting false proves the click was written to
        // the profile preferences and not only shown.
        assertFalse(msg.getSharedPreferences("sellavio_app_profile", 0).getBoolean("face", true));
        Screens.tap(account, R.id.menuMsgSetting);
        // The reopened screen starts with the box unchecked, so it reads the saved value rather
        // than a fixed default.
        assertFalse(((CheckBox) Screens.next(account).findViewById(R.id.cbFace)).isChecked());
    }
}

package com.sellavio.app.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.personal.ManageAccountActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Steps the tests of this package share: log in as the seed user, reach a screen, tap and pick as a user. */
final class CardScreens {
    private CardScreens() {
    }

    /** Logs in through the login screen as the seed user (uid 13) and opens the main screen. */
    static Activity loginToMain() {
        return loginToMainController().get();
    }

    /** The same, with the main screen's controller, to pause and resume it as when a screen on top closes. */
    static ActivityController<MainActivity_> loginToMainController() {
        Activity login = Screens.open(LoginActivity_.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        Screens.type(login, R.id.et_login_username, "13800000013");
        Screens.type(login, R.id.et_login_password, "123456");
        Screens.tap(login, R.id.login_submit_btn);
        Intent[] started = new Intent[1];
        ServerTestBase.waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity_.class.getName(), started[0].getComponent().getClassName());
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class, started[0]).setup();
        Screens.idle();
        return main;
    }

    /** The account screen, from the settings item of the personal tab. */
    static Activity account() {
        Activity main = loginToMain();
        tab(main, "tabPersonalCenter");
        main.findViewById(R.id.menuSetting).performClick();
        Activity account = Screens.next(main);
        assertEquals(ManageAccountActivity_.class, account.getClass());
        return account;
    }

    /** Shows the main screen's tab of the given tag ("tabPersonalCenter"), as a tap on it does. */
    static void tab(Activity main, String tag) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
        Screens.idle();
    }

    /** Taps the button of the dialog on screen that reads text. */
    static void tapDialog(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                v.performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Answers the picker that from started with a picture file, as the gallery does. */
    static void pickPicture(Activity from) throws Exception {
        Intent picker = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File png = new File(from.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(from).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Screens.idle();
    }

    /** Taps the row of the screen's list that shows text. */
    static void tapRow(Activity a, String text) {
        ListView list = a.findViewById(R.id.listView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).equals(text)) {
                list.performItemClick(list.getChildAt(i), i, 0);
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + Screens.texts(list));
    }

    static String texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    static String texts(Dialog d) {
        return Screens.texts(d.getWindow().getDecorView());
    }

    static void waitText(Activity a, String text) {
        ServerTestBase.waitFor(() -> texts(a).contains(text));
    }
}

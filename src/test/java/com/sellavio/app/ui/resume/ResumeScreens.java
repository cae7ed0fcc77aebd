package com.sellavio.app.ui.resume;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.activity.personal.ManageResumeActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.vo.SelectorData;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps the resume tests share: log in as the seed user, open the overview, go through the
 * selectors, dialogs, date pickers and the picture picker as a user does.
 */
final class ResumeScreens {
    /** A small PNG, as the gallery or the crop step would hand over. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPoWnICAAOyAfccvbJ/AAAAAElFTkSuQmCC");
    private ResumeScreens() {
    }

    /** Logs in through the login screen as the seed user (uid 13, resume 18); the main screen's intent. */
    static Intent login() {
        Activity login = Screens.open(LoginActivity_.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        Screens.type(login, R.id.et_login_username, "13800000013");
        Screens.type(login, R.id.et_login_password, "123456");
        Screens.tap(login, R.id.login_submit_btn);
        return started(login);
    }

    /** The resume overview, as the personal tab's resume item opens it. */
    static Activity overview() {
        return Screens.open(ManageResumeActivity_.class, new Intent(RuntimeEnvironment.getApplication(), ManageResumeActivity_.class));
    }

    /** Opens the overview and taps one of its sections. */
    static Activity overviewTap(int id) {
        Activity a = overview();
        ServerTestBase.waitFor(() -> ((TextView) a.findViewById(R.id.progressNumber)).getText().length() > 0);
        Screens.tap(a, id);
        return a;
    }

    /** The completeness the overview shows, in percent. */
    static int percent(Activity overview) {
        String shown = ((TextView) overview.findViewById(R.id.progressNumber)).getText().toString();
        return Integer.parseInt(shown.replace("%", ""));
    }

    static String texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text. */
    static void waitText(Activity a, String text) {
        ServerTestBase.waitFor(() -> texts(a).contains(text));
    }

    /** Taps the view whose text is the given one, in the view tree. */
    static boolean tapText(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            Screens.idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a button of the dialog on screen. */
    static void tapDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!tapText(d.getWindow().getDecorView(), text)) {
            throw new AssertionError("no " + text + " in " + Screens.texts(d.getWindow().getDecorView()));
        }
    }

    /** The activity that from started (waiting for it), opened. */
    static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        ServerTestBase.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Goes through the selector that from opened: taps each name in turn, level by level,
     * confirms a level that stays open and hands the selector's result back to from. (The result
     * goes back by request code: Robolectric's receiveResult can't tell apart intents that differ
     * only in extras.)
     */
    static void pick(Activity from, String... path) {
        ShadowActivity.IntentForResult next = forResult(from, started(from));
        Activity sel = Screens.open(SimpleSelectorActivity_.class, next.intent);
        choose(sel, path, 0);
        shadowOf(from).callOnActivityResult(next.requestCode, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        Screens.idle();
    }

    /** The request code that intent was started with (the for-result queue keeps older entries). */
    static ShadowActivity.IntentForResult forResult(Activity a, Intent intent) {
        ShadowActivity.IntentForResult found = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            if (r.intent == intent || r.intent.filterEquals(intent)) {
                found = r;
            }
        }
        return found;
    }

    private static void choose(Activity sel, String[] path, int k) {
        ListView list = sel.findViewById(R.id.listView);
        int pos = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (path[k].equals(((SelectorData) list.getAdapter().getItem(i)).name)) {
                pos = i;
            }
        }
        if (pos < 0) {
            throw new AssertionError("no " + path[k] + " in " + Screens.texts(list));
        }
        list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, list.getAdapter().getItemId(pos));
        Screens.idle();
        Intent started = sel.isFinishing() ? null : shadowOf(sel).getNextStartedActivity();
        if (started != null) {
            ShadowActivity.IntentForResult child = forResult(sel, started);
            Activity next = Screens.open(SimpleSelectorActivity_.class, child.intent);
            choose(next, path, k + 1);
            shadowOf(sel).callOnActivityResult(child.requestCode, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
            Screens.idle();
        }
        if (!sel.isFinishing()) {
            Screens.tap(sel, R.id.ivRightItem);
        }
    }

    /** Goes through the screen that from started for a result, then hands its result back to from. */
    static void sub(Activity from, java.util.function.Consumer<Activity> steps) {
        ShadowActivity.IntentForResult next = forResult(from, started(from));
        Activity a;
        try {
            a = Screens.open(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        steps.accept(a);
        shadowOf(from).callOnActivityResult(next.requestCode, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        Screens.idle();
    }

    /** Taps the row that opens a date picker and sets the date there. */
    static void date(Activity a, int id, int year, int month0, int day) {
        Screens.tap(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month0, day);
        d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    /** Taps the picture row, chooses the gallery in the dialog and hands back a picture file as the picker's result. */
    static void pickPicture(Activity a, int id) {
        Screens.tap(a, id);
        tapDialog("相册");
        Intent pick = started(a);
        try {
            File picked = File.createTempFile("picked", ".png", a.getCacheDir());
            Files.write(picked.toPath(), PNG);
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Screens.idle();
    }

    /** Taps the save item of the action bar. */
    static void save(Activity a) {
        Screens.tap(a, R.id.ivRightItem);
    }
}

/*
 * Drives the app's screens under Robolectric the way a user would. Activities are built from the
 * intents that earlier screens started, every tap is followed by running the main looper, and
 * texts are read back from the view tree. REQUEST_CODES links each activity opened by next to the
 * code it was started with, so result can later hand its result to the parent. Intents are copied
 * through a Parcel, as they are between real activities. Other helpers log the seed user in, find
 * rows and dialog buttons by their text, and put data straight into the API server.
 */
package com.sellavio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.personal.ManageAccountActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.ui.adapter.SimpleFragmentPagerAdapter;
import com.sellavio.app.vo.UserInfo;
import com.sellavio.stub.ApiServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Helpers for the screen tests: open the activity that a screen started, as the phone would, and
 * read what a screen shows; log in as the seed user, pick in selectors, tap rows and dialog buttons.
 */
public final class Screens {
    /** A small PNG, as the gallery or the crop step would hand over. */
    public static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPoWnICAAOyAfccvbJ/AAAAAElFTkSuQmCC");

    /**
     * Weak keys let activities from earlier tests be garbage collected; next fills the map and
     * result reads it.
     */
    private static final Map<Activity, Integer> REQUEST_CODES = new WeakHashMap<>();

    private Screens() {
    }

    /**
     * setup takes the activity through create, start and resume; idling then runs whatever those
     * steps posted.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the button of from and opens the screen it starts. */
    public static Activity open(Activity from, int button) {
        // tap idles first, and next then waits until the start shows up.
        tap(from, button);
        return next(from);
    }

    /** Taps the row that opens a date picker and sets the date there. */
    public static void date(Activity a, int id, int year, int month0, int day) {
        // month0 is zero-based, as in DatePickerDialog, so 0 is January; the positive button fires
        // the dialog's date listener.
        tap(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month0, day);
        d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the next activity that from started, waiting on the main looper for it. */
    public static Activity next(Activity from) {
        return next(from, false);
    }

    /**
     * The same, the intent copied through a parcel if parcelled, as between the phone's activities;
     * keeps the request code it was started with for result().
     */
    private static Activity next(Activity from, boolean parcelled) {
        // Waits for the started intent, which also takes it off the started queue.
        Intent intent = started(from);
        Integer code = null;
        // Drains the whole for-result queue and keeps the last entry whose intent is the same
        // object, or equal apart from its extras.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (r.intent == intent || r.intent.filterEquals(intent)) {
                code = r.requestCode; // the app-wide for-result queue keeps older entries: the last one is this
            }
        }
        try {
            // The class comes from the intent's component. With parcelled set, the new activity
            // gets a copy made through a Parcel, so it shares no extra objects with the caller.
            Activity opened = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), parcelled ? parcel(intent) : intent);
            // Without a code the start wasn't for a result, and result() then has no code for this
            // activity.
            if (code != null) {
                REQUEST_CODES.put(opened, code);
            }
            return opened;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible texts of a view tree, in order, joined by " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Both INVISIBLE and GONE views are skipped, together with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty text falls back to the hint, so an untouched input shows its prompt.
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                out.append(out.length() > 0 ? " | " : "").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Prints which screen shows and the texts on it. */
    public static void show(String name, Activity activity) {
        System.out.println("[screen] " + name + " (" + activity.getClass().getSimpleName() + "): "
                + texts(activity.getWindow().getDecorView()));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        // Idling after the click runs the work the click posted to the main looper before the test
        // reads the screen.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The platform's own TabHost: Robolectric's stand-in for it puts the tab indicators beside the
     * TabWidget instead of in it, where MainActivity looks for the badge.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    /**
     * Empty like RealTabHost, so TabSpec's own platform code runs.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** Logs in through the login screen as the seed user (uid 13, resume 18); the main screen's intent. */
    public static Intent login() {
        // Builds the login screen from scratch and submits the seed user's credentials; started()
        // waits until the screen starts the next one.
        Activity login = open(LoginActivity_.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        type(login, R.id.et_login_username, "13800000013");
        type(login, R.id.et_login_password, "123456");
        tap(login, R.id.login_submit_btn);
        Intent started = started(login);
        // The login must lead to the main screen; the returned intent carries whatever the login
        // screen put into it.
        assertEquals(MainActivity_.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Logs the seed user in as the login screen does, without the screen. */
    public static UserInfo logInSeedUser() {
        // Stores the seed user directly through UserController, without any request to the server.
        UserInfo user = new UserInfo();
        user.uid = 13;
        user.resumeId = 18;
        user.username = "13800000013";
        user.password = "123456";
        Global.getUserController().login(user);
        return user;
    }

    /** The main screen after the login, with its controller to pause and resume it as behind another screen. */
    public static ActivityController<MainActivity_> mainController() {
        // Built from the intent the login started and kept as a controller, so a test can pause
        // and resume the screen.
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class, login()).setup();
        idle();
        return main;
    }

    public static MainActivity_ main() {
        return mainController().get();
    }

    /** The main screen after the login, on its tab (1: opportunities, 3: personal). */
    public static MainActivity_ tab(int tab) {
        MainActivity_ main = main();
        tab(main, tab);
        return main;
    }

    /** The account screen, from a settings button of the main screen's tab. */
    public static Activity account(Activity main, int settingButton) {
        // performClick without idling; next then waits on the looper until the start arrives.
        main.findViewById(settingButton).performClick();
        Activity account = next(main);
        assertEquals(ManageAccountActivity_.class, account.getClass());
        return account;
    }

    /** Shows the main screen's tab, as a tap on it does. */
    public static void tab(Activity main, int tab) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        // Idling lets the tab's content build before the test reads it.
        idle();
    }

    /** The view of a page of a pager of the screen, shown as a swipe to it does. */
    public static View page(Activity a, int pagerId, int index) {
        ViewPager pager = a.findViewById(pagerId);
        // setCurrentItem followed by idle lets the pager attach the page's fragment, so its view
        // exists below.
        pager.setCurrentItem(index);
        idle();
        return ((SimpleFragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows text; its texts then. */
    public static String waitText(Activity screen, String text) {
        try {
            // Polls the whole decor view's texts through waitFor's looper loop.
            ServerTestBase.waitFor(() -> texts(screen).contains(text));
        } catch (AssertionError e) {
            // On a timeout the error is rethrown with the screen's texts, to show what was there
            // instead.
            throw new AssertionError("no " + text + " on " + texts(screen) + "; " + e.getMessage());
        }
        return texts(screen);
    }

    /** The intent of the activity that from started (waiting for it). */
    public static Intent started(Activity from) {
        // A one-slot array lets the lambda hand out the intent it found. getNextStartedActivity
        // removes what it returns, so each start is seen only once.
        Intent[] next = new Intent[1];
        ServerTestBase.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps text where it shows under root, as a finger would: the text or its first clickable parent. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        // Climbs to the first clickable ancestor, e.g. from a label to the row or button that
        // holds it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // Only the whole text matches; contentEquals compares the TextView's CharSequence
        // character by character.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order, so the first match in layout order wins; the loop condition
        // also ends at once for views that aren't groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the button labelled text of the dialog shown last. */
    public static void tapDialog(String text) {
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The list's footer row, as it shows when scrolled to. */
    public static View footer(ListView list) {
        // The list's adapter counts footers after the rows, so the last position is the footer; a
        // fresh view is built for it.
        return list.getAdapter().getView(list.getCount() - 1, null, list);
    }

    /** Taps the list's footer row (scrolled to, it shows text). */
    public static void tapFooter(ListView list, String text) {
        tapText(footer(list), text);
    }

    private static int first(AbsListView list) {
        // Positions below the header count hold header views; grids have none.
        return list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
    }

    private static int end(AbsListView list) {
        // Footers sit at the end of the adapter's count and are left out.
        return list.getAdapter().getCount() - (list instanceof ListView ? ((ListView) list).getFooterViewsCount() : 0);
    }

    /** The texts of a list's or grid's rows (not a list's header and footer), each row's joined by " | ", the rows by "\n". */
    public static String rows(AbsListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = first(list); i < end(list); i++) {
            // Each row is built anew by getView with no convertView, so rows that are off screen
            // are read too.
            out.append(texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return out.toString();
    }

    /** The position of the row that shows just text, else of the first whose texts contain it. */
    public static int row(AbsListView list, String text) {
        // An exact match returns at once; otherwise the first partial match is kept. With rows
        // "Beijing East" and then "Beijing", row(list, "Beijing") gives the second row's position.
        int found = -1;
        for (int i = first(list); i < end(list); i++) {
            String row = texts(list.getAdapter().getView(i, null, list));
            if (row.equals(text)) {
                return i;
            }
            // found is set only while it is still -1, so later partial matches don't replace it.
            found = found < 0 && row.contains(text) ? i : found;
        }
        if (found < 0) {
            throw new AssertionError("no row " + text + " in " + rows(list));
        }
        return found;
    }

    /** The row on screen that shows text. */
    public static View shownRow(AbsListView list, String text) {
        // getChildAt takes on-screen indexes, so the first visible position is subtracted; a row
        // that is off screen gives null.
        return list.getChildAt(row(list, text) - list.getFirstVisiblePosition());
    }

    /** Taps the row (of a list or grid) that shows text. */
    public static void tapRow(AbsListView list, String text) {
        int at = row(list, text);
        View shown = list.getChildAt(at - list.getFirstVisiblePosition());
        // The on-screen child is passed when there is one, so the listener gets the real row view;
        // otherwise a freshly built view is used.
        list.performItemClick(shown != null ? shown : list.getAdapter().getView(at, null, list), at, list.getAdapter().getItemId(at));
        idle();
    }

    /** Taps the list's row that shows text and opens the screen it starts. */
    public static Activity openRow(AbsListView list, String text) {
        tapRow(list, text);
        // The list's context is the activity that shows it, which is the one that started the new
        // screen.
        return next((Activity) list.getContext());
    }

    /**
     * Picks an entry in the selector the screen opened, level by level by the names of the path
     * (confirming a level where several may be picked), and hands each level's result back to the
     * screen below it.
     */
    public static void pick(Activity from, String... path) {
        sub(from, selector -> {
            // When the path goes on, this tap has to open a further level, which the recursive
            // pick waits for.
            tapRow((ListView) selector.findViewById(R.id.listView), path[0]);
            if (path.length > 1) {
                // The recursion picks in the deeper level and, through its own sub, hands that
                // level's result back to this selector.
                pick(selector, Arrays.copyOfRange(path, 1, path.length));
            }
            // A selector that is still open at this point is waiting for confirmation.
            if (!selector.isFinishing()) {
                tap(selector, R.id.ivRightItem); // a level of several picks: confirm
            }
            assertTrue(selector.isFinishing());
        });
    }

    /** Goes through the screen that from started for a result, then hands its result back to from. */
    public static void sub(Activity from, Consumer<Activity> steps) {
        // Opened with a parcelled copy of the intent, as a real start would hand it over.
        Activity child = next(from, true);
        steps.accept(child);
        result(from, child);
    }

    /**
     * Once child has finished, hands its result to parent, which started it for a result, by the
     * request code (receiveResult can't tell apart intents that differ only in extras), the result
     * copied through a parcel.
     */
    public static void result(Activity parent, Activity child) {
        // Waits until child finishes, then reads the result it set.
        ServerTestBase.waitFor(child::isFinishing);
        Intent back = shadowOf(child).getResultIntent();
        // The request code is the one next stored; a null result intent is passed on as null.
        shadowOf(parent).callOnActivityResult(REQUEST_CODES.get(child), shadowOf(child).getResultCode(), back == null ? null : parcel(back));
        idle();
    }

    private static Intent parcel(Intent intent) {
        Parcel p = Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            // Rewinds to the start so the read sees what was just written; recycle in finally
            // gives the Parcel back to its pool.
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    /** Taps the picture button, chooses the gallery in the dialog and hands back a picture file as the picker's result. */
    public static void pickPicture(Activity a, int button) {
        tap(a, button);
        tapDialog("相册");
        Intent picker = started(a);
        // The gallery choice must start a document picker; its intent is taken off the started
        // queue.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        try {
            File png = File.createTempFile("picked", ".png", a.getCacheDir());
            Files.write(png.toPath(), PNG);
            // receiveResult matches the started intent and calls the screen's onActivityResult
            // with the picture's uri.
            shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Asks the stand-in server as the seed user unless kv names another uid (what another screen or a company would do). */
    public static JsonObject call(ApiServer server, String route, String... kv) {
        ApiServer.Req q = new ApiServer.Req();
        // The host is built from the running server's port, in the same form as the app's base
        // address.
        q.host = "http://127.0.0.1:" + server.port() + "/";
        // uid is put first, so a uid given in kv replaces it.
        q.p.put("uid", "13");
        // kv holds key and value in turn, e.g. call(server, route, "uid", "14", "page", "2").
        for (int i = 0; i < kv.length; i += 2) {
            q.p.put(kv[i], kv[i + 1]);
        }
        return server.api.call(route, q);
    }

    /** A job of the seed's first company (Beijing, Android position) added to the server's jobs. */
    public static void addJob(ApiServer server, int id, String name, String published) {
        // deepCopy leaves job 1 on the server untouched; the new job takes over all its other
        // fields.
        JsonObject job = server.api.jobs.get(1).deepCopy();
        job.addProperty("id", id);
        job.addProperty("name", name);
        // With null, the copied publish_time stays.
        if (published != null) {
            job.addProperty("publish_time", published);
        }
        // An existing job with the same id is replaced.
        server.api.jobs.put(id, job);
    }
}

package com.sellavio.app.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.ui.adapter.SimpleFragmentPagerAdapter;
import com.sellavio.stub.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Steps the home-tab tests share: log in to the main screen, open a position, read and tap rows, ask the server. */
final class HomeScreens {
    private HomeScreens() {
    }

    /**
     * Logs the seed user in through the login screen and opens the main screen it starts (on the
     * home tab); the controller lets a test stop and resume it as the phone does behind another screen.
     */
    static ActivityController<MainActivity_> mainController() {
        Activity login = Screens.open(LoginActivity_.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        Screens.type(login, R.id.et_login_username, "13800000013");
        Screens.type(login, R.id.et_login_password, "123456");
        Screens.tap(login, R.id.login_submit_btn);
        Intent[] started = new Intent[1];
        ServerTestBase.waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class, started[0]).setup();
        Screens.idle();
        return main;
    }

    static Activity main() {
        return mainController().get();
    }

    /** From the home tab: the search screen, its position tab, the row of the position named name. */
    static Activity openPosition(Activity main, String name) {
        Screens.tap(main, R.id.ivActionSearch);
        Activity search = Screens.next(main);
        AbsListView positions = page(search, R.id.evaluationViewPager, 1).findViewById(R.id.listView);
        ServerTestBase.waitFor(() -> rows(positions).contains(name));
        tapRow(positions, name);
        return Screens.next(search);
    }

    /** The view of a page of a pager of the screen. */
    static View page(Activity a, int pagerId, int index) {
        ViewPager pager = a.findViewById(pagerId);
        return ((SimpleFragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    static String texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    static void waitText(Activity a, String text) {
        ServerTestBase.waitFor(() -> texts(a).contains(text));
    }

    /** The texts of a list's or grid's rows, each row's joined by " | ", the rows by "\n". */
    static String rows(AbsListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(Screens.texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return out.toString();
    }

    /** Taps the first row (of a list or grid) whose texts contain text. */
    static void tapRow(AbsListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (Screens.texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** Taps the shown text view that reads text. */
    static void tapText(View view, String text) {
        if (!findAndTap(view, text)) {
            throw new AssertionError("no " + text + " in " + Screens.texts(view));
        }
        Screens.idle();
    }

    private static boolean findAndTap(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findAndTap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Asks the stand-in server as the seed user (what another screen or a company would see). */
    static JsonObject call(ApiServer server, String route, String... kv) {
        ApiServer.Req q = new ApiServer.Req();
        q.host = "http://127.0.0.1:" + server.port() + "/";
        q.p.put("uid", "13");
        for (int i = 0; i < kv.length; i += 2) {
            q.p.put(kv[i], kv[i + 1]);
        }
        return server.api.call(route, q);
    }
}

package com.sellavio.app.ui.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.stub.ApiServer;

import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;

/** Steps the search tests share: log in, search on the search tab, read and tap the results. */
final class SearchScreens {
    private SearchScreens() {
    }

    /** Logs in as the seed user, opens the main screen, switches to the search tab and searches. */
    static MainActivity_ search(String keyword, int type) {
        Activity login = Screens.open(LoginActivity_.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        Screens.type(login, R.id.et_login_username, "13800000013");
        Screens.type(login, R.id.et_login_password, "123456");
        Screens.tap(login, R.id.login_submit_btn);
        MainActivity_ main = (MainActivity_) Screens.next(login);
        main.goS();
        Screens.idle();
        Screens.type(main, R.id.keywords, keyword);
        ((Spinner) main.findViewById(R.id.searchType)).setSelection(type);
        Screens.tap(main, R.id.search);
        return main;
    }

    /** The results list below the search field. */
    static ListView results(Activity main) {
        return (ListView) main.findViewById(R.id.searchResult).findViewById(R.id.listView);
    }

    /** The rows of results shown (not the list's header and footer). */
    static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The texts of the result rows, each row's texts joined by " | ", the rows by "\n". */
    static String rowTexts(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            out.append(Screens.texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return out.toString();
    }

    /** Taps the list's footer ("查看更多"), as a user who scrolled to the end. */
    static void loadMore(ListView list) {
        if (!tapText(footer(list), "查看更多")) {
            throw new AssertionError("no 查看更多 in " + Screens.texts(footer(list)));
        }
    }

    static View footer(ListView list) {
        return list.getAdapter().getView(list.getCount() - 1, null, list);
    }

    /** Taps the first row that shows the text. */
    static void tapRow(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (Screens.texts(row).contains(text)) {
                list.performItemClick(row, i, adapter.getItemId(i));
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static boolean tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    static String texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text. */
    static void waitText(Activity a, String text) {
        ServerTestBase.waitFor(() -> texts(a).contains(text));
    }

    /**
     * Picks an entry in the selector the screen opened, level by level by the names of the path
     * (confirming a level where several may be picked), and hands each level's result back to the
     * screen below it. The intents go through a parcel both ways, as between the phone's activities.
     */
    static void pick(Activity from, String... path) {
        Intent[] started = new Intent[1];
        ServerTestBase.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        int requestCode = shadowOf(from).getNextStartedActivityForResult().requestCode;
        Activity selector = Screens.open(SimpleSelectorActivity_.class, parcel(started[0]));
        tapRow((ListView) selector.findViewById(R.id.listView), path[0]);
        if (path.length > 1) {
            pick(selector, Arrays.copyOfRange(path, 1, path.length));
        }
        if (!selector.isFinishing()) {
            Screens.tap(selector, R.id.ivRightItem); // a level of several picks: confirm
        }
        assertTrue(selector.isFinishing());
        shadowOf(from).callOnActivityResult(requestCode, shadowOf(selector).getResultCode(), parcel(shadowOf(selector).getResultIntent()));
        Screens.idle();
    }

    private static Intent parcel(Intent intent) {
        Parcel p = Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    /** A job of the seed's first company (Beijing, Android position) added to the server's jobs. */
    static void addJob(ApiServer server, int id, String name, String published) {
        JsonObject job = server.api.jobs.get(1).deepCopy();
        job.addProperty("id", id);
        job.addProperty("name", name);
        job.addProperty("publish_time", published);
        server.api.jobs.put(id, job);
    }

    /** A company like the seed's first one (no open jobs) added to the server's companies. */
    static void addCompany(ApiServer server, int id, String name) {
        JsonObject company = server.api.companies.get(1).deepCopy();
        company.addProperty("id", id);
        company.addProperty("name", name);
        server.api.companies.put(id, company);
    }
}

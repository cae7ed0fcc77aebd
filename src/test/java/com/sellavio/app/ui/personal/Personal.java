package com.sellavio.app.ui.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sellavio.app.R;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.stub.ApiServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;

/** Steps shared by the personal-area tests: log in, open the personal tab, act on a list row. */
final class Personal {
    private Personal() {
    }

    /**
     * The platform's own TabHost: Robolectric's stand-in for it puts the tab indicators beside the
     * TabWidget instead of in it, where MainActivity looks for the badge.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** Logs the seed user in through the login screen and opens the main screen's personal tab. */
    static Activity loginToPersonalTab() {
        Activity login = Screens.open(LoginActivity_.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        Screens.type(login, R.id.et_login_username, "13800000013");
        Screens.type(login, R.id.et_login_password, "123456");
        Screens.tap(login, R.id.login_submit_btn);
        Activity main = Screens.next(login);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.getTabWidget().getChildTabViewAt(3).performClick();
        Screens.idle();
        return main;
    }

    /** Asks the stand-in server on the user's behalf (the setup a company or another screen makes). */
    static JsonObject serverCall(ApiServer server, String route, String... kv) {
        ApiServer.Req q = new ApiServer.Req();
        q.host = "http://127.0.0.1:" + server.port() + "/";
        q.p.put("uid", "13");
        for (int i = 0; i < kv.length; i += 2) {
            q.p.put(kv[i], kv[i + 1]);
        }
        return server.api.call(route, q);
    }

    /** The list row whose texts contain text. */
    static int row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getFirstVisiblePosition() + i;
            }
        }
        throw new AssertionError("no row with " + text + " in " + Screens.texts(list));
    }

    static void tapRow(ListView list, String text) {
        int at = row(list, text);
        list.performItemClick(list.getChildAt(at - list.getFirstVisiblePosition()), at, 0);
        Screens.idle();
    }

    /** Taps text where it shows under root, as a finger would: the text or its first clickable parent. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + Screens.texts(root));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the list's footer row (scrolled to, it shows text). */
    static void tapFooter(ListView list, String text) {
        tapText(list.getAdapter().getView(list.getCount() - 1, null, list), text);
    }

    /** Taps the delete button of the row showing text (the swipe layout's back view). */
    static void tapDelete(ListView list, String text) {
        tapText(list.getChildAt(row(list, text) - list.getFirstVisiblePosition()), "删除");
    }

    static void longPressRow(ListView list, String text) {
        int at = row(list, text);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(at - list.getFirstVisiblePosition()), at, 0);
        Screens.idle();
    }

    /** Taps the button labelled text of the dialog shown last. */
    static void tapDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapText(dialog.getWindow().getDecorView(), text);
    }
}

/*
 * Drives the app's start-up through Robolectric screens. Each launch builds a fresh launch
 * activity, Screens.next follows the activity it starts, and the assertions check which screen
 * class arrives. The tests depend on state that earlier launches leave behind, such as the guide
 * having been seen or a user being logged in or not, so the order of launches within a test
 * matters.
 */
package com.sellavio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.activity.GuideActivity_;
import com.sellavio.app.ui.activity.LaunchActivity;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;

import org.junit.Test;

public class StartTest extends ServerTestBase {

    /**
     * Builds a new intent against the Robolectric application on every call, so each call is a
     * separate cold start that shares only persisted app state with earlier launches.
     */
    private Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return Screens.open(LaunchActivity.class, new Intent(app, LaunchActivity.class));
    }

    /**
     * The start as a phone does it: the guide on the first launch, its last page into the app, the
     * login screen, a login against the stand-in server, the main screen; then a later launch goes
     * straight to the main screen. `mvn -B test -Dtest=StartTest` shows each screen.
     */
    @Test
    public void firstLaunchGuideThenLoginThenMainScreen() {
        Activity launch = launch();
        Activity guide = Screens.next(launch);
        assertEquals(GuideActivity_.class, guide.getClass());
        // The launch screen does not stay under the guide, so back from the guide leaves the app.
        assertTrue(launch.isFinishing());
        ViewPager pages = guide.findViewById(R.id.guideContent);
        assertEquals(2, pages.getAdapter().getCount());
        System.out.println("[screen] guide (GuideActivity_): " + pages.getAdapter().getCount() + " pages");

        // Page 1 is the second and last of the two pages checked above; idling lets the pager lay
        // that page out before its view is looked up.
        pages.setCurrentItem(1);
        Screens.idle();
        // Takes the pager's last child as the page just shown; with two pages, getChildCount() - 1
        // is 1.
        View lastPage = pages.getChildAt(pages.getChildCount() - 1).findViewById(R.id.ivGuider);
        lastPage.performClick();
        // The click on the guide's last page reaches the login screen in two hops, so next is
        // followed twice from the guide.
        Activity login = Screens.next(Screens.next(guide));
        assertEquals(LoginActivity_.class, login.getClass());
        Screens.show("login", login);

        Screens.type(login, R.id.et_login_username, "13800000013");
        Screens.type(login, R.id.et_login_password, "123456");
        // Screens.open taps submit and returns the screen that starts, which is the main screen
        // only when the server accepts the login.
        Activity main = Screens.open(login, R.id.login_submit_btn);
        assertEquals(MainActivity_.class, main.getClass());
        Screens.show("main", main);
        assertTrue(Screens.texts(main.getWindow().getDecorView()).endsWith("首页 | 伯乐 | 搜索 | 我的"));

        // A further launch after a successful login skips both the guide and the login.
        assertEquals(MainActivity_.class, Screens.next(launch()).getClass());
    }

    @Test
    public void laterLaunchWithoutUserOpensTheLogin() {
        // The first launch only uses up the guide and no login follows, so the second launch has
        // no user and must stop at the login screen.
        Screens.next(launch());
        assertEquals(LoginActivity_.class, Screens.next(launch()).getClass());
    }
}

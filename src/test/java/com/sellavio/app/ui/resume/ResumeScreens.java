/*
 * Holds the steps the resume tests share: reaching the overview and its sections, reading the
 * completeness it shows, and saving a form through the action bar. overviewTap waits until the
 * overview shows a percentage before it taps anything.
 */
package com.sellavio.app.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.ManageResumeActivity_;

import org.robolectric.RuntimeEnvironment;

/** Steps the resume tests share: open the overview and its sections, save a form. */
final class ResumeScreens {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private ResumeScreens() {
    }

    /** The resume overview, as the personal tab's resume item opens it. */
    static Activity overview() {
        return Screens.open(ManageResumeActivity_.class, new Intent(RuntimeEnvironment.getApplication(), ManageResumeActivity_.class));
    }

    /** Opens the overview and taps one of its sections. */
    static Activity overviewTap(int id) {
        Activity a = overview();
        // A non-empty percentage is taken as the sign that the overview has loaded, so the section
        // tap acts on a ready screen.
        ServerTestBase.waitFor(() -> ((TextView) a.findViewById(R.id.progressNumber)).getText().length() > 0);
        Screens.tap(a, id);
        return a;
    }

    /** The completeness the overview shows, in percent. */
    static int percent(Activity overview) {
        String shown = ((TextView) overview.findViewById(R.id.progressNumber)).getText().toString();
        // The shown text ends in a percent sign, so 70% becomes 70. Any other non-digit text makes
        // parseInt throw.
        return Integer.parseInt(shown.replace("%", ""));
    }

    /** Taps the save item of the action bar. */
    static void save(Activity a) {
        Screens.tap(a, R.id.ivRightItem);
    }
}

/*
 * Checks the unread badge on the personal tab across the poller and the screens. The resumed main
 * screen starts MsgService, and the test runs that service by hand. The badge and the stored
 * isHaveMsg flag must follow the server's unread counts. Once every message type is marked read
 * and the service polls again, both must clear. The real TabHost shadows build real tab views, so
 * the badge inside tab 3 can be found.
 */
package com.sellavio.app.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.config.ProfileApplication;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.ManageMessageActivity_;
import com.sellavio.app.ui.activity.service.MsgService;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The unread badge: MsgService polls the counts while the main screen shows, MainActivity shows them. */
@Config(shadows = {Screens.RealTabHost.class, Screens.RealTabSpec.class})
public class MessageBadgeTest extends ServerTestBase {

    /** Runs the service the resumed main screen started, as the phone would. */
    private static ServiceController<MsgService> startedService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedService();
        // Consumes every queued start request and keeps the last one, so a later call sees only
        // starts made after this one.
        for (Intent later; (later = shadowOf(app).getNextStartedService()) != null; ) {
            intent = later;
        }
        // Builds the service from that intent and delivers one start command with flags 0 and
        // start id 1.
        return Robolectric.buildService(MsgService.class, intent).create().startCommand(0, 1);
    }

    private static boolean flag() {
        // Reads the preference the badge state is stored in; false when it has never been written.
        return RuntimeEnvironment.getApplication().getSharedPreferences(ProfileApplication.NAME, 0).getBoolean("isHaveMsg", false);
    }

    @Test
    public void badgeShowsWhileMessagesAreUnreadAndGoesWhenRead() {
        Activity main = Screens.tab(3);
        View badge = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(3)
                .findViewById(R.id.msgIndicator);
        ServiceController<MsgService> service = startedService();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertTrue(flag());
        // Stopping the service keeps it from polling while the messages screen is checked.
        service.destroy();
        Screens.tap(main, R.id.messageMgr);
        // Built through a controller from the intent main just started, so the screen can be
        // paused and resumed later.
        ActivityController<ManageMessageActivity_> controller = Robolectric.buildActivity(ManageMessageActivity_.class, Screens.started(main)).setup();
        Activity messages = controller.get();
        TextView oauthCount = messages.findViewById(R.id.tvOauthCount);
        waitFor(() -> oauthCount.getVisibility() == View.VISIBLE);
        // The seed data holds one unread authorisation message.
        assertEquals("1", oauthCount.getText().toString());

        // Marks messages of each of the six types read on the server, one type code per call.
        for (String type : new String[]{"11", "21", "22", "23", "31", "32"}) {
            Screens.call(server, "api/msgread", "type", type);
        }
        controller.pause().resume(); // back on the messages screen with nothing unread: no count shows
        int[] counts = {R.id.tvSystemCount, R.id.tvInterviewCount, R.id.tvRecruitCount, R.id.tvRatingCount, R.id.tvFaceRatingCount, R.id.tvOauthCount};
        waitFor(() -> Arrays.stream(counts).allMatch(id -> messages.findViewById(id).getVisibility() == View.GONE));
        // A new start request is needed because startedService already consumed the earlier one.
        main.startService(new Intent(main, MsgService.class));
        service = startedService();
        // Cleared means INVISIBLE here, not GONE, so the wait names that exact state.
        waitFor(() -> badge.getVisibility() == View.INVISIBLE);
        assertFalse(flag());
        service.destroy();
    }
}

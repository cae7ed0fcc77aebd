/*
 * Tests the personal tab's positions screen and the resume read records against the test server.
 * Tab 0 of the positions pager lists applied positions page by page behind a footer, and tab 1
 * lists favourites. Each test seeds applications or favourites through the API, opens the screen,
 * and deletes a row through the long-press dialog. A delete is confirmed by watching the list.
 * When the favourite is already gone on the server, the list must stay as it was.
 */
package com.sellavio.app.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.ByReadingRecordsActivity_;
import com.sellavio.app.ui.activity.personal.ManagePositionActivity_;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My positions (applied, favourites) and who read my resume, from the personal tab. */
public class PositionTest extends ServerTestBase {

    private Activity openPositions(Activity main) {
        Activity positions = Screens.open(main, R.id.positionMgr);
        assertEquals(ManagePositionActivity_.class, positions.getClass());
        return positions;
    }

    private ListView tabList(Activity positions, int tab, String waitText) {
        // Tab 0 holds applied positions and tab 1 holds favourites; the given text is awaited so
        // the list has loaded.
        ListView list = Screens.page(positions, R.id.evaluationViewPager, tab).findViewById(R.id.listView);
        waitFor(() -> Screens.texts(list).contains(waitText));
        return list;
    }

    private static int rows(ListView list) {
        // The footer makes the adapter a HeaderViewListAdapter; the wrapped adapter's count is the
        // data rows without the footer.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Long-presses the row that shows text and confirms the delete in the dialog. */
    private static void delete(ListView list, String text) {
        int at = Screens.row(list, text);
        // Calls the long-click listener directly; the child index is the adapter position minus
        // the first visible position, because a ListView keeps children only for visible rows.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(at - list.getFirstVisiblePosition()), at, 0);
        // Lets the dialog show before its button is tapped.
        Screens.idle();
        Screens.tapDialog("删除");
    }

    @Test
    public void appliedPositionsPageAndOneIsDeleted() {
        Activity main = Screens.tab(3);
        // id runs 1 to 8, then jumps from 8 to 101 and runs to 104, giving 12 applications; ids
        // above 100 are added as jobs first.
        for (int id = 1; id <= 104; id = id == 8 ? 101 : id + 1) {
            if (id > 100) {
                Screens.addJob(server, id, "移动开发工程师" + id, null);
            }
            Screens.call(server, "api/reqjob", "id", String.valueOf(id));
        }
        Activity positions = openPositions(main);
        ListView list = tabList(positions, 0, "移动开发工程师104");
        Screens.show("applied", positions);
        // Only the first page of 10 of the 12 rows shows before the footer is used.
        assertEquals(10, rows(list));

        Screens.tapFooter(list, "查看更多");
        waitFor(() -> rows(list) > 10);
        int all = rows(list);
        // A second tap finds nothing more: the footer then reads "没有更多了" and the count stays the
        // same, so no rows were appended twice.
        Screens.tapFooter(list, "查看更多");
        // The footer is the last adapter item; its view is built with getView to read its text.
        waitFor(() -> Screens.texts(list.getAdapter().getView(list.getCount() - 1, null, list)).contains("没有更多了"));
        assertEquals(all, rows(list));

        delete(list, "移动开发工程师104");
        waitFor(() -> !Screens.texts(list).contains("移动开发工程师104"));
        // The neighbouring row remains, so only the targeted row was removed.
        assertTrue(Screens.texts(list).contains("移动开发工程师103"));
    }

    @Test
    public void favouritesShowOpenAndOneIsDeleted() {
        Activity main = Screens.tab(3);
        // Two favourites are seeded: the list waits for one of them and opens the other.
        Screens.call(server, "api/favjob", "id", "2");
        Screens.call(server, "api/favjob", "id", "5");
        Activity positions = openPositions(main);
        ListView list = tabList(positions, 1, "Java后端工程师");
        Screens.show("favourites", positions);

        Screens.tapRow(list, "客户经理");
        Activity job = Screens.next(positions);
        assertEquals(RecruitConcreteInformationActivity_.class, job.getClass());
        // The opened position page must show the tapped position's title once loaded.
        waitFor(() -> Screens.texts(job.getWindow().getDecorView()).contains("客户经理"));

        delete(list, "Java后端工程师");
        waitFor(() -> !Screens.texts(list).contains("Java后端工程师"));
        assertTrue(Screens.texts(list).contains("客户经理"));
    }

    @Test
    public void deletingAFavouriteGoneFromTheServerTellsWhyAndKeepsTheList() {
        Activity main = Screens.tab(3);
        Screens.call(server, "api/favjob", "id", "7");
        Activity positions = openPositions(main);
        ListView list = tabList(positions, 1, "会计");
        // The favourite's own id, not the job id 7, is what the favjob-del route takes.
        int favId = Screens.call(server, "api/favjobs").getAsJsonObject("item").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsInt();
        Screens.call(server, "api/favjob-del", "id", String.valueOf(favId));

        delete(list, "会计");
        waitFor(() -> "收藏不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refuses, the dialog is closed and the row stays, so the list is not
        // changed locally.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(list).contains("会计"));
    }

    @Test
    public void companiesThatReadTheResumeAreListed() {
        Screens.addJob(server, 201, "前端开发工程师", null);
        Activity main = Screens.tab(3);
        // The application to the added job 201 comes before the records are opened, and the
        // records list must then show the company row.
        Screens.call(server, "api/reqjob", "id", "201");
        Activity resume = Screens.open(main, R.id.resumeMgr);
        Activity records = Screens.open(resume, R.id.previewResume_layout);
        assertEquals(ByReadingRecordsActivity_.class, records.getClass());
        ListView list = records.findViewById(R.id.listView);
        waitFor(() -> Screens.texts(list).contains("云帆网络科技有限公司"));
        Screens.show("records", records);
    }
}

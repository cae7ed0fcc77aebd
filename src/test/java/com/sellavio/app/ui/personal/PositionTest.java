package com.sellavio.app.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.ByReadingRecordsActivity_;
import com.sellavio.app.ui.activity.personal.ManagePositionActivity_;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My positions (applied, favourites) and who read my resume, from the personal tab. */
@Config(shadows = {Personal.RealTabHost.class, Personal.RealTabSpec.class})
public class PositionTest extends ServerTestBase {

    private Activity openPositions(Activity main) {
        Screens.tap(main, R.id.positionMgr);
        Activity positions = Screens.next(main);
        assertEquals(ManagePositionActivity_.class, positions.getClass());
        return positions;
    }

    private ListView tabList(Activity positions, int tab, String waitText) {
        ViewPager pager = positions.findViewById(R.id.evaluationViewPager);
        pager.setCurrentItem(tab);
        Screens.idle();
        ListView list = pager.getChildAt(tab).findViewById(R.id.listView);
        waitFor(() -> Screens.texts(list).contains(waitText));
        return list;
    }

    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private void addJob(int id, String name) {
        JsonObject job = server.api.jobs.get(1).deepCopy();
        job.addProperty("id", id);
        job.addProperty("name", name);
        server.api.jobs.put(id, job);
    }

    @Test
    public void appliedPositionsPageAndOneIsDeleted() {
        Activity main = Personal.loginToPersonalTab();
        for (int id = 1; id <= 104; id = id == 8 ? 101 : id + 1) {
            if (id > 100) {
                addJob(id, "移动开发工程师" + id);
            }
            Personal.serverCall(server, "api/reqjob", "id", String.valueOf(id));
        }
        Activity positions = openPositions(main);
        ListView list = tabList(positions, 0, "移动开发工程师104");
        Screens.show("applied", positions);
        assertEquals(10, rows(list));

        Personal.tapFooter(list, "查看更多");
        waitFor(() -> rows(list) > 10);
        int all = rows(list);
        Personal.tapFooter(list, "查看更多");
        waitFor(() -> Screens.texts(list.getAdapter().getView(list.getCount() - 1, null, list)).contains("没有更多了"));
        assertEquals(all, rows(list));

        Personal.longPressRow(list, "移动开发工程师104");
        Personal.tapDialogButton("删除");
        waitFor(() -> !Screens.texts(list).contains("移动开发工程师104"));
        assertTrue(Screens.texts(list).contains("移动开发工程师103"));
    }

    @Test
    public void favouritesShowOpenAndOneIsDeleted() {
        Activity main = Personal.loginToPersonalTab();
        Personal.serverCall(server, "api/favjob", "id", "2");
        Personal.serverCall(server, "api/favjob", "id", "5");
        Activity positions = openPositions(main);
        ListView list = tabList(positions, 1, "Java后端工程师");
        Screens.show("favourites", positions);

        Personal.tapRow(list, "客户经理");
        Activity job = Screens.next(positions);
        assertEquals(RecruitConcreteInformationActivity_.class, job.getClass());
        waitFor(() -> Screens.texts(job.getWindow().getDecorView()).contains("客户经理"));

        Personal.longPressRow(list, "Java后端工程师");
        Personal.tapDialogButton("删除");
        waitFor(() -> !Screens.texts(list).contains("Java后端工程师"));
        assertTrue(Screens.texts(list).contains("客户经理"));
    }

    @Test
    public void deletingAFavouriteGoneFromTheServerTellsWhyAndKeepsTheList() {
        Activity main = Personal.loginToPersonalTab();
        Personal.serverCall(server, "api/favjob", "id", "7");
        Activity positions = openPositions(main);
        ListView list = tabList(positions, 1, "会计");
        int favId = Personal.serverCall(server, "api/favjobs").getAsJsonObject("item").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsInt();
        Personal.serverCall(server, "api/favjob-del", "id", String.valueOf(favId));

        Personal.longPressRow(list, "会计");
        Personal.tapDialogButton("删除");
        waitFor(() -> "收藏不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(list).contains("会计"));
    }

    @Test
    public void companiesThatReadTheResumeAreListed() {
        addJob(201, "前端开发工程师");
        Activity main = Personal.loginToPersonalTab();
        Personal.serverCall(server, "api/reqjob", "id", "201");
        Screens.tap(main, R.id.resumeMgr);
        Activity resume = Screens.next(main);
        Screens.tap(resume, R.id.previewResume_layout);
        Activity records = Screens.next(resume);
        assertEquals(ByReadingRecordsActivity_.class, records.getClass());
        ListView list = records.findViewById(R.id.listView);
        waitFor(() -> Screens.texts(list).contains("云帆网络科技有限公司"));
        Screens.show("records", records);
    }
}

/*
 * Drives a position's detail screen end to end against the test server. Each test reaches the
 * position through openPosition from the home tab's search screen, acts on the page, and then
 * checks the effect on the server's JSON lists through list or Screens.call. The first test checks
 * the rendered texts and that the star records exactly one favourite. The second test previews the
 * resume, fetches that page over HTTP, sends the application, and checks that a repeat is refused.
 * Each repeat attempt reopens the page from a fresh main screen, so the page loads its state anew.
 */
package com.sellavio.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CheckedTextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.GetResumePreviewActivity_;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;
import com.sellavio.app.ui.activity.personal.SendResumeActivity_;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A position's page: its details, the favourite star, and applying with the resume. */
public class PositionPageTest extends ServerTestBase {

    /**
     * Returns the route's item.list array as raw JSON text, so callers can look for a field with a
     * plain substring match such as "job_name":"...".
     */
    private static String list(String route) {
        return Screens.call(server, route).getAsJsonObject("item").get("list").toString();
    }

    /** From the home tab: the search screen, its position tab, the row of the position named name. */
    private static Activity openPosition(Activity main, String name) {
        Activity search = Screens.open(main, R.id.ivActionSearch);
        // Page 1 of the view pager holds the positions list, which fills asynchronously, so the
        // row is awaited before it is opened.
        AbsListView positions = Screens.page(search, R.id.evaluationViewPager, 1).findViewById(R.id.listView);
        waitFor(() -> Screens.rows(positions).contains(name));
        return Screens.openRow(positions, name);
    }

    @Test
    public void detailsFromTheServerAndTheStarAddsAFavouriteOnce() {
        Activity job = openPosition(Screens.main(), "会计");
        assertEquals(RecruitConcreteInformationActivity_.class, job.getClass());
        Screens.waitText(job, "恒信银行北京分行");
        Screens.show("position", job);
        // The expected value is every visible text on the page, joined with " | " in layout order,
        // so adding, removing or reordering a view changes this assertion.
        assertEquals("返回 | 会计 | 收藏 | 会计 | 5000-8000 | 东城区 | 全职 | 业务部 | 2-5人 | 本科 | 不限 | 全日制 | 不限 | 否 | "
                + "2026-11-10 |  五险一金   年终奖  | 负责会计相关工作。 | 恒信银行北京分行 | 张女士 | 010-80000003 | "
                + "hr@hengxin.example | 申请职位", Screens.texts(job));

        CheckedTextView star = job.findViewById(R.id.ctvActionCollection);
        Screens.tap(job, R.id.ctvActionCollection);
        // The request finishes asynchronously, so the favourite is confirmed on the server first,
        // and only then is the star's checked state asserted.
        waitFor(() -> list("api/favjobs").contains("\"job_name\":\"会计\""));
        assertTrue(star.isChecked());

        // The page does not know the position is a favourite already: a second star there is refused.
        Activity again = openPosition(Screens.main(), "会计");
        Screens.waitText(again, "恒信银行北京分行");
        Screens.tap(again, R.id.ctvActionCollection);
        waitFor(() -> "已收藏过该职位".equals(ShadowToast.getTextOfLatestToast()));
        // A totalCount of 1 proves the refused second tap added no duplicate favourite.
        assertEquals(1, Screens.call(server, "api/favjobs").getAsJsonObject("item").get("totalCount").getAsInt());
    }

    @Test
    public void applyPreviewsTheResumeSendsItAndASecondTimeIsRefused() throws Exception {
        Activity job = openPosition(Screens.main(), "销售代表");
        Screens.waitText(job, "南方汽车零部件有限公司");
        Activity send = Screens.open(job, R.id.apply_position);
        assertEquals(SendResumeActivity_.class, send.getClass());
        assertEquals("发送简历 | 更新时间 | 销售代表 | 销售代表 | 预览简历 | 投递简历", Screens.texts(send));

        Activity preview = Screens.open(send, R.id.previewResume);
        assertEquals(GetResumePreviewActivity_.class, preview.getClass());
        // Robolectric's WebView renders nothing, so the test reads the last loaded URL from the
        // shadow, checks that it points at the local test server's port, and fetches the page
        // itself.
        String url = shadowOf((WebView) preview.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/index.php?"));
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<h2>林晓</h2><p>13800000013 linxiao@example.com</p>"));
        }

        Screens.tap(send, R.id.btnSendResume);
        // Sending closes the send screen, and waiting for that marks completion before the
        // server's applied list is read.
        waitFor(send::isFinishing);
        assertTrue(list("api/reqjobs").contains("\"job_name\":\"销售代表\""));

        Activity again = openPosition(Screens.main(), "销售代表");
        Screens.waitText(again, "南方汽车零部件有限公司");
        Activity sendAgain = Screens.open(again, R.id.apply_position);
        Screens.tap(sendAgain, R.id.btnSendResume);
        waitFor(() -> "已投递过该职位".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one application remains after the refused repeat.
        assertEquals(1, Screens.call(server, "api/reqjobs").getAsJsonObject("item").get("totalCount").getAsInt());
    }
}

package com.sellavio.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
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

    private static String list(String route) {
        return HomeScreens.call(server, route).getAsJsonObject("item").get("list").toString();
    }

    @Test
    public void detailsFromTheServerAndTheStarAddsAFavouriteOnce() {
        Activity job = HomeScreens.openPosition(HomeScreens.main(), "会计");
        assertEquals(RecruitConcreteInformationActivity_.class, job.getClass());
        HomeScreens.waitText(job, "恒信银行北京分行");
        Screens.show("position", job);
        assertEquals("返回 | 会计 | 收藏 | 会计 | 5000-8000 | 东城区 | 全职 | 业务部 | 2-5人 | 本科 | 不限 | 全日制 | 不限 | 否 | "
                + "2026-11-10 |  五险一金   年终奖  | 负责会计相关工作。 | 恒信银行北京分行 | 张女士 | 010-80000003 | "
                + "hr@hengxin.example | 申请职位", HomeScreens.texts(job));

        CheckedTextView star = job.findViewById(R.id.ctvActionCollection);
        Screens.tap(job, R.id.ctvActionCollection);
        waitFor(() -> list("api/favjobs").contains("\"job_name\":\"会计\""));
        assertTrue(star.isChecked());

        // The page does not know the position is a favourite already: a second star there is refused.
        Activity again = HomeScreens.openPosition(HomeScreens.main(), "会计");
        HomeScreens.waitText(again, "恒信银行北京分行");
        Screens.tap(again, R.id.ctvActionCollection);
        waitFor(() -> "已收藏过该职位".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, HomeScreens.call(server, "api/favjobs").getAsJsonObject("item").get("totalCount").getAsInt());
    }

    @Test
    public void applyPreviewsTheResumeSendsItAndASecondTimeIsRefused() throws Exception {
        Activity job = HomeScreens.openPosition(HomeScreens.main(), "销售代表");
        HomeScreens.waitText(job, "南方汽车零部件有限公司");
        Screens.tap(job, R.id.apply_position);
        Activity send = Screens.next(job);
        assertEquals(SendResumeActivity_.class, send.getClass());
        assertEquals("发送简历 | 更新时间 | 销售代表 | 销售代表 | 预览简历 | 投递简历", HomeScreens.texts(send));

        Screens.tap(send, R.id.previewResume);
        Activity preview = Screens.next(send);
        assertEquals(GetResumePreviewActivity_.class, preview.getClass());
        String url = shadowOf((WebView) preview.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/index.php?"));
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<h2>林晓</h2><p>13800000013 linxiao@example.com</p>"));
        }

        Screens.tap(send, R.id.btnSendResume);
        waitFor(send::isFinishing);
        assertTrue(list("api/reqjobs").contains("\"job_name\":\"销售代表\""));

        Activity again = HomeScreens.openPosition(HomeScreens.main(), "销售代表");
        HomeScreens.waitText(again, "南方汽车零部件有限公司");
        Screens.tap(again, R.id.apply_position);
        Activity sendAgain = Screens.next(again);
        Screens.tap(sendAgain, R.id.btnSendResume);
        waitFor(() -> "已投递过该职位".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, HomeScreens.call(server, "api/reqjobs").getAsJsonObject("item").get("totalCount").getAsInt());
    }
}

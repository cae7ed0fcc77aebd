/*
 * Covers the opportunities tab against the test server. It checks my opportunities, others'
 * opportunities reached through industry statistics, colleague competition with its per-salary job
 * lists and area filter, colleague salaries with their chart, and industry statistics.
 * marketSituation is the shared entry for the last four. The tall-screen qualifier keeps every row
 * laid out, so lookups by row text and the joined texts of a list see all rows rather than only
 * those that fit. Expected values come from the server's seed data, plus two colleagues that one
 * test registers through the same API calls the app makes.
 */
package com.sellavio.app.ui.opportunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.opportunity.ColleagueCompeteActivity_;
import com.sellavio.app.ui.activity.opportunity.ColleagueCompeteListActivity_;
import com.sellavio.app.ui.activity.opportunity.ColleagueSalaryListActivity_;
import com.sellavio.app.ui.activity.opportunity.IndustryStatisticListActivity_;
import com.sellavio.app.ui.activity.opportunity.MarketSituationActivity_;
import com.sellavio.app.ui.activity.opportunity.MyOpportunityActivity_;
import com.sellavio.app.ui.activity.opportunity.OthersOpportunityActivity_;
import com.sellavio.app.ui.activity.opportunity.SelectAreaActivity_;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The opportunities tab: my and others' opportunities, the market situation and its lists. */
@Config(qualifiers = "h1200dp") // a tall screen: the lists show all their rows
public class OpportunityTest extends ServerTestBase {

    /**
     * Checks the class on arrival, so a wrong navigation fails here and not in a later view
     * lookup.
     */
    private static Activity marketSituation() {
        Activity main = Screens.tab(1);
        Activity market = Screens.open(main, R.id.marketSituation);
        assertEquals(MarketSituationActivity_.class, market.getClass());
        return market;
    }

    @Test
    public void myOpportunitiesFollowTheJobWishAndOthersComeFromOtherIndustries() {
        Activity main = Screens.tab(1);
        Activity mine = Screens.open(main, R.id.opportunity);
        assertEquals(MyOpportunityActivity_.class, mine.getClass());
        // waitText returns the screen's joined texts once the given text appears, so the contains
        // checks below run on loaded data.
        String texts = Screens.waitText(mine, "共3个职位");
        Screens.show("my opportunities", mine);
        assertTrue(texts.contains("Android开发工程师") && texts.contains("软件测试工程师"));
        // The absent title shows that the list is filtered, not merely filled.
        assertFalse(texts.contains("会计"));

        Activity industries = Screens.open(marketSituation(), R.id.llIndustryStatistics);
        Activity others = Screens.open(industries, R.id.otherIndustry);
        assertEquals(OthersOpportunityActivity_.class, others.getClass());
        texts = Screens.waitText(others, "会计");
        Screens.show("others' opportunities", others);
        assertTrue(texts.contains("对公客户经理"));
        assertFalse(texts.contains("Android开发工程师"));
    }

    @Test
    public void colleagueCompetitionItsJobsAndAPickedArea() {
        Activity compete = Screens.open(marketSituation(), R.id.llColleagueCompete);
        assertEquals(ColleagueCompeteActivity_.class, compete.getClass());
        ListView rows = compete.findViewById(R.id.listView);
        String texts = Screens.waitText(compete, "8000-15000");
        Screens.show("colleague competition (the wished industry 互联网)", compete);
        // Each row reads salary range | job count | share; a share of 33% fits one job out of
        // three, matching the "共3个职位" total above.
        assertTrue(texts.contains("5000-8000 | 1条职位 | 33%") && texts.contains("15000以上"));

        // rows is kept because the same ListView is checked again after an area is picked.
        Activity jobs = Screens.openRow(rows, "8000-15000");
        assertEquals(ColleagueCompeteListActivity_.class, jobs.getClass());
        texts = Screens.waitText(jobs, "Android开发工程师");
        Screens.show("its jobs", jobs);
        assertFalse(texts.contains("对公客户经理") || texts.contains("Java后端工程师"));

        Activity areas = Screens.open(compete, R.id.areaBtn);
        assertEquals(SelectAreaActivity_.class, areas.getClass());
        ListView list = areas.findViewById(R.id.listView);
        // The picker reuses one list for each level, so each level's row is awaited before it is
        // tapped, going from province to city to district.
        for (String area : new String[] {"北京", "北京市", "东城区"}) {
            waitFor(() -> Screens.texts(list).contains(area));
            Screens.tapRow(list, area);
        }
        // Hands the picker's result back to the competition screen.
        Screens.result(compete, areas);
        // The picked district shows on the screen first; the emptied list is awaited rather than
        // asserted, because the reload is asynchronous.
        Screens.waitText(compete, "东城区");
        waitFor(() -> rows.getAdapter().getCount() == 0); // no 互联网 jobs there
    }

    /** Another job seeker, registered as the app registers one, with a name and a job wish. */
    private void colleague(String mobile, String name, String payd) {
        // Follows the app's order of SMS request, registration, then login, whose item supplies
        // the uid and resume id that the profile and wish calls need.
        Screens.call(server, "api/sendsms", "mobile", mobile);
        Screens.call(server, "api/reg", "username", mobile, "password", "123456");
        JsonObject ids = Screens.call(server, "api/login", "username", mobile, "password", "123456").getAsJsonObject("item");
        String uid = ids.get("uid").getAsString(), rid = ids.get("resume_id").getAsString();
        Screens.call(server, "api/ubase", "uid", uid, "rid", rid, "base[name]", name);
        // Both colleagues get the same area and job ids, so they differ only in name and payd,
        // which decides which salary row each one counts in.
        Screens.call(server, "api/uwish", "uid", uid, "wish[id]", rid, "wish[areaid]", "110105", "wish[job_id]", "20110", "wish[payd]", payd);
    }

    @Test
    public void colleagueSalariesAndTheColleaguesOfOne() throws Exception {
        // The colleagues are added before the screen opens, so their data is already on the server
        // when it loads.
        colleague("13900000031", "王磊", "6005");
        colleague("13900000032", "李娜", "6003");

        Activity salaries = Screens.open(marketSituation(), R.id.llColleagueSalary);
        String texts = Screens.waitText(salaries, "15000以上");
        Screens.show("colleague salaries", salaries);
        // Rows read letter | count | range; one colleague in each of two ranges gives rows A and B
        // with 1 person each.
        assertTrue(texts.contains("A | 1人 | 5000-8000 | B | 1人 | 15000以上"));
        String chart = shadowOf((WebView) salaries.findViewById(R.id.table)).getLastLoadedUrl();
        try (InputStream in = new URL(chart).openStream()) { // the chart counts what the list counts
            // Drops spans that hold only a non-breaking space, leaving the text lines, so the
            // chart's counts can be compared with the list's exactly.
            chart = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<span[^>]*>&nbsp;</span>", "");
        }
        // endsWith pins the whole body: exactly two entries, in this order, with the same counts
        // as the list.
        assertTrue(chart.endsWith("<body><p>5000-8000: 1</p><p>15000以上: 1</p></body></html>"));
        Activity colleagues = Screens.openRow(salaries.findViewById(R.id.listView), "15000以上");
        assertEquals(ColleagueSalaryListActivity_.class, colleagues.getClass());
        texts = Screens.waitText(colleagues, "王先生/女士");
        Screens.show("colleagues", colleagues);
        assertTrue(texts.contains("朝阳区"));
        // Only the colleague in the opened salary range may appear.
        assertFalse(texts.contains("李先生/女士"));
    }

    @Test
    public void industryStatisticsAndTheJobsOfOneSalary() {
        Activity industries = Screens.open(marketSituation(), R.id.llIndustryStatistics);
        Screens.waitText(industries, "8000-15000");
        Screens.show("industry statistics", industries);
        // Tapping a salary row opens the jobs in that range; the checks sample titles that must be
        // present and one that must not.
        Activity jobs = Screens.openRow(industries.findViewById(R.id.listView), "8000-15000");
        assertEquals(IndustryStatisticListActivity_.class, jobs.getClass());
        String texts = Screens.waitText(jobs, "Android开发工程师");
        Screens.show("jobs of 8000-15000", jobs);
        assertTrue(texts.contains("Java开发工程师") && texts.contains("对公客户经理"));
        assertFalse(texts.contains("会计"));
    }
}

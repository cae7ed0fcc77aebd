/*
 * Drives the job and company filter screens opened from a search. Each test searches, fills in the
 * filter, and saves. It then checks that the total, the first page of ten and the load-more footer
 * follow the narrower query. The results list is read from the main activity both before and after
 * the filter screen, so the same ListView shows the reloaded rows.
 */
package com.sellavio.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.search.CompanyFilterSettingActivity_;
import com.sellavio.app.ui.activity.search.JobsFilterSettingActivity_;

import org.junit.Test;

public class SearchFilterTest extends ServerTestBase {

    /**
     * "开发" finds 3 seed jobs and 10 added here; the one seed job that pays 8000-15000 at an
     * internet company and the 10 added ones pass the filter, on two pages.
     */
    @Test
    public void jobsFilterNarrowsThePositionsFoundPaged() {
        // String.format pads the day, so the dates 2026-10-01 to 2026-10-10 compare as text in
        // date order, and all are older than the seed job expected first.
        for (int n = 1; n <= 10; n++) {
            Screens.addJob(server, 100 + n, "移动专员" + n, String.format("2026-10-%02d", n));
        }
        MainActivity_ main = SearchScreens.search("开发", 0);
        ListView list = SearchScreens.results(main);
        Screens.waitText(main, "共13个职位");

        // brushToChoose opens the filter matching the spinner type chosen in search, here 0, the
        // jobs filter.
        Activity filter = Screens.open(main, R.id.brushToChoose);
        assertEquals(JobsFilterSettingActivity_.class, filter.getClass());
        Screens.tap(filter, R.id.salary_scale);
        Screens.pick(filter, "8000-15000");
        Screens.tap(filter, R.id.industry_cat);
        Screens.pick(filter, "互联网/IT", "互联网");
        Screens.show("filter", filter);
        Screens.tap(filter, R.id.filterSaveBtn);

        // Saving returns to the results, which reload with the filter: the one matching seed job
        // plus the 10 added ones gives 11.
        Screens.waitText(main, "共11个职位");
        assertEquals(10, SearchScreens.rows(list));
        // Api.jobList sorts by publish_time newest first, so the seed job dated 2026-12-01 leads
        // page 1.
        assertTrue(Screens.rows(list).startsWith("Android开发工程师 | 8000-15000 | 云帆网络科技有限公司 | Android开发 | 海淀区 | 2026-12-01\n"));
        Screens.tapFooter(list, "查看更多");
        ServerTestBase.waitFor(() -> SearchScreens.rows(list) == 11);
        // Page 2 holds only the 11th row, the oldest added job dated 2026-10-01, right after the
        // one dated 2026-10-02.
        assertTrue(Screens.rows(list).endsWith("2026-10-02\n移动专员1 | 8000-15000 | 云帆网络科技有限公司 | Android开发 | 海淀区 | 2026-10-01\n"));
        // With all 11 rows loaded, the footer no longer offers 查看更多.
        assertEquals("没有更多了", Screens.texts(Screens.footer(list)));
    }

    /** Of the 4 "工程师" jobs, one is a Java position in Haidian; the position picker takes several. */
    @Test
    public void jobsFilterByPlaceAndPositionCategory() {
        MainActivity_ main = SearchScreens.search("工程师", 0);
        ListView list = SearchScreens.results(main);
        Screens.waitText(main, "共4个职位");

        Activity filter = Screens.open(main, R.id.brushToChoose);
        Screens.tap(filter, R.id.work_place);
        // The area is picked level by level down to the district, so only jobs under 海淀区 remain.
        Screens.pick(filter, "北京", "北京市", "海淀区");
        Screens.tap(filter, R.id.occupation_cat);
        Screens.pick(filter, "技术", "Java开发");
        Screens.show("filter", filter);
        Screens.tap(filter, R.id.filterSaveBtn);

        Screens.waitText(main, "共1个职位");
        assertEquals("Java后端工程师 | 15000以上 | 云帆网络科技有限公司 | Java开发 | 海淀区 | 2026-11-28\n", Screens.rows(list));
    }

    /** Of the 4 "工程师" jobs, 2 were published on 2026-12-01 or later. */
    @Test
    public void jobsFilterByPublishDate() {
        MainActivity_ main = SearchScreens.search("工程师", 0);
        ListView list = SearchScreens.results(main);
        Screens.waitText(main, "共4个职位");

        Activity filter = Screens.open(main, R.id.brushToChoose);
        // The month argument is zero-based, so 11 is December, which is why the field then shows
        // 2026-12-01.
        Screens.date(filter, R.id.post_time, 2026, 11, 1);
        Screens.waitText(filter, "2026-12-01");
        Screens.tap(filter, R.id.filterSaveBtn);

        Screens.waitText(main, "共2个职位");
        // The regex pins only the two job names and their order, newest first, and leaves the
        // other columns free.
        assertTrue(Screens.rows(list).matches("Java开发工程师 \\|[^\n]*\nAndroid开发工程师 \\|[^\n]*\n"));
    }

    /** Of the 3 "有限公司" seed companies and 10 added here, the seed's first and the added ones are private (民营). */
    @Test
    public void companyFilterNarrowsTheCompaniesFoundPaged() {
        // Copies of seed company 1, which is 民营, so all ten pass the type filter.
        for (int n = 1; n <= 10; n++) {
            SearchScreens.addCompany(server, 100 + n, "星河贸易有限公司" + n);
        }
        MainActivity_ main = SearchScreens.search("有限公司", 1);
        ListView list = SearchScreens.results(main);
        Screens.waitText(main, "共13家企业");

        Activity filter = Screens.open(main, R.id.brushToChoose);
        assertEquals(CompanyFilterSettingActivity_.class, filter.getClass());
        Screens.tap(filter, R.id.company_type);
        Screens.pick(filter, "民营");
        Screens.show("filter", filter);
        Screens.tap(filter, R.id.filterSaveBtn);

        // 13 found before filtering minus the 2 seed companies of another type leaves 11.
        Screens.waitText(main, "共11家企业");
        assertEquals(10, SearchScreens.rows(list));
        // The remaining seed company leads, because the copies score 0 in Api.companyList's
        // ranking by open jobs plus applications.
        assertTrue(Screens.rows(list).startsWith("云帆网络科技有限公司 | 民营 | "));
        Screens.tapFooter(list, "查看更多");
        ServerTestBase.waitFor(() -> SearchScreens.rows(list) == 11);
        // The 11th row, alone on page 2, is the last copy added, since the sort keeps ties in
        // insertion order.
        assertTrue(Screens.rows(list).endsWith("\n星河贸易有限公司10 | 民营 | 招聘：0条 | 所在地： 海淀区\n"));
    }
}

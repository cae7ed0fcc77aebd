/*
 * Checks the home tab of the main screen. It covers the texts the location service fills in, the
 * banner slider, the popular companies, and the hot positions page that hands off to the search
 * tab. It also covers the area picker, whose choice main reads on resuming, and the search screen
 * with its paged company list. Server data is read through server.api, and the last test extends
 * it before loading a further page.
 */
package com.sellavio.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonObject;
import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.home.SelectUserAreaActivity_;
import com.sellavio.app.ui.activity.personal.EnterpriseHomeActivity_;
import com.sellavio.app.ui.activity.search.SearchInterfaceActivity_;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The home tab: banners, popular companies, hot positions, the city, the area picker, the search entry. */
public class HomeTabTest extends ServerTestBase {

    @Test
    public void bannersPopularCompaniesAndTheCityOfTheLocationService() {
        // The location comes from these system properties; the finally block clears them so later
        // tests fall back to the default district the area test waits for.
        System.setProperty("sellavio.city", "广州市");
        System.setProperty("sellavio.district", "天河区");
        try {
            Activity main = Screens.main();
            Screens.waitText(main, "南方汽车零部件有限公司");
            Screens.show("home", main);
            assertTrue(Screens.texts(main).startsWith("广州市/天河区 | 设置 | 搜索 | 名企招聘 | 热门职位 | "
                    + "云帆网络科技有限公司 | 启明软件股份有限公司 | 恒信银行北京分行 | 南方汽车零部件有限公司"));
            SliderLayout slider = main.findViewById(R.id.slider);
            // Three indicator dots mean all three banners have loaded.
            waitFor(() -> slider.getPagerIndicator().getChildCount() == 3);
            Set<String> shown = new TreeSet<>();
            // Four moves over three slides wrap around once, and the set drops the repeat: slides
            // 1, 2, 3, 1 give three entries.
            for (int i = 0; i < 4; i++) {
                shown.add(slider.getCurrentSlider().getUrl());
                slider.moveNextPosition(false);
            }
            // Banner URLs carry the server's port, so the expected set is built the same way.
            String banner = "http://127.0.0.1:" + server.port() + "/static/banner-";
            assertEquals(Set.of(banner + "1.png", banner + "2.png", banner + "3.png"), shown);
        } finally {
            System.clearProperty("sellavio.city");
            System.clearProperty("sellavio.district");
        }
    }

    @Test
    public void hotPositionsShowAndOneOpensTheSearchTabOnIt() {
        Activity main = Screens.main();
        ListView hot = Screens.page(main, R.id.contentViewPager, 1).findViewById(R.id.listView);
        // Once the hot positions load, six rows appear, each starting with its position count.
        waitFor(() -> hot.getAdapter().getCount() == 6);
        assertEquals(Set.of("2 | 客户经理", "2 | Java开发", "1 | 销售代表", "1 | 软件测试", "1 | Android开发", "1 | 会计"),
                Set.of(Screens.rows(hot).split("\n")));
        assertTrue(Screens.rows(hot).startsWith("2 | "));
        // Tapping a hot position switches main to the search tab filtered to that position, whose
        // total matches the row's count of 2.
        Screens.tapRow(hot, "客户经理");
        Screens.waitText(main, "共2个职位");
        Screens.show("search tab", main);
        assertTrue(Screens.texts(main).contains("客户经理 | 共2个职位"));
    }

    @Test
    public void areaPickerSavesTheChosenDistrictForTheHomeTab() {
        // Keeps the controller so main's lifecycle can be driven by hand around the area picker.
        ActivityController<MainActivity_> controller = Screens.mainController();
        Activity main = controller.get();
        Screens.waitText(main, "北京/东城区");
        Activity area = Screens.open(main, R.id.llLiftItem);
        // Main is paused and stopped, as when another screen covers it, so that restarting it
        // below reruns the code that reads the saved district.
        controller.pause().stop();
        assertEquals(SelectUserAreaActivity_.class, area.getClass());
        Screens.waitText(area, "北京 | 上海 | 广东");
        // The picker goes three levels deep, each level started from the one above it.
        Screens.tapRow(area.findViewById(R.id.listView), "上海");
        Activity province = Screens.next(area);
        Screens.tapRow(province.findViewById(R.id.listView), "上海市");
        Activity city = Screens.next(province);
        Screens.tapRow(city.findViewById(R.id.listView), "浦东新区");
        // Results are handed back innermost first: the district reaches the province screen, which
        // passes it on to the area screen; the reverse order would leave the area screen without
        // it.
        Screens.result(province, city);
        Screens.result(area, province);
        Screens.show("area", area);
        assertEquals("选择地区 | 浦东新区 | 北京 | 上海 | 浦东新区 | 广东", Screens.texts(area));

        controller.restart().resume();
        // After restart and resume, main's location text starts with the saved district instead of
        // the default.
        assertTrue(Screens.texts(main).startsWith("浦东新区 | 设置"));
    }

    @Test
    public void searchEntryListsPositionsAndCompaniesAndOpensOne() {
        Activity main = Screens.main();
        Activity search = Screens.open(main, R.id.ivActionSearch);
        assertEquals(SearchInterfaceActivity_.class, search.getClass());
        AbsListView positions = Screens.page(search, R.id.evaluationViewPager, 1).findViewById(R.id.listView);
        // The count is the eight positions plus two extra adapter rows; the same plus two recurs
        // in the company list below.
        waitFor(() -> positions.getAdapter().getCount() == 8 + 2);
        assertTrue(Screens.rows(positions).startsWith("Java开发工程师 | 8000-15000 | 启明软件股份有限公司 | Java开发 | 浦东新区"));
        View companyPage = Screens.page(search, R.id.evaluationViewPager, 0);
        // Until it is tapped, the company page shows only the text of its load-more row.
        assertEquals("查看更多", Screens.texts(companyPage));
        ListView companies = companyPage.findViewById(R.id.listView);

        for (int id = 101; id <= 103; id++) { // seven companies: a page of six, then the seventh
            // Each added company copies the one stored under key 1 with a new id and name; with
            // the four existing companies this makes seven.
            JsonObject added = server.api.companies.get(1).deepCopy();
            added.addProperty("id", id);
            added.addProperty("name", "星河贸易有限公司" + id);
            server.api.companies.put(id, added);
        }
        // The first tap loads a page of six, a count of 6 + 2; the footer tap then loads the
        // remaining one, giving 7 + 2, with company 103 last.
        Screens.tapText(companies, "查看更多");
        waitFor(() -> companies.getAdapter().getCount() == 6 + 2);
        assertTrue(Screens.rows(companies).startsWith("云帆网络科技有限公司 | "));
        Screens.tapFooter(companies, "查看更多");
        waitFor(() -> companies.getAdapter().getCount() == 7 + 2);
        assertTrue(Screens.rows(companies).endsWith("\n星河贸易有限公司103 | 民营 | 招聘：0条 | 所在地： 海淀区\n"));
        // Tapping a company row opens that company's home screen from the search screen.
        Screens.tapRow(companies, "云帆网络科技有限公司");
        Activity company = Screens.next(search);
        assertEquals(EnterpriseHomeActivity_.class, company.getClass());
        Screens.waitText(company, "云帆网络科技有限公司");
    }
}

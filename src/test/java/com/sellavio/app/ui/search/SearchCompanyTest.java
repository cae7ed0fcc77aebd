/*
 * Searches companies by keyword against the test server, checks the total and the two-step paging
 * of the results list, then opens one result's company home screen.
 */
package com.sellavio.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.personal.EnterpriseHomeActivity_;

import org.junit.Test;

public class SearchCompanyTest extends ServerTestBase {

    /** "有限公司" matches 3 seed companies and 9 added here: a page of 10, then the last 2 by "查看更多". */
    @Test
    public void keywordFindsCompaniesPagedAndOpensOne() {
        // Each copy is cloned from seed company 1 by SearchScreens.addCompany, so its row shows
        // that company's type and area.
        for (int n = 1; n <= 9; n++) {
            SearchScreens.addCompany(server, 100 + n, "星河贸易有限公司" + n);
        }
        MainActivity_ main = SearchScreens.search("有限公司", 1);
        ListView list = SearchScreens.results(main);
        Screens.waitText(main, "共12家企业");
        assertEquals(10, SearchScreens.rows(list));

        // The footer tap fetches page 2, which arrives asynchronously, so the test polls until the
        // list grows from 10 to 12.
        Screens.tapFooter(list, "查看更多");
        ServerTestBase.waitFor(() -> SearchScreens.rows(list) == 12);
        // Api.companyList ranks by open jobs plus applications; the copies have neither, and the
        // stable sort keeps their insertion order, so 8 and 9 come last.
        assertTrue(Screens.rows(list).endsWith("星河贸易有限公司8 | 民营 | 招聘：0条 | 所在地： 海淀区\n星河贸易有限公司9 | 民营 | 招聘：0条 | 所在地： 海淀区\n"));

        Screens.tapRow(list, "南方汽车零部件有限公司");
        Activity company = Screens.next(main);
        assertEquals(EnterpriseHomeActivity_.class, company.getClass());
        Screens.waitText(company, "南方汽车零部件有限公司");
        Screens.show("company", company);
    }
}

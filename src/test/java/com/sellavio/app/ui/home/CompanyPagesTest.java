/*
 * Opens one company from the home tab's grid and checks its home screen and the four screens it
 * leads to. Each check compares the full joined texts, so any change in layout order or in server
 * fields fails here. The positions screen also checks that its keyword search narrows the list.
 */
package com.sellavio.app.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.EnterpriseHomeActivity_;

import org.junit.Test;

/** A popular company's home and its four pages, each for the company tapped. */
public class CompanyPagesTest extends ServerTestBase {

    @Test
    public void companyHomeProfileContactPositionsAndComments() {
        Activity main = Screens.main();
        Screens.waitText(main, "恒信银行北京分行");
        // The grid is an AbsListView, so its row is tapped by text just like a list row.
        Screens.tapRow((AbsListView) main.findViewById(R.id.gridView), "恒信银行北京分行");
        Activity home = Screens.next(main);
        assertEquals(EnterpriseHomeActivity_.class, home.getClass());
        // The server fills the details line after the screen opens; waiting for its start keeps
        // the full-text compare below from running before the load finishes.
        Screens.waitText(home, "银行|");
        Screens.show("company", home);
        assertEquals("企业首页 | 恒信银行北京分行 | 银行|国有|500人以上 | 公司简介 | 联系方式 | 招聘职位 | 公司评价", Screens.texts(home));

        assertEquals("企业简介 | 恒信银行北京分行 | 银行 | 500人以上 | 提供对公与零售金融服务。 | 国有 |  五险一金 | 年终奖 | 带薪年假 ",
                Screens.texts(Screens.open(home, R.id.enterprise_home_profile)));
        assertEquals("联系方式 | 张女士 | 北京市东城区金宝街5号 | hr@hengxin.example | 010-80000003",
                Screens.texts(Screens.open(home, R.id.enterprise_home_contact)));

        Activity positions = Screens.open(home, R.id.enterprise_home_recruit);
        ListView list = positions.findViewById(R.id.listView);
        // Positions load from the server, so the test waits for two rows before the exact compare;
        // rows ends each row with a newline.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("对公客户经理 | 8000-15000 | 恒信银行北京分行 | 客户经理 | 东城区 | 2026-11-30\n"
                + "会计 | 5000-8000 | 恒信银行北京分行 | 会计 | 东城区 | 2026-11-10\n", Screens.rows(list));
        // Searching the keyword leaves the one position whose texts match, so the count drops from
        // 2 to 1.
        Screens.type(positions, R.id.search_key_words, "会计");
        Screens.tap(positions, R.id.searchAction);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("会计 | 5000-8000 | 恒信银行北京分行 | 会计 | 东城区 | 2026-11-10\n", Screens.rows(list));

        Activity comments = Screens.open(home, R.id.enterprise_home_comments);
        // Comments load after the screen opens, so the test waits for their text before comparing.
        Screens.waitText(comments, "制度规范");
        assertEquals("企业评价 | 孙**/柜员 | 零售部 | 制度规范，加班较多。 | 2026-09-02 09:30:00", Screens.texts(comments));
    }
}

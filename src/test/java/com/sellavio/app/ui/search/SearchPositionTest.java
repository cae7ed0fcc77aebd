/*
 * Searches jobs by keyword against the test server. It checks the total, the first page of ten and
 * the load-more footer, then opens a job's detail screen. A second test checks that a keyword with
 * no match gives an empty list without the footer.
 */
package com.sellavio.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;

import org.junit.Test;

public class SearchPositionTest extends ServerTestBase {

    /** "工程师" matches 4 seed jobs and 8 added here: a page of 10, then the last 2 by "查看更多". */
    @Test
    public void keywordFindsPositionsPagedAndOpensOne() {
        for (int n = 1; n <= 8; n++) {
            // The day is not padded, which works only for n up to 9: the dates 2026-10-01 to
            // 2026-10-08 then sort as text by date.
            Screens.addJob(server, 100 + n, "数据工程师" + n, "2026-10-0" + n);
        }
        MainActivity_ main = SearchScreens.search("工程师", 0);
        ListView list = SearchScreens.results(main);
        Screens.waitText(main, "共12个职位");
        assertEquals(10, SearchScreens.rows(list));

        Screens.tapFooter(list, "查看更多");
        ServerTestBase.waitFor(() -> SearchScreens.rows(list) == 12);
        // Newest first, so the oldest added job, dated 2026-10-01, ends page 2.
        assertTrue(Screens.rows(list).endsWith("2026-10-02\n数据工程师1 | 8000-15000 | 云帆网络科技有限公司 | Android开发 | 海淀区 | 2026-10-01\n"));

        Screens.tapRow(list, "Android开发工程师");
        Activity job = Screens.next(main);
        assertEquals(RecruitConcreteInformationActivity_.class, job.getClass());
        Screens.waitText(job, "云帆网络科技有限公司");
        Screens.show("position", job);
    }

    @Test
    public void keywordMatchingNothingShowsNoPositions() {
        MainActivity_ main = SearchScreens.search("不存在的职位", 0);
        ListView list = SearchScreens.results(main);
        Screens.waitText(main, "共0个职位");
        // Zero rows means the count left after the header and footer are taken off.
        assertEquals(0, SearchScreens.rows(list));
        assertFalse(Screens.texts(list).contains("查看更多"));
    }
}

/*
 * Walks the evaluation screens. The tab helper selects a page of the evaluations pager and waits
 * for a row text, openRow opens a row's detail screen, and waitText returns the detail's texts
 * once the awaited one appears. Replies go through a separate reply screen; its result is handed
 * back with Screens.result, after which the detail shows the reply. The last test comments on a
 * worked company and finds the comment among that company's comments.
 */
package com.sellavio.app.ui.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.RatingBar;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.CommentEnterpriseActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationEnterpriseInformationActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationInterviewInformationActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationProfessionalInformationActivity_;
import com.sellavio.app.ui.activity.personal.ManageEvaluationActivity_;
import com.sellavio.app.ui.activity.personal.WorkedEnterpriseActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** From the personal tab: the three evaluation lists, an evaluation opened and answered; a worked company commented. */
public class EvaluationTest extends ServerTestBase {

    /**
     * Returns the list only after waitText shows in it, because the page fills from the server;
     * the index picks the kind of evaluation, with pages 0, 1 and 2 used as the tests show.
     */
    private static ListView tab(Activity evaluations, int tab, String waitText) {
        ListView list = Screens.page(evaluations, R.id.evaluationViewPager, tab).findViewById(R.id.listView);
        waitFor(() -> Screens.texts(list).contains(waitText));
        return list;
    }

    private static Activity evaluations(Activity main) {
        Activity evaluations = Screens.open(main, R.id.evaluationMgr);
        assertEquals(ManageEvaluationActivity_.class, evaluations.getClass());
        return evaluations;
    }

    @Test
    public void eachTabListsItsEvaluationsAndOneOpens() {
        Activity main = Screens.tab(3);
        // Seeds the user's own comment on company 3 before the screen opens, so tab 1 has a row to
        // open.
        Screens.call(server, "api/rating", "company_id", "3", "score", "5", "rt[info][content]", "银行工作稳定。"); // the user's own comment on a company, as CommentEnterpriseActivity sends it
        Activity evaluations = evaluations(main);

        Activity pro = Screens.openRow(tab(evaluations, 0, "云帆网络科技有限公司"), "云帆网络科技有限公司");
        assertEquals(EvaluationProfessionalInformationActivity_.class, pro.getClass());
        assertTrue(Screens.waitText(pro, "专业能力扎实，沟通顺畅。").contains("云帆网络科技有限公司"));
        Screens.show("professional evaluation", pro);

        Activity face = Screens.openRow(tab(evaluations, 2, "启明软件股份有限公司"), "启明软件股份有限公司");
        assertEquals(EvaluationInterviewInformationActivity_.class, face.getClass());
        // The interview detail joins date, industry, company and result into one run of texts,
        // which the contains check matches whole.
        assertTrue(Screens.waitText(face, "技术基础好，表达清晰。").contains("2026-12-03 | 计算机软件 | 启明软件股份有限公司 | 通过"));

        Activity mine = Screens.openRow(tab(evaluations, 1, "恒信银行北京分行"), "恒信银行北京分行");
        assertEquals(EvaluationEnterpriseInformationActivity_.class, mine.getClass());
        assertTrue(Screens.waitText(mine, "银行工作稳定。").contains("恒信银行北京分行"));
    }

    /** Replies through the reply screen opened by replyButton; hands its result back as the phone does. */
    private static void reply(Activity detail, int replyButton, String text) {
        // The button on the detail starts the reply screen, which Screens.next picks up.
        Screens.tap(detail, replyButton);
        Activity reply = Screens.next(detail);
        // An empty submit must be refused with a toast and leave the reply screen open.
        Screens.tap(reply, R.id.submitBtn);
        assertEquals("没有要回复的内容！", ShadowToast.getTextOfLatestToast());
        assertTrue(!reply.isFinishing());

        Screens.type(reply, R.id.editText, text);
        Screens.tap(reply, R.id.submitBtn);
        // The detail shows the reply only once it receives the reply screen's result, which result
        // hands back to it.
        Screens.result(detail, reply);
    }

    @Test
    public void repliesStandWithTheEvaluationsAndAnEmptyOneIsRefused() {
        Activity evaluations = evaluations(Screens.tab(3));
        Activity pro = Screens.openRow(tab(evaluations, 0, "云帆网络科技有限公司"), "云帆网络科技有限公司");
        Screens.waitText(pro, "专业能力扎实，沟通顺畅。");
        // The professional and interview details use different reply button ids, so each call
        // passes its own.
        reply(pro, R.id.evaluation_reply, "谢谢认可。");
        assertTrue(Screens.waitText(pro, "谢谢认可。").contains("云帆网络科技有限公司"));

        Activity face = Screens.openRow(tab(evaluations, 2, "启明软件股份有限公司"), "启明软件股份有限公司");
        Screens.waitText(face, "技术基础好，表达清晰。");
        reply(face, R.id.replyBtn, "期待合作。");
        assertTrue(Screens.waitText(face, "期待合作。").contains("启明软件股份有限公司"));
        Screens.show("interview evaluation replied", face);
    }

    @Test
    public void aWorkedCompanyIsCommentedAndTheCommentShowsAmongItsComments() {
        Activity main = Screens.tab(3);
        Activity worked = Screens.open(main, R.id.accountMgr);
        assertEquals(WorkedEnterpriseActivity_.class, worked.getClass());
        // waitText returns all texts once the company row shows, so the total count is checked on
        // that same snapshot.
        String texts = Screens.waitText(worked, "云帆网络科技有限公司");
        Screens.show("worked companies", worked);
        assertTrue(texts.contains("共就职过1个企业"));
        ListView list = worked.findViewById(R.id.listView);

        // Each row has its own comment button; row 0 is the only company, as the count of one
        // shows.
        list.getChildAt(0).findViewById(R.id.commentCompany).performClick();
        Activity comment = Screens.next(worked);
        assertEquals(CommentEnterpriseActivity_.class, comment.getClass());
        assertTrue(Screens.texts(comment).contains("云帆网络科技有限公司"));
        ((RatingBar) comment.findViewById(R.id.score)).setRating(5);
        ((RatingBar) comment.findViewById(R.id.salary_ratingBar)).setRating(4);
        // Both rating bars are set directly before the remark is typed, and submitting sends all
        // three.
        Screens.type(comment, R.id.remark, "项目多，成长快。");
        Screens.tap(comment, R.id.submit);
        // The screen finishes only after the server accepts the comment, and the success toast is
        // read after that.
        waitFor(comment::isFinishing);
        assertEquals("评价成功！", ShadowToast.getTextOfLatestToast());

        // The same list row opens the company's home, whose comments must now include the new
        // remark beside an existing one.
        Activity home = Screens.openRow(list, "云帆网络科技有限公司");
        Screens.waitText(home, "云帆网络科技有限公司 | 互联网");
        Activity comments = Screens.open(home, R.id.enterprise_home_comments);
        Screens.show("company comments", comments);
        assertTrue(Screens.waitText(comments, "项目多，成长快。").contains("团队氛围好，技术成长快。"));
    }
}

package com.sellavio.app.ui.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TabHost;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.CommentEnterpriseActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationEnterpriseInformationActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationInterviewInformationActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationProfessionalInformationActivity_;
import com.sellavio.app.ui.activity.personal.ManageEvaluationActivity_;
import com.sellavio.app.ui.activity.personal.WorkedEnterpriseActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.stub.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** From the personal tab: the three evaluation lists, an evaluation opened and answered; a worked company commented. */
public class EvaluationTest extends ServerTestBase {

    /** Logs the seed user in through the login screen and opens the main screen's tab (3: personal). */
    public static Activity loggedInTab(int tab) {
        Activity login = Screens.open(LoginActivity_.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        Screens.type(login, R.id.et_login_username, "13800000013");
        Screens.type(login, R.id.et_login_password, "123456");
        Screens.tap(login, R.id.login_submit_btn);
        Activity main = Screens.next(login);
        // Robolectric's TabHost puts the tab labels beside the TabWidget, without their taps: switch as a tap does.
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        Screens.idle();
        return main;
    }

    /** Taps the list's row that shows text and opens the screen it starts. */
    public static Activity openRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                return Screens.next((Activity) list.getContext());
            }
        }
        throw new AssertionError("no row with " + text + " in " + Screens.texts(list));
    }

    private static ListView tab(Activity evaluations, int tab, String waitText) {
        ViewPager pager = evaluations.findViewById(R.id.evaluationViewPager);
        pager.setCurrentItem(tab);
        Screens.idle();
        ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.listView);
        waitFor(() -> Screens.texts(list).contains(waitText));
        return list;
    }

    private static Activity evaluations(Activity main) {
        Screens.tap(main, R.id.evaluationMgr);
        Activity evaluations = Screens.next(main);
        assertEquals(ManageEvaluationActivity_.class, evaluations.getClass());
        return evaluations;
    }

    /** The screen's texts once they show waitText. */
    public static String shown(Activity screen, String waitText) {
        try {
            waitFor(() -> Screens.texts(screen.getWindow().getDecorView()).contains(waitText));
        } catch (AssertionError e) {
            throw new AssertionError("no " + waitText + " on " + Screens.texts(screen.getWindow().getDecorView()));
        }
        return Screens.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void eachTabListsItsEvaluationsAndOneOpens() {
        ApiServer.Req q = new ApiServer.Req();
        q.p.put("uid", "13");
        q.p.put("company_id", "3");
        q.p.put("score", "5");
        q.p.put("rt[info][content]", "银行工作稳定。");
        Activity main = loggedInTab(3);
        server.api.call("api/rating", q); // the user's own comment on a company, as CommentEnterpriseActivity sends it
        Activity evaluations = evaluations(main);

        Activity pro = openRow(tab(evaluations, 0, "云帆网络科技有限公司"), "云帆网络科技有限公司");
        assertEquals(EvaluationProfessionalInformationActivity_.class, pro.getClass());
        assertTrue(shown(pro, "专业能力扎实，沟通顺畅。").contains("云帆网络科技有限公司"));
        Screens.show("professional evaluation", pro);

        Activity face = openRow(tab(evaluations, 2, "启明软件股份有限公司"), "启明软件股份有限公司");
        assertEquals(EvaluationInterviewInformationActivity_.class, face.getClass());
        assertTrue(shown(face, "技术基础好，表达清晰。").contains("2026-12-03 | 计算机软件 | 启明软件股份有限公司 | 通过"));

        Activity mine = openRow(tab(evaluations, 1, "恒信银行北京分行"), "恒信银行北京分行");
        assertEquals(EvaluationEnterpriseInformationActivity_.class, mine.getClass());
        assertTrue(shown(mine, "银行工作稳定。").contains("恒信银行北京分行"));
    }

    /** Replies through the reply screen opened by replyButton; hands its result back as the phone does. */
    private static void reply(Activity detail, int replyButton, String text) {
        Screens.tap(detail, replyButton);
        Activity reply = Screens.next(detail);
        Screens.tap(reply, R.id.submitBtn);
        assertEquals("没有要回复的内容！", ShadowToast.getTextOfLatestToast());
        assertTrue(!reply.isFinishing());

        Screens.type(reply, R.id.editText, text);
        Screens.tap(reply, R.id.submitBtn);
        Screens.result(detail, reply);
    }

    @Test
    public void repliesStandWithTheEvaluationsAndAnEmptyOneIsRefused() {
        Activity evaluations = evaluations(loggedInTab(3));
        Activity pro = openRow(tab(evaluations, 0, "云帆网络科技有限公司"), "云帆网络科技有限公司");
        shown(pro, "专业能力扎实，沟通顺畅。");
        reply(pro, R.id.evaluation_reply, "谢谢认可。");
        assertTrue(shown(pro, "谢谢认可。").contains("云帆网络科技有限公司"));

        Activity face = openRow(tab(evaluations, 2, "启明软件股份有限公司"), "启明软件股份有限公司");
        shown(face, "技术基础好，表达清晰。");
        reply(face, R.id.replyBtn, "期待合作。");
        assertTrue(shown(face, "期待合作。").contains("启明软件股份有限公司"));
        Screens.show("interview evaluation replied", face);
    }

    @Test
    public void aWorkedCompanyIsCommentedAndTheCommentShowsAmongItsComments() {
        Activity main = loggedInTab(3);
        Screens.tap(main, R.id.accountMgr);
        Activity worked = Screens.next(main);
        assertEquals(WorkedEnterpriseActivity_.class, worked.getClass());
        String texts = shown(worked, "云帆网络科技有限公司");
        Screens.show("worked companies", worked);
        assertTrue(texts.contains("共就职过1个企业"));
        ListView list = worked.findViewById(R.id.listView);

        list.getChildAt(0).findViewById(R.id.commentCompany).performClick();
        Activity comment = Screens.next(worked);
        assertEquals(CommentEnterpriseActivity_.class, comment.getClass());
        assertTrue(Screens.texts(comment.getWindow().getDecorView()).contains("云帆网络科技有限公司"));
        ((RatingBar) comment.findViewById(R.id.score)).setRating(5);
        ((RatingBar) comment.findViewById(R.id.salary_ratingBar)).setRating(4);
        Screens.type(comment, R.id.remark, "项目多，成长快。");
        Screens.tap(comment, R.id.submit);
        waitFor(comment::isFinishing);
        assertEquals("评价成功！", ShadowToast.getTextOfLatestToast());

        Activity home = openRow(list, "云帆网络科技有限公司");
        shown(home, "云帆网络科技有限公司 | 互联网");
        Screens.tap(home, R.id.enterprise_home_comments);
        Activity comments = Screens.next(home);
        Screens.show("company comments", comments);
        assertTrue(shown(comments, "项目多，成长快。").contains("团队氛围好，技术成长快。"));
    }
}

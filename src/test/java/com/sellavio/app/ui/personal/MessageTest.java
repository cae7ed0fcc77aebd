/*
 * Walks each message list reachable from the messages screen against the test server. openList
 * navigates from the personal tab, taps one menu entry, and waits for a known row. Where a type
 * has a detail page, the test opens a row and checks its content. Each test ends with
 * readThenDelete, which waits until the server reports that type as read and then deletes the row.
 * Pages shown in a web view are checked by fetching their URL with page, because Robolectric's
 * WebView renders nothing.
 */
package com.sellavio.app.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.AuthMessagesActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationInterviewInformationActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationNotificationActivity_;
import com.sellavio.app.ui.activity.personal.EvaluationProfessionalInformationActivity_;
import com.sellavio.app.ui.activity.personal.InterviewConcreteNotificationActivity_;
import com.sellavio.app.ui.activity.personal.InterviewImpressionActivity_;
import com.sellavio.app.ui.activity.personal.InterviewNoticeActivity_;
import com.sellavio.app.ui.activity.personal.ManageMessageActivity_;
import com.sellavio.app.ui.activity.personal.OauthConcreteNotificationActivity_;
import com.sellavio.app.ui.activity.personal.RecruitConcreteNotificationActivity_;
import com.sellavio.app.ui.activity.personal.RecruitNotificationActivity_;
import com.sellavio.app.ui.activity.personal.SystemNotificationActivity_;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Every message list of the messages screen: it shows the user's messages of its type from the
 * server, which marks them read; a message opens in its page; deleting one removes it.
 */
public class MessageTest extends ServerTestBase {

    /** From the personal tab to the messages screen and the list of menu, showing text. */
    private Activity openList(int menu, Class<?> type, String text) {
        Activity main = Screens.tab(3);
        Activity messages = Screens.open(main, R.id.messageMgr);
        assertEquals(ManageMessageActivity_.class, messages.getClass());
        Screens.tap(messages, menu);
        Activity list = Screens.next(messages);
        assertEquals(type, list.getClass());
        // The list fills from the server asynchronously, so a known row text marks that it has
        // loaded before the test acts on it.
        waitFor(() -> Screens.texts(list.findViewById(R.id.listView)).contains(text));
        // Named after the list's class, so each list shown is told apart.
        Screens.show(type.getSimpleName(), list);
        return list;
    }

    /** The user's unread messages of the type, as the server counts them. */
    private int unread(String type) {
        // msgcount answers an array of objects keyed by type code; the type's values are summed
        // over all elements, so elements holding 1 and 0 give 1, and every element must carry that
        // key or get(type) returns null.
        return Screens.call(server, "api/msgcount").getAsJsonArray("item").asList().stream()
                .mapToInt(counts -> counts.getAsJsonObject().get(type).getAsInt()).sum();
    }

    /** Marked read on the server, then deleted through the row's delete button. */
    private void readThenDelete(Activity list, String type, String text) {
        // Opening a list marks its messages read on the server, and this wait confirms it before
        // the row is removed.
        waitFor(() -> unread(type) == 0);
        ListView items = list.findViewById(R.id.listView);
        // The delete button sits in the swipe layout's back view, and tapText presses it without
        // performing a swipe.
        Screens.tapText(Screens.shownRow(items, text), "删除"); // the swipe layout's back view
        waitFor(() -> !Screens.texts(items).contains(text));
    }

    /** The page the web view was given, as the server serves it. */
    private static String page(Activity activity) throws Exception {
        // The shadow records the URL the web view was asked to load, which is then fetched from
        // the local server.
        String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void systemMessages() {
        Activity list = openList(R.id.menuSystemMsg, SystemNotificationActivity_.class, "欢迎使用Sellavio。");
        // 11 is the type code that the msgcount route uses for this list.
        readThenDelete(list, "11", "欢迎使用Sellavio。");
    }

    @Test
    public void interviewNoticeOpensItsPage() throws Exception {
        Activity list = openList(R.id.menuInterviewMsg, InterviewNoticeActivity_.class, "云帆网络科技有限公司");
        Screens.tapRow(list.findViewById(R.id.listView), "云帆网络科技有限公司");
        Activity notice = Screens.next(list);
        assertEquals(InterviewConcreteNotificationActivity_.class, notice.getClass());
        // The notice text is read from the page as the server serves it, not from the web view.
        assertTrue(page(notice).contains("请于12月10日14:00到公司面试。"));
        readThenDelete(list, "21", "云帆网络科技有限公司");
    }

    @Test
    public void recruitNoticeOpensItsPage() throws Exception {
        Activity list = openList(R.id.menuRecruitMsg, RecruitNotificationActivity_.class, "Java开发工程师");
        Screens.tapRow(list.findViewById(R.id.listView), "Java开发工程师");
        Activity notice = Screens.next(list);
        assertEquals(RecruitConcreteNotificationActivity_.class, notice.getClass());
        assertTrue(page(notice).contains("您的简历已通过筛选。"));
        readThenDelete(list, "22", "Java开发工程师");
    }

    @Test
    public void evaluationNoticeOpensTheEvaluation() {
        Activity list = openList(R.id.menuRatingMsg, EvaluationNotificationActivity_.class, "云帆网络科技有限公司");
        Screens.tapRow(list.findViewById(R.id.listView), "云帆网络科技有限公司");
        Activity rating = Screens.next(list);
        assertEquals(EvaluationProfessionalInformationActivity_.class, rating.getClass());
        // This detail screen shows its text in ordinary views, so the texts of the whole decor
        // view are searched.
        waitFor(() -> Screens.texts(rating.getWindow().getDecorView()).contains("专业能力扎实，沟通顺畅。"));
        readThenDelete(list, "31", "云帆网络科技有限公司");
    }

    @Test
    public void interviewImpressionOpensTheImpression() {
        Activity list = openList(R.id.menuFaceRatingMsg, InterviewImpressionActivity_.class, "启明软件股份有限公司");
        Screens.tapRow(list.findViewById(R.id.listView), "启明软件股份有限公司");
        Activity rating = Screens.next(list);
        assertEquals(EvaluationInterviewInformationActivity_.class, rating.getClass());
        waitFor(() -> Screens.texts(rating.getWindow().getDecorView()).contains("技术基础好，表达清晰。"));
        readThenDelete(list, "32", "启明软件股份有限公司");
    }

    @Test
    public void authorisationIsAgreedOnce() {
        Activity list = openList(R.id.menuOauthMsg, AuthMessagesActivity_.class, "云帆网络科技有限公司");
        Screens.tapRow(list.findViewById(R.id.listView), "云帆网络科技有限公司");
        Activity oauth = Screens.next(list);
        assertEquals(OauthConcreteNotificationActivity_.class, oauth.getClass());
        assertEquals("请确认您曾在本公司任职。", ((TextView) oauth.findViewById(R.id.oauthContent)).getText().toString());
        Screens.tap(oauth, R.id.agreeBtn);
        // The refuse button disappears once the agreement is accepted, which is what this wait
        // relies on.
        waitFor(() -> oauth.findViewById(R.id.refuseBtn).getVisibility() == View.GONE);

        // Reopening from the list shows the stored state: the agree button reads "已同意" and is not
        // clickable, so an authorisation can be agreed only once.
        Activity again = openList(R.id.menuOauthMsg, AuthMessagesActivity_.class, "云帆网络科技有限公司");
        Screens.tapRow(again.findViewById(R.id.listView), "云帆网络科技有限公司");
        Activity done = Screens.next(again);
        assertEquals("已同意", ((TextView) done.findViewById(R.id.agreeBtn)).getText().toString());
        assertFalse(done.findViewById(R.id.agreeBtn).isClickable());
        readThenDelete(again, "23", "云帆网络科技有限公司");
    }
}

/*
 * Opens every activity the manifest declares after a login and checks that each reaches the
 * resumed state without throwing. Screens that read extras get them from a map that extras fills,
 * keyed by full class name. That map can be filled only after the resume manager has cached the
 * resume, because several entries come from the cached resume. Each screen gets time to settle,
 * and then its fragment pagers are paged through and counted. Failures are gathered into one
 * string, and leftover map entries reveal names that are not in the manifest.
 */
package com.sellavio.app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.net.GetResumeResult;
import com.sellavio.app.mode.remote.request.GetInterviewNoticeRequest;
import com.sellavio.app.mode.remote.result.ColleageCompeteResult;
import com.sellavio.app.mode.remote.result.ColleageSalaryResult;
import com.sellavio.app.mode.remote.result.IndustryStatisticsResult;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.ManageResumeActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.vo.BusinessCard;
import com.sellavio.app.vo.CompanyProfile;
import com.sellavio.app.vo.RecruitInfo;
import com.sellavio.app.vo.SelectorData;
import com.sellavio.app.vo.bean.OauthMsgInfo;
import com.sellavio.app.vo.bean.ResumeCert;
import com.sellavio.app.vo.bean.ResumeEduCert;
import com.sellavio.app.vo.bean.ResumeInfo;
import com.sellavio.app.vo.bean.ResumeTraining;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OpenEveryScreenTest extends ServerTestBase {
    /**
     * Package prefix that turns the short names below into the class names the manifest lists.
     */
    private static final String P = "com.sellavio.app.ui.activity.";
    /**
     * Maps activity class names to intents. The main loop removes each intent it uses, so any
     * entry left at the end names no manifest activity.
     */
    private final Map<String, Intent> extras = new HashMap<>();
    /**
     * Counts the pager pages checked across the tabs and every opened screen. The total is
     * asserted at the end, so adding or removing a pager anywhere changes it.
     */
    private int pages;

    private Intent put(String activity) {
        // A second put for the same activity replaces the earlier intent.
        Intent intent = new Intent();
        extras.put(P + activity, intent);
        return intent;
    }

    /** Writes obj into the intent as the callers do (StorageControl.write2Intent). */
    private void write(String activity, String key, Object obj) {
        // The intent from put is filled by the storage control under key, so the screen reads obj
        // back the way it does from its real caller.
        Global.getStorageControl().write2Intent(put(activity), obj, key);
    }

    private static <T> T json(String json, Class<T> type) {
        return GsonUtils.parsing(json, type);
    }

    /**
     * The extras each screen's callers give it (a statistics row's query_params, a list item, an
     * id ...), with the seed's data: the resume items come from the resume the app cached, the
     * other objects from the stand-in server's seed rows.
     */
    private void extras(ResumeInfo resume) {
        put("opportunity.SelectAreaActivity_").putExtra("isColleageSalary", true);
        // QueryParams is an inner class, so each instance needs an enclosing result created just
        // for it.
        IndustryStatisticsResult.QueryParams industry = new IndustryStatisticsResult().new QueryParams();
        industry.iid = "1110";
        industry.payd = "6004";
        industry.annal_income = "6004";
        // For all three statistics lists, e_k_data holds the query parameters and e_k_data2 holds
        // a range string.
        put("opportunity.IndustryStatisticListActivity_").putExtra("e_k_data", industry).putExtra("e_k_data2", "8000-15000");
        ColleageCompeteResult.QueryParams compete = new ColleageCompeteResult().new QueryParams();
        compete.iid = "1110";
        compete.payd = "6004";
        compete.areaid = "110108";
        put("opportunity.ColleagueCompeteListActivity_").putExtra("e_k_data", compete).putExtra("e_k_data2", "8000-15000");
        ColleageSalaryResult.QueryParams salary = new ColleageSalaryResult().new QueryParams();
        salary.areaid = "110108";
        salary.payd = "6004";
        salary.postition_id = "20120";
        put("opportunity.ColleagueSalaryListActivity_").putExtra("e_k_data", salary).putExtra("e_k_data2", "8000-15000");

        // A single-choice selector with one child.
        SelectorData selector = new SelectorData(SelectorData.Type.Radio, null, 0, "工作经验");
        selector.children = new ArrayList<>();
        selector.children.add(new SelectorData(SelectorData.Type.Radio, SelectorData.Type.Radio, 4002, "1-3年"));
        put("SimpleSelectorActivity_").putExtra("ekSelectorData", selector);
        put("personal.MajorSelectActivity_").putExtra("E_K_MajorName", "软件工程");
        put("personal.MajorDescriptionActivity_").putExtra("E_K_MajorDescription", "移动开发方向");

        put("user.FindResetPasswordActivity_").putExtra("ekMobile", "13800000013").putExtra("rkCheckCode", "token");
        put("user.RegisterStepPwdActivity_").putExtra("ekMobile", "13900000099");
        put("user.RegisterStepVerifiActivity_").putExtra("ekMobile", "13900000099").putExtra("ekCode", "1234");

        GetInterviewNoticeRequest notice = new GetInterviewNoticeRequest();
        notice.uid = 13;
        notice.id = "702";
        // request4HtmlUrl is called before notice.id changes, so one request object yields a URL
        // with its own id for each notice screen.
        put("personal.InterviewConcreteNotificationActivity_").putExtra("loadUrl", Global.request4HtmlUrl(notice));
        notice.id = "703";
        put("personal.RecruitConcreteNotificationActivity_").putExtra("loadUrl", Global.request4HtmlUrl(notice));
        // The OAuth notice screen receives a whole object through the storage control rather than
        // an id.
        write("personal.OauthConcreteNotificationActivity_", "OAUTH", json(
                "{\"id\":\"704\",\"sender\":\"云帆网络科技有限公司\",\"content\":\"请确认您曾在本公司任职。\","
                        + "\"kind_cn\":\"任职认证\",\"agree_cn\":\"待确认\",\"voted\":0}", OauthMsgInfo.class));

        // These screens receive only an id.
        put("personal.EnterpriseHomeActivity_").putExtra("E_K_Data", 1);
        put("personal.RecruitConcreteInformationActivity_").putExtra("ekData", 1);
        put("personal.EvaluationProfessionalInformationActivity_").putExtra("commentId", 801);
        put("personal.ReplyEvaluationActivity_").putExtra("commentId", 801);
        put("personal.EvaluationEnterpriseInformationActivity_").putExtra("commentId", 501);
        put("personal.EvaluationInterviewInformationActivity_").putExtra("interviewId", 802);
        put("personal.ReplyInterviewEvaluationActivity_").putExtra("interviewId", 802);
        Bundle company = new Bundle();
        company.putInt("companyId", 1);
        company.putString("companyName", "云帆网络科技有限公司");
        put("personal.CommentEnterpriseActivity_").putExtra("ekData", company);

        CompanyProfile profile = json("{\"id\":1,\"name\":\"云帆网络科技有限公司\",\"iid\":\"1110\",\"pr\":\"2110\","
                + "\"scope\":\"5002\",\"welfare\":\"3001,3002\",\"provinceid\":\"110000\",\"cityid\":\"110100\","
                + "\"areaid\":\"110108\",\"content\":\"专注移动互联网产品的研发与运营。\",\"linkman\":\"王女士\","
                + "\"linktel\":\"010-80000001\",\"logo\":\"static/logo-1.png\"}", CompanyProfile.class);
        // The four enterprise screens share one profile object under the same key.
        for (String screen : new String[] {"Profile", "Contact", "Recruit", "Comments"}) {
            write("personal.Enterprise" + screen + "Activity_", "ekData", profile);
        }
        write("personal.SendResumeActivity_", "e_k_data", json("{\"id\":1,\"company_id\":1,"
                + "\"name\":\"Android开发工程师\",\"company_name\":\"云帆网络科技有限公司\"}", RecruitInfo.class));
        write("personal.GetBusinessCardActivity_", "ekData", json(
                "{\"ID\":604,\"name\":\"Android开发工程师\",\"img_url\":\"static/card-604.png\"}", BusinessCard.class));

        // These items come from the cached resume. Each get(0) needs the seed resume to hold at
        // least one work, position, education, language and skill, or extras throws.
        write("personal.GetWorkExperienceActivity_", "ekData", resume.works.get(0));
        write("personal.AddPositionInfoActivity_", "ekData", resume.works.get(0));
        write("personal.BusinessCardsActivity_", "ekData", resume.works.get(0));
        write("personal.GetWorkPositionInfoActivity_", "ekData", resume.works.get(0).workInfos.get(0));
        write("personal.GetEduExperienceActivity_", "ekData", resume.edus.get(0));
        write("personal.GetLanuageAbilityActivity_", "ekData", resume.langs.get(0));
        write("personal.GetResumeSkillActivity_", "ekData", resume.skills.get(0));
        // The seed resume has no training or certificates: one of each as the lists would give it.
        String item = "{\"id\":610,\"rid\":18,\"name\":\"移动开发培训\",\"sdate\":\"2016-07\",\"edate\":\"2016-08\"}";
        // One JSON text is parsed into three bean types.
        write("personal.GetTrainExperienceActivity_", "ekData", json(item, ResumeTraining.class));
        write("personal.GetCertificateSeniorityActivity_", "ekData", json(item, ResumeCert.class));
        write("personal.GetCertificateGraduationActivity_", "ekData", json(item, ResumeEduCert.class));
    }

    /** The exception, its causes, and for each the first frame of the app's code. */
    private static String describe(Throwable e) {
        // Starts with the top exception, then adds one line per cause.
        StringBuilder out = new StringBuilder().append(e);
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (cause != e) {
                out.append("\n   caused by ").append(cause);
            }
            for (StackTraceElement at : cause.getStackTrace()) {
                // Keeps, for each cause, the first frame in app code that is neither the Screens
                // helper nor this test; the break stops after that one frame.
                if (at.getClassName().startsWith("com.sellavio.app") && !at.getClassName().startsWith("com.sellavio.app.ui.Screens")
                        && !at.getClassName().startsWith(OpenEveryScreenTest.class.getName())) {
                    out.append(" at ").append(at);
                    break;
                }
            }
        }
        return out.toString();
    }

    /** Lets the replies to what a screen asked on opening land, as the phone would. */
    private static void settle() throws InterruptedException {
        // Runs twenty rounds of idling the main looper with a 10 ms pause in between, at least 200
        // ms per screen, so replies coming from other threads are posted and run.
        for (int i = 0; i < 20; i++) {
            Screens.idle();
            Thread.sleep(10);
        }
    }

    /** Logs the seed user in through the login screen: the main screen opens. */
    private static Activity login() {
        Activity login = Screens.open(LoginActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        Screens.type(login, R.id.et_login_username, "13800000013");
        Screens.type(login, R.id.et_login_password, "123456");
        Screens.tap(login, R.id.login_submit_btn);
        // Returns the screen the login starts, which is the main screen.
        return Screens.next(login);
    }

    /** Checks that fragment shows: resumed, visible, with its view. */
    private static void checkShows(String where, Fragment fragment, StringBuilder failures) {
        // A missing fragment is reported the same way as one that is not resumed, not visible or
        // has no view.
        if (fragment == null || !fragment.isResumed() || !fragment.isVisible() || fragment.getView() == null) {
            failures.append("\n").append(where).append(": ").append(fragment).append(" does not show");
        }
    }

    /** Turns every fragment pager under view to each of its pages and checks that the page shows. */
    private void checkPagers(String where, View view, StringBuilder failures) {
        // Only pagers with a FragmentPagerAdapter are paged, and the search does not continue
        // inside them.
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() instanceof FragmentPagerAdapter) {
            ViewPager pager = (ViewPager) view;
            FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
            for (int i = 0; i < pages.getCount(); i++) {
                // Each page is made current and the looper idled, so its fragment is attached and
                // resumed before the check.
                pager.setCurrentItem(i);
                Screens.idle();
                // The check passes only if getItem(i) returns the fragment the pager attached for
                // that page.
                checkShows(where + " page " + i, pages.getItem(i), failures);
                this.pages++;
            }
        } else if (view instanceof ViewGroup) {
            // Any other container is searched child by child, so pagers nested at any depth are
            // found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkPagers(where, ((ViewGroup) view).getChildAt(i), failures);
            }
        }
    }

    /**
     * Every activity of the manifest opens, logged in as the seed user and given the extras its
     * callers give it: its layout, injected fields and @AfterViews run, and it stays resumed. Each
     * tab of the main screen and each page of the pagers shows its fragment.
     */
    @Test
    public void everyScreenOpens() throws Exception {
        StringBuilder failures = new StringBuilder();
        // The login's next screen is cast to FragmentActivity for its fragment manager.
        FragmentActivity main = (FragmentActivity) login();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // The four tabs, by their tags.
        for (String tag : new String[] {"tabHome", "tabOpportunities", "tabSearch", "tabPersonalCenter"}) {
            // Switching by tag and then idling lets the tab's fragment attach. The assert confirms
            // the tag was switched to.
            tabs.setCurrentTabByTag(tag);
            Screens.idle();
            assertEquals(tag, tabs.getCurrentTabTag());
            // Each tab's fragment is looked up by the tab's own tag.
            checkShows(tag, main.getSupportFragmentManager().findFragmentByTag(tag), failures);
            // The whole window is searched, so every fragment pager shown under this tab is paged
            // and counted.
            checkPagers(tag, main.getWindow().getDecorView(), failures);
        }

        // The resume screens' callers come after the resume manager, which caches the resume.
        Screens.open(ManageResumeActivity_.class, new Intent());
        // extras needs the parsed resume item, so the test waits until the manager has written it
        // to the data directory.
        waitFor(() -> Global.getStorageControl().read4DataDir("Resume_Info") != null);
        extras(GsonUtils.parsing(Global.getStorageControl().read4DataDir("Resume_Info"), GetResumeResult.class).item);

        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Baseline toast count, so that only toasts raised by a screen are printed.
        int toasts = ShadowToast.shownToastCount();
        for (ActivityInfo info : activities) {
            // Removing the entry marks it used. Screens without an entry open with an empty
            // intent.
            Intent intent = extras.containsKey(info.name) ? extras.remove(info.name) : new Intent();
            // Setting the class name makes the intent explicit for this package.
            intent.setClassName(app, info.name);
            try {
                @SuppressWarnings("unchecked")
                Activity activity = Screens.open((Class<Activity>) Class.forName(info.name), intent);
                settle();
                // Toasts are only logged; they do not count as failures.
                if (ShadowToast.shownToastCount() > toasts) {
                    System.out.println("[toast] " + info.name + ": " + ShadowToast.getTextOfLatestToast());
                    toasts = ShadowToast.shownToastCount();
                }
                Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity);
                // The launch screen hands the first launch on to the guide and finishes.
                if (stage != Stage.RESUMED || activity.isFinishing() != info.name.equals(P + "LaunchActivity")) {
                    failures.append("\n").append(info.name).append(": ").append(stage)
                            .append(activity.isFinishing() ? " finishing" : "");
                }
                // Pagers of each opened screen are paged as well and add to pages.
                checkPagers(info.name, activity.getWindow().getDecorView(), failures);
            } catch (Throwable e) {
                // Catching Throwable keeps the loop going, so one broken screen does not hide the
                // others.
                failures.append("\n").append(info.name).append(": ").append(describe(e));
            }
        }
        // Compares against the empty string, so every failure shows at once in the assertion
        // message.
        assertEquals("", failures.toString());
        // A floor on the manifest size guards against the activity list coming back short.
        assertTrue(activities.length > 90);
        // The home tab's 2 pages (by its tab, and when the main screen opens again in the loop),
        // the search screen's 2, the evaluations' 3 and the positions' 2.
        assertEquals(11, pages);
        // An empty map means every intent was used by a manifest activity.
        assertEquals("every screen of the table is in the manifest", "{}", extras.toString());
    }
}

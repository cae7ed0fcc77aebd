/*
 * Exercises each list-type resume section through one shared scenario, section. Each test
 * parameterises it with the section's overview id, its add and delete ids, two item names and a
 * lambda that fills the add form. The scenario moves from the overview to the list, the add form
 * and the item view. After each save it reopens the list from the overview, so the list shows what
 * the server stored. An optional picture id and an onView callback add checks on the item's view
 * screen, and one more test checks that an unfilled language form is refused.
 */
package com.sellavio.app.ui.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The resume sections that are lists (add, show, open, delete). */
public class ResumeSectionsTest extends ServerTestBase {

    @Before
    public void login() {
        // Every test runs logged in before any resume screen opens.
        Screens.login();
    }

    /**
     * One section as a user goes through it: from the overview into its list, the add screen
     * refuses an empty item, two items are added, both show in the list after reopening, one is
     * opened and shows its details, then deleted from its row and gone after reopening; the
     * overview counts a section that was empty as filled from then on.
     */
    static void section(int group, int add, int del, String[] names, BiConsumer<Activity, String> fill) {
        // Passes no picture to wait for and no extra check on the view screen.
        section(group, add, del, 0, names, fill, null);
    }

    static void section(int group, int add, int del, int pic, String[] names, BiConsumer<Activity, String> fill) {
        section(group, add, del, pic, names, fill, null);
    }

    /** pic: the picture the item's view screen shows (0 for none). */
    static void section(int group, int add, int del, int pic, String[] names, BiConsumer<Activity, String> fill,
                        Consumer<Activity> onView) {
        // The percentage is read before any change and serves as the base for the closing
        // assertion.
        Activity overview = ResumeScreens.overviewTap(group);
        int before = ResumeScreens.percent(overview);
        Activity list = Screens.next(overview);
        Screens.show("list", list);
        // A list that holds only its add button counts as an empty section. Only in that case is
        // the overview expected to rise by the end.
        boolean wasEmpty = ((ListView) list.findViewById(R.id.listView)).getChildCount() == 1; // the add button only
        Screens.tap(list, add);
        Activity form = Screens.next(list);
        // Cleared so that the wait below sees only the toast of this save, not one left over from
        // an earlier screen.
        ShadowToast.reset();
        // Saving the untouched form must be refused: a toast appears and the form stays open.
        ResumeScreens.save(form);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(form.isFinishing());
        for (String name : names) {
            fill.accept(form, name);
            Screens.show("add", form);
            ResumeScreens.save(form);
            // The form finishes only after a successful save, and the wait covers the server round
            // trip.
            waitFor(form::isFinishing);
            // The list is reopened from the overview so it shows stored data. After the last name,
            // this fresh list is the one checked below.
            list = Screens.next(ResumeScreens.overviewTap(group));
            // Compares by identity with the array's last element, which name is on the last pass.
            // For every earlier name, a new add form opens for the next one.
            if (name != names[names.length - 1]) {
                Screens.tap(list, add);
                form = Screens.next(list);
            }
        }
        Activity shown = list;
        // The list loads after it opens, so the test waits for the first item's text.
        Screens.waitText(shown, names[0]);
        Screens.show("list", shown);
        assertTrue(Screens.texts(shown).contains(names[1]));

        ListView lv = shown.findViewById(R.id.listView);
        // Finds the row showing the first name. The same row is used later for its delete control.
        View row = Screens.shownRow(lv, names[0]);
        int pos = lv.getPositionForView(row);
        // Clicks the row as the ListView would, with its adapter position and id, which opens the
        // item's view screen.
        lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
        Activity view = Screens.next(shown);
        Screens.waitText(view, names[0]);
        Screens.show("view", view);
        if (pic != 0) {
            // pic is a view id on the view screen. Its image arrives asynchronously, so the test
            // waits for a drawable.
            waitFor(() -> ((ImageView) view.findViewById(pic)).getDrawable() != null);
        }
        if (onView != null) {
            onView.accept(view);
        }

        // The delete control sits in the list row, not on the view screen, so the deletion acts on
        // the list activity held in shown.
        row.findViewById(del).performClick();
        // The item leaves the list only once the server's reply is handled.
        waitFor(() -> !Screens.texts(shown).contains(names[0]));
        overview = ResumeScreens.overviewTap(group);
        // names[1] is still stored, so the section stays filled. A section that was empty
        // therefore adds 10: an overview at 70 before is expected at 80, while a section that
        // already had items leaves it at 70.
        assertEquals(before + (wasEmpty ? 10 : 0), ResumeScreens.percent(overview));
        Activity again = Screens.next(overview);
        Screens.waitText(again, names[1]);
        Screens.show("list", again);
        // The deleted item must be absent after a fresh load too, not only from the old list.
        assertFalse(Screens.texts(again).contains(names[0]));
    }

    @Test
    public void skills() {
        section(R.id.group_occupation_skills, R.id.addSkill, R.id.del_action, new String[] {"Kotlin", "SQL"}, (form, name) -> {
            Screens.type(form, R.id.et_skillName, name);
            Screens.type(form, R.id.et_skillDescription, name + "开发三年");
        });
    }

    @Test
    public void training() {
        section(R.id.group_train_experience, R.id.addTrain, R.id.del, new String[] {"新华培训中心", "启航职业学校"}, (form, name) -> {
            Screens.type(form, R.id.etTrainOrg, name);
            Screens.type(form, R.id.etTrainCourse, "Android高级课程");
            Screens.type(form, R.id.etCertificateName, "结业证书");
            Screens.date(form, R.id.start_time, 2018, 2, 1);
            Screens.date(form, R.id.end_time, 2018, 5, 1);
        });
    }

    @Test
    public void languages() {
        section(R.id.group_language_ability, R.id.addLanguageAbility, R.id.btnDelete, new String[] {"日语", "德语"}, (form, name) -> {
            // The language comes from its selector, and the same level is then picked for each of
            // the four skills.
            Screens.tap(form, R.id.language_category);
            Screens.pick(form, name);
            for (int level : new int[] {R.id.listen, R.id.oral, R.id.read, R.id.write}) {
                Screens.tap(form, level);
                Screens.pick(form, "良好");
            }
        });
    }

    /** A language whose selectors were opened and left without a choice is not saved. */
    @Test
    public void languageLeftUnchosenIsRefused() {
        Activity list = Screens.next(ResumeScreens.overviewTap(R.id.group_language_ability));
        Screens.tap(list, R.id.addLanguageAbility);
        Activity form = Screens.next(list);
        // Opens each selector, the language and the four levels, and leaves it with back, so
        // nothing is chosen.
        for (int selector : new int[] {R.id.language_category, R.id.listen, R.id.oral, R.id.read, R.id.write}) {
            Screens.tap(form, selector);
            Screens.sub(form, Activity::onBackPressed);
        }
        ResumeScreens.save(form);
        waitFor(() -> "请填写完整".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal keeps the form open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void diplomaCertificates() {
        section(R.id.group_certificate_graduation, R.id.addCertificate, R.id.delAction, R.id.ivCertificatePic,
                new String[] {"本科毕业证书", "学士学位证书"}, (form, name) -> {
                    Screens.type(form, R.id.etGraduateCertificateName, name);
                    Screens.type(form, R.id.etGraduateSchoolName, "北京理工学院");
                    // Both certificate forms take their picture through the same view id.
                    Screens.pickPicture(form, R.id.education);
                });
    }

    @Test
    public void professionalCertificates() {
        // Shares the add and delete ids and the picture view with the diploma test; only the
        // overview group and the form fields differ.
        section(R.id.group_certificate_seniority, R.id.addCertificate, R.id.delAction, R.id.ivCertificatePic,
                new String[] {"软件设计师", "系统架构师"}, (form, name) -> {
                    Screens.type(form, R.id.etProfessionalCertName, name);
                    Screens.pickPicture(form, R.id.education);
                });
    }

    /** Education: degree and study type through the selectors, the major and its description through their own screens, the dates. */
    @Test
    public void education() {
        // Passes 0 as the picture explicitly to reach the overload that takes onView.
        section(R.id.group_education_experience, R.id.addEducation, R.id.swipe_del_edu, 0, new String[] {"清华大学", "浙江大学"}, (form, name) -> {
            Screens.type(form, R.id.etSchoolName, name);
            Screens.tap(form, R.id.education);
            Screens.pick(form, "硕士");
            Screens.tap(form, R.id.is_full);
            Screens.pick(form, "全日制");
            Screens.tap(form, R.id.major);
            // The major is set and saved on its own screen, which returns to the education form;
            // the description follows the same way.
            Screens.sub(form, major -> {
                Screens.tap(major, R.id.major_category);
                Screens.pick(major, "工学", "计算机科学与技术");
                Screens.type(major, R.id.etMajorName, "计算机应用");
                ResumeScreens.save(major);
            });
            Screens.tap(form, R.id.major_description);
            Screens.sub(form, description -> {
                Screens.type(description, R.id.editText, "主修分布式系统。");
                ResumeScreens.save(description);
            });
            Screens.date(form, R.id.start_time, 2017, 8, 1);
            Screens.date(form, R.id.end_time, 2020, 6, 1);
        }, view -> assertTrue(Screens.texts(view).contains("主修分布式系统。")));
    }

    /** Work experience: two companies (industry through the selector), and a position added within one, opened and deleted. */
    @Test
    public void workExperience() {
        // The onView callback below works on the company's view screen to add, open and delete a
        // position.
        section(R.id.group_workexperience, R.id.addExperience, R.id.delAction, 0, new String[] {"星辰科技有限公司", "远航物流有限公司"}, (form, name) -> {
            Screens.type(form, R.id.etCompanyName, name);
            Screens.type(form, R.id.etEmployeeNumber, "2048");
            Screens.tap(form, R.id.company_industry);
            Screens.pick(form, "金融", "保险");
            Screens.date(form, R.id.start_time, 2020, 6, 1);
            Screens.date(form, R.id.end_time, 2023, 2, 1);
        }, company -> {
            // The industry picked on the form must show on the company's view screen.
            assertTrue(Screens.texts(company).contains("保险"));
            // Screens.open with an id taps that view and returns the screen the tap started.
            Activity position = Screens.open(company, R.id.addPosition);
            Screens.type(position, R.id.etTakePosition, "高级工程师");
            Screens.type(position, R.id.etWorkContent, "负责核心系统。");
            Screens.tap(position, R.id.position_category);
            Screens.pick(position, "技术", "Java开发");
            Screens.date(position, R.id.start_time, 2020, 6, 1);
            Screens.date(position, R.id.end_time, 2023, 2, 1);
            Screens.show("add position", position);
            ResumeScreens.save(position);
            // The position screen finishes only after its save succeeds.
            waitFor(position::isFinishing);

            // Reopens the companies list from the overview, so the company screen loads again
            // together with its new position.
            Activity list = Screens.next(ResumeScreens.overviewTap(R.id.group_workexperience));
            Screens.waitText(list, "星辰科技有限公司");
            ListView lv = list.findViewById(R.id.listView);
            View row = Screens.shownRow(lv, "星辰科技有限公司");
            lv.performItemClick(row, lv.getPositionForView(row), 0);
            Activity again = Screens.next(list);
            Screens.waitText(again, "高级工程师");
            Screens.show("company", again);
            ListView positions = again.findViewById(R.id.lvPositions);
            // Takes the first shown position row, which is expected to be the one just added.
            View item = positions.getChildAt(0);
            positions.performItemClick(item, 0, 0);
            Activity shown = Screens.next(again);
            Screens.show("position", shown);
            assertTrue(Screens.texts(shown).contains("Java开发") && Screens.texts(shown).contains("负责核心系统。"));
            // The delete control sits in the position row of the company screen, so the wait
            // watches that screen.
            item.findViewById(R.id.del).performClick();
            waitFor(() -> !Screens.texts(again).contains("高级工程师"));
        });
    }
}

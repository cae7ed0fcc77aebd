package com.sellavio.app.ui.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The resume overview and photo, basic information, job objective, self-assessment. */
public class ResumeTest extends ServerTestBase {
    private Intent main;

    @Before
    public void login() {
        main = Screens.login();
    }

    /**
     * The overview, from the personal tab, shows the resume's state; a photo picked in the gallery
     * or taken with the camera is cropped, uploaded and shown, and shows again when the overview is
     * reopened.
     */
    @Test
    public void overviewShowsTheResumeAndAPhotoIsUploaded() throws Exception {
        Activity home = Screens.open(MainActivity_.class, main);
        Screens.tab(home, 3); // the personal tab
        Activity mgr = Screens.open(home, R.id.resumeMgr);
        Screens.waitText(mgr, "%");
        Screens.show("overview", mgr);
        assertTrue(Screens.texts(mgr).matches(".*\\| 70% \\| \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\|.*"));
        ImageView avatar = mgr.findViewById(R.id.resume_management_photo);
        assertNull(avatar.getDrawable());

        Screens.tap(mgr, R.id.resume_management_photo);
        Screens.tapDialog("相册");
        Intent pick = shadowOf(mgr).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(picked.toPath(), Screens.PNG);
        shadowOf(mgr).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(mgr).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, new File(crop.getData().getPath()));
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(out.getPath()).toPath(), Screens.PNG);
        shadowOf(mgr).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor(() -> avatar.getDrawable() != null);

        // The camera writes into the file the screen names; that is cropped in place and uploaded.
        Screens.tap(mgr, R.id.resume_management_photo);
        Screens.tapDialog("拍照");
        Intent capture = shadowOf(mgr).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        File shot = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(shot.toPath(), Screens.PNG);
        shadowOf(mgr).receiveResult(capture, Activity.RESULT_OK, null);
        crop = shadowOf(mgr).getNextStartedActivity();
        assertEquals(shot, new File(crop.getData().getPath()));
        shadowOf(mgr).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor(() -> !shot.exists()); // the screen removes it once the server has taken the photo

        Activity again = ResumeScreens.overview();
        ImageView shown = again.findViewById(R.id.resume_management_photo);
        waitFor(() -> shown.getDrawable() != null);
    }

    @Test
    public void selfAssessmentIsSavedAndShownAgain() {
        Activity mgr = ResumeScreens.overview();
        Activity self = Screens.open(mgr, R.id.group_self_evaluation);
        Screens.waitText(self, "三年Android开发经验");
        Screens.type(self, R.id.et_self_assessment, "");
        ResumeScreens.save(self);
        assertFalse(self.isFinishing());
        Screens.type(self, R.id.et_self_assessment, "五年移动开发经验。");
        ResumeScreens.save(self);
        waitFor(self::isFinishing);

        Activity again = Screens.next(ResumeScreens.overviewTap(R.id.group_self_evaluation));
        Screens.waitText(again, "五年移动开发经验。");
    }

    /** Basic information: the fields typed, the birth date picked, cities and marriage chosen. */
    @Test
    public void basicInformationIsSavedAndShownAgain() {
        Activity basic = Screens.next(ResumeScreens.overviewTap(R.id.group_basic_information));
        Screens.waitText(basic, "林晓");
        Screens.show("basic information", basic);
        Screens.type(basic, R.id.etUserRealName, "");
        ResumeScreens.save(basic);
        waitFor(() -> "姓名不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(basic.isFinishing());

        Screens.type(basic, R.id.etUserRealName, "林小晓");
        Screens.type(basic, R.id.etEmailAdd, "xiao@example.com");
        Screens.tap(basic, R.id.rbSexMan);
        Screens.date(basic, R.id.birthday, 1996, 4, 20);
        Screens.tap(basic, R.id.present_address);
        Screens.pick(basic, "上海", "上海市", "徐汇区");
        Screens.tap(basic, R.id.marriage_situation);
        Screens.pick(basic, "已婚");
        Screens.show("basic information", basic);
        ResumeScreens.save(basic);
        waitFor(basic::isFinishing);

        Activity again = Screens.next(ResumeScreens.overviewTap(R.id.group_basic_information));
        Screens.waitText(again, "林小晓");
        Screens.show("basic information", again);
        String shown = Screens.texts(again);
        assertTrue(shown, shown.contains("1996-05-20") && shown.contains("xiao@example.com") && shown.contains("徐汇区")
                && shown.contains("已婚"));
        assertTrue(((RadioButton) again.findViewById(R.id.rbSexMan)).isChecked());
    }

    /**
     * Opens a section of the overview, opens the selector of one row and leaves it without a
     * choice, saves the form and opens the section again (loaded: a text the section shows once
     * it has the resume).
     */
    private Activity leaveSelectorAndSave(int section, String loaded, int row) {
        Activity form = Screens.next(ResumeScreens.overviewTap(section));
        Screens.waitText(form, loaded);
        Screens.tap(form, row);
        Screens.sub(form, Activity::onBackPressed);
        ResumeScreens.save(form);
        waitFor(form::isFinishing);

        Activity again = Screens.next(ResumeScreens.overviewTap(section));
        Screens.waitText(again, loaded);
        return again;
    }

    /** The living place's selector, opened and left without a choice, keeps the stored city. */
    @Test
    public void livingPlaceLeftAsItIsKeepsItsCity() {
        Activity again = leaveSelectorAndSave(R.id.group_basic_information, "林晓", R.id.present_address);
        assertEquals("北京市", ((TextView) again.findViewById(R.id.tvUserNowHome)).getText().toString());
    }

    /** The positions' selector, opened and left without a choice, keeps the stored positions. */
    @Test
    public void positionsLeftAsTheyAreKeepTheirPositions() {
        Activity again = leaveSelectorAndSave(R.id.group_seeking_a_job, "互联网", R.id.work_functions);
        assertEquals("Android开发", ((TextView) again.findViewById(R.id.itemDataWorkFunctions)).getText().toString());
    }

    /** The job objective: area, industry, positions, type of work and start through the selectors, the salary typed. */
    @Test
    public void jobObjectiveIsSavedAndShownAgain() {
        Activity wish = Screens.next(ResumeScreens.overviewTap(R.id.group_seeking_a_job));
        Screens.waitText(wish, "互联网");
        Screens.show("job objective", wish);
        Screens.tap(wish, R.id.expect_area);
        Screens.pick(wish, "广东", "深圳市", "南山区");
        Screens.tap(wish, R.id.expect_industry);
        Screens.pick(wish, "金融", "银行");
        Screens.tap(wish, R.id.work_functions);
        Screens.pick(wish, "销售", "客户经理");
        Screens.tap(wish, R.id.work_types);
        Screens.pick(wish, "兼职");
        Screens.tap(wish, R.id.work_time);
        Screens.pick(wish, "随时到岗");
        Screens.type(wish, R.id.itemDataExpectedSalary, "6005");
        Screens.show("job objective", wish);
        ResumeScreens.save(wish);
        waitFor(wish::isFinishing);

        Activity again = Screens.next(ResumeScreens.overviewTap(R.id.group_seeking_a_job));
        Screens.waitText(again, "银行");
        Screens.show("job objective", again);
        String shown = Screens.texts(again);
        assertTrue(shown, shown.contains("南山区") && shown.contains("客户经理") && shown.contains("兼职") && shown.contains("随时到岗")
                && shown.contains("6005"));
    }
}

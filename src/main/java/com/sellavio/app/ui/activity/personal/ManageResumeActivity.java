/*
 * Shows the resume management screen: the avatar, the completion progress and the last modified
 * time from the cached resume, plus links to each resume section's editing screen. Each onResume
 * asks Request4ResumeManager, with this activity as listener, to fetch the resume; loadFinish then
 * calls init, which reads the cached Resume_Info bytes again and fills the views. Changing the
 * avatar runs a chain of activity results: a dialog picks camera or gallery, a crop writes into a
 * temp file in the cache directory, that file is uploaded, and the returned URL is bound to the
 * user and resume before it is shown. mTempAvatarFile and mTempAvatarUri name that one file
 * through the whole chain.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.net.GetResumeResult;
import com.sellavio.app.mode.remote.net.LoadFinishListener;
import com.sellavio.app.mode.remote.net.Request4ResumeManager;
import com.sellavio.app.mode.remote.request.Request4FileUpload;
import com.sellavio.app.mode.remote.request.UserAvatarUploadRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.Result4FileUpload;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.FileHelper;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.SimpleImageAware;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.UUID;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

//简历管理界面
@EActivity(R.layout.activity_mgr_resume)
public class ManageResumeActivity extends BaseActivity implements
        LoadFinishListener {

    /**
     * Set by Dagger through the inject adapter; it must be set before initActionBar runs, which
     * uses it right away.
     */
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.resume_management_photo)
    ImageView mUserAvatar;

    /**
     * The image loader's target wrapping mUserAvatar; it is replaced with a new instance after a
     * successful avatar update.
     */
    private SimpleImageAware simpleImageAware;


    @ViewById(R.id.progressBar)
    ProgressBar progressBar;

    @ViewById(R.id.progressNumber)
    TextView progressNumber;

    @ViewById(R.id.modifiedTime)
    TextView modified;

    /**
     * The back item uses R.id.backMenu, which onMenuClick turns into onBackPressed.
     */
    @AfterViews
    void initActionBar() {
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("简历管理", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);

    }

    @AfterViews
    void initContent() {

        File cacheDirection = FileHelper.getUsableCacheDir(Global.getSellavioApplication());
        // A random UUID name gives each screen instance its own path in the usable cache
        // directory; the file itself only appears when the camera or the crop writes to it.
        String tempFileName = UUID.randomUUID().toString()
                + ".jpg";

        // 生成本地临时文件，用于拍照
        mTempAvatarFile = new File(cacheDirection, tempFileName);
        // A leftover file at the same path is removed so the camera and the crop start from
        // nothing.
        if (mTempAvatarFile.exists()) {
            mTempAvatarFile.delete();
        }

        // This same URI goes to the camera as EXTRA_OUTPUT and to the crop as its output, so both
        // steps write this one file.
        mTempAvatarUri = Uri.parse("file:///"+mTempAvatarFile.getAbsolutePath());

        simpleImageAware= new SimpleImageAware(mUserAvatar);

        // Reads the resume cached under the Resume_Info key; when nothing is cached, no avatar
        // request is made here.
        byte[] resumeInfo = Global.getStorageControl().read4DataDir("Resume_Info");

        if(resumeInfo != null)
        {
            String resumeStr = new String(resumeInfo);
            GetResumeResult resume = GsonUtils.parsing(resumeStr, GetResumeResult.class);
            // A missing base section falls back to an empty icon name instead of failing on null.
            ImageLoader.getInstance().displayImage(
                    RemoteConfig.getImageUrl(resume.item.base == null ? "" : resume.item.base.icon),simpleImageAware,
                    ImageOptionsConfig
                            .getUserHDAvatar());
        }

    }

    /**
     * Annotated to run on the UI thread, so loadFinish can call it from any thread. loadFinish
     * passes no data, so this reads whatever is cached under Resume_Info at that moment.
     */
    @UiThread
    public void init() {

        byte[] resumeInfo = Global.getStorageControl().read4DataDir("Resume_Info");

        if (resumeInfo != null) {
            String resumeStr = new String(resumeInfo);
            GetResumeResult resume = GsonUtils.parsing(resumeStr, GetResumeResult.class);
            if (resume.item.base != null) {
                ImageLoader.getInstance().displayImage(
                        RemoteConfig.getImageUrl(resume.item.base.icon), simpleImageAware,
                        ImageOptionsConfig
                                .getUserHDAvatar());

                // Progress and time are set only when both base and wish are present; for example,
                // a wish with complete 40 sets the bar to 40 and the label to 40%.
                if (resume.item.wish != null) {
                    progressBar.setProgress(resume.item.wish.complete);
                    modified.setText(resume.item.wish.modifiedTime);
                    progressNumber.setText(resume.item.wish.complete + "%");
                }
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, so returning from any section screen started below triggers a
        // fresh load.
        getResumeData();
    }

    @Override
    public boolean onMenuClick(int menuCode) {
        // The back item is handled here and reported as consumed; any other code goes to
        // BaseActivity.
        boolean result = false;
        switch (menuCode) {
            case R.id.backMenu:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onMenuClick(menuCode);
                break;
        }

        return result;
    }

    // 浏览简历
    @Click(R.id.previewResume_layout)
    void browseRecords() {
        // Each click handler below starts the generated subclass (the name ending in an
        // underscore) of its target screen with an intent that carries no extras.
        Intent intent = new Intent(
                ManageResumeActivity.this,
                ByReadingRecordsActivity_.class);
        startActivity(intent);
    }

    // 基本信息
    @Click(R.id.group_basic_information)
    void basicInfo() {
        Intent intent = new Intent(
                ManageResumeActivity.this,
                BasicInformationActivity_.class);
        startActivity(intent);
    }

    // 求职意向
    @Click(R.id.group_seeking_a_job)
    void jobIntention() {
        Intent intent = new Intent(
                ManageResumeActivity.this,
                JobsObjectiveActivity_.class);
        startActivity(intent);
    }

    // 工作经验
    @Click(R.id.group_workexperience)
    void workExperience() {

        Intent intent = new Intent(
                ManageResumeActivity.this,
                WorkExperienceActivity_.class);

        startActivity(intent);
    }

    // 教育经历
    @Click(R.id.group_education_experience)
    void educationExperience() {
        Intent intent = new Intent(
                ManageResumeActivity.this,
                EducationExperienceActivity_.class);
        startActivity(intent);
    }

    // 培训经历
    @Click(R.id.group_train_experience)
    void trainExperience() {
        Intent intent = new Intent(
                ManageResumeActivity.this,
                TrainExperienceActivity_.class);
        startActivity(intent);
    }

    // 职业技能
    @Click(R.id.group_occupation_skills)
    void occupationSkills() {
        Intent intent = new Intent(
                ManageResumeActivity.this,
                ResumeSkillsActivity_.class);
        startActivity(intent);
    }

    // 证书资历
    @Click(R.id.group_certificate_seniority)
    void certificateSeniority() {
        Intent intent = new Intent(
                ManageResumeActivity.this,
                CertificateSeniorityActivity_.class);
        startActivity(intent);
    }

    // 证书/毕业
    @Click(R.id.group_certificate_graduation)
    void certificateGraduation() {
        Intent intent = new Intent(
                ManageResumeActivity.this,
                CertificateGraduationActivity_.class);
        startActivity(intent);
    }

    // 语言能力
    @Click(R.id.group_language_ability)
    void languageAbility() {
        Intent intent = new Intent(
                ManageResumeActivity.this,
                LanguageAbilityActivity_.class);
        startActivity(intent);
    }

    // 自我评价
    @Click(R.id.group_self_evaluation)
    void selfAssessment() {
        Intent intent = new Intent(
                ManageResumeActivity.this,
                SelfAssessmentActivity_.class);
        startActivity(intent);
    }

    // 预览简历
    @Click(R.id.btn_preview_resume)
    void previewResume() {
        Intent intent = new Intent(
                ManageResumeActivity.this,
                GetResumePreviewActivity_.class);
        startActivity(intent);
    }


    /**
     * Created lazily by findOrNewLoadingTip and reused across uploads.
     */
    private MaterialDialog mLoadingDialog;
    /**
     * Request codes route onActivityResult: 1 is a gallery pick, 2 a camera capture, 3 a crop
     * result.
     */
    private static final int REQUEST_CODE_AVATAR_FROM_LOCAL = 1;
    private static final int REQUEST_CODE_AVATAR_FROM_CAMERA = 2;
    private static final int REQUEST_CODE_AVATAR_FROM_CROP_TEMP = 3;
    /**
     * Bundle key under which the temp file path survives recreation.
     */
    private static final String KEY_TEMP_PIC_FILE = "tempAvatarFile";

    /**
     * The camera's file is kept when the screen is recreated while the camera is open, so the
     * picture it writes is found.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TEMP_PIC_FILE, mTempAvatarFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, where initContent has already made a new random file.
        // Overwriting it with the saved path lets a picture the camera wrote before recreation be
        // found.
        super.onRestoreInstanceState(savedInstanceState);
        mTempAvatarFile = new File(savedInstanceState.getString(KEY_TEMP_PIC_FILE));
        mTempAvatarUri = Uri.parse("file:///" + mTempAvatarFile.getAbsolutePath());
    }

    /**
     * The file: URI form of mTempAvatarFile; initContent and onRestoreInstanceState set the two
     * together.
     */
    private Uri mTempAvatarUri = null;

    // 本地指定一个，用来按路径执行图片的删除工作
    private File mTempAvatarFile = null;

    @Click(R.id.resume_management_photo)
    void changUserAvatar() {


        // Positive opens the camera, negative the gallery, and neutral only closes the dialog; it
        // is cancelable, so tapping outside also closes it.
        new MaterialDialog.Builder(this).title("设置头像").content("可以通过相册、拍照来选取您的头像并设置！").positiveText("拍照").negativeText("相册").neutralText("取消").cancelable(true).callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog){
                super.onNegative(dialog);


                Intent intent = new Intent();

                // API 19 and later use the document picker, older versions ACTION_GET_CONTENT;
                // both limit the pick to openable images.
                if (Build.VERSION.SDK_INT >= 19) {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                } else {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }

                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_AVATAR_FROM_LOCAL);

            }

            @Override
            public void onPositive(MaterialDialog dialog){
                super.onPositive(dialog);
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);

                // With EXTRA_OUTPUT the camera writes the full picture to the temp file instead of
                // returning a thumbnail in the result.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempAvatarUri);

                startActivityForResult(intent,
                        REQUEST_CODE_AVATAR_FROM_CAMERA);
            }
        }).show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three codes chain: a camera or gallery result leads to a crop, and a crop result
        // leads to the upload.
        switch (requestCode) {
            case REQUEST_CODE_AVATAR_FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The captured file is cropped in place, since source and output are the same
                    // temp URI.
                    cropImageUri(mTempAvatarUri, mTempAvatarUri);
                }
                break;
            case REQUEST_CODE_AVATAR_FROM_LOCAL:

                // Only goes on when the result carries a URI; without one nothing happens.
                Uri imageSource = data != null ? data.getData() : null;
                if (imageSource != null) {
                    // FileHelper turns the picked URI into a file path, which is rebuilt as a
                    // file: URI for the crop. The crop writes into the temp file, so the picked
                    // original is not the output.
                    String filePath = FileHelper.getPath(this,imageSource);
                    Uri temp = Uri.parse("file:///"+filePath);
                    cropImageUri(temp, mTempAvatarUri);
                }

                break;
            case REQUEST_CODE_AVATAR_FROM_CROP_TEMP:
                if (resultCode == RESULT_OK) {

                    // The upload follows only a successful crop, so the temp file then holds the
                    // cropped JPEG.
                    uploadAvatar();

                }
                break;
        }
    }

    /**
     * Sends two requests in sequence: the file upload returns a picUrl, then
     * UserAvatarUploadRequest links that URL to the user and the resume. The loading dialog stays
     * up across both. It is dismissed on each error branch and once the second reply is handled; a
     * canceled request or an unavailable activity returns before dismissing it.
     */
    private void uploadAvatar() {

        MaterialDialog dialog = findOrNewLoadingTip();
        // Overrides the generic text that findOrNewLoadingTip has just set.
        dialog.setTitle("正在更新头像");
        dialog.setContent("请稍后，正在上传头像中......");
        dialog.show();


        Request4FileUpload request = new Request4FileUpload();
        // Uploads whatever the crop wrote to the temp file.
        request.file = mTempAvatarFile;
        request.uid = Global.getUserController().getUserId();

        Global.getNewRemoteClient().requestWithoutSign(request, new SimpleActivityGsonResultHandle<Result4FileUpload>(
                Result4FileUpload.class,
                getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCanceled, boolean isSuccess, Result4FileUpload response, String errorMessage) {
                if (isCanceled) {
                    return;
                }

                // Stops if the activity can no longer be used, so no views or dialogs are touched
                // after it goes away.
                if (!getActivityLifeHandle().isAvailable()) {
                    return;
                }

                if (isSuccess && response != null) {

                    if (response.retCode == 0) {
                        // Kept in a final local so the inner callback can still read picUrl, since
                        // that callback's own response parameter hides this one.
                        final  Result4FileUpload urlResult = response;
                        UserAvatarUploadRequest request = new UserAvatarUploadRequest();
                        request.userId = Global.getUserController().getUserId();
                        request.picUrl = response.picUrl;
                        request.resumeId = Global.getUserController().getResumeId();

                        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(
                                BaseResult.class,
                                getActivityLifeHandle()) {
                            @Override
                            public void onFinish(boolean isCanceled, boolean isSuccess, BaseResult response, String errorMessage) {
                                if (isCanceled) {
                                    return;
                                }

                                if (!getActivityLifeHandle().isAvailable()) {
                                    return;
                                }

                                // Dismissed before the result is checked, so success and failure
                                // both close it.
                                dismissLoadingTipIfHave();


                                if (isSuccess && response != null) {
                                    if (response.retCode == 0) {
                                        // The previous target is cleared and replaced with a fresh
                                        // one before the new URL is loaded.
                                        if(simpleImageAware != null){
                                            simpleImageAware.clear();
                                        }
                                        simpleImageAware= new SimpleImageAware(mUserAvatar);
                                        // The cropped file is no longer needed once the server
                                        // holds the picture; the path stays in mTempAvatarFile for
                                        // the next capture.
                                        if(mTempAvatarFile != null && mTempAvatarFile.exists()){
                                             mTempAvatarFile.delete();
                                        }

                                        // Shows the new avatar from the URL the first request
                                        // returned.
                                        ImageLoader.getInstance().displayImage(
                                                RemoteConfig.getImageUrl(urlResult.picUrl),simpleImageAware,
                                                ImageOptionsConfig
                                                        .getUserHDAvatar());


                                    } else {
                                        Global.showToast(response.errorMessage);
                                    }
                                } else {
                                    Global.showToast(errorMessage);
                                }
                            }
                        });
                    } else {
                        // The first request answered with a non-zero retCode, so the second is
                        // never sent.
                        dismissLoadingTipIfHave();
                        Global.showToast(response.errorMessage);
                    }
                } else {
                    dismissLoadingTipIfHave();
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Builds a non-cancelable, indeterminate progress dialog once, then resets its title and
     * content to defaults on each call; callers change them afterwards.
     */
    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }

        mLoadingDialog.setTitle("正在更新...");
        mLoadingDialog.setContent("请稍候...");

        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        // Does nothing if no dialog was ever created.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * @param uri
     *            原图的Uri
     * @param outputUri
     *            裁剪后图片保存时的Uri
     */
    private void cropImageUri(Uri uri, Uri outputUri) {
        // Asks a crop activity for a square 1:1 result scaled to 150 by 150 pixels and saved as
        // JPEG to outputUri. Because return-data is false, the picture comes back only through the
        // file, so the crop result reads nothing from the returned intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent,
                REQUEST_CODE_AVATAR_FROM_CROP_TEMP);
    }

    public void getResumeData() {

        // Makes a new manager on each call, with this activity as its LoadFinishListener; the
        // outcome arrives through loadFinish or loadFail.
        Request4ResumeManager resumeManager = new Request4ResumeManager(this);

        resumeManager.getResumeData(getApplication());

    }

    @Override
    public void loadFinish() {
        // Carries no data, so init reads the cache again.
        init();
    }

    /**
     * A failed fetch leaves the screen as it was last drawn.
     */
    @Override
    public void loadFail() {

    }

}

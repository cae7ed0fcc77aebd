/*
 * Screen for adding a graduation certificate: the user types a certificate and school name, may
 * pick an image from the gallery or the camera, and saves from the action bar. Saving checks the
 * name and shows one shared loading dialog. It then compresses the image on a background thread,
 * uploads it on the UI thread, and posts the certificate record with the returned image URL. Each
 * network reply is dropped once the activity's life handle is no longer available. The camera
 * writes to a temp file in the cache dir, and its path survives recreation through the saved
 * state.
 */
package com.sellavio.app.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.NewDiplomaCertRequest;
import com.sellavio.app.mode.remote.request.Request4FileUpload;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.Result4FileUpload;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.BitmapUtils;
import com.sellavio.app.util.FileHelper;
import com.sellavio.app.util.SimpleImageAware;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.UUID;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 添加毕业证书
 *
 *
 */
@EActivity(R.layout.activity_add_certificate_graduation)
public class AddCertificateGraduationActivity extends BaseActivity {
    /**
     * Filled by the Dagger inject adapter, not by the view binding.
     */
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.etGraduateCertificateName)
    EditText etGraduateCertificateName;
    @ViewById(R.id.etGraduateSchoolName)
    EditText etGraduateSchoolName;
    @ViewById(R.id.ivPic)
    ImageView ivPic;
    /**
     * Built once on first use and shared by every save step; it is dismissed on a failed upload or
     * when the record request replies.
     */
    private MaterialDialog mLoadingDialog;

    @AfterViews
    void initActionBar() {
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("添加毕业证书", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
    }

    /**
     * Kept so the previous image load can be cleared before a new one targets the same ImageView.
     */
    private SimpleImageAware simpleImageAware;
    private Uri mTempPicUri = null;
    private File mTempPicFile = null;
    @AfterViews
    void initContent() {
        File cacheDir= FileHelper.getUsableCacheDir(Global.getSellavioApplication());
        // A random UUID name keeps this screen's camera output apart from other files in the same
        // cache dir.
        String tempName= UUID.randomUUID().toString();
        tempName=tempName+".jpg";
        mTempPicFile=new File(cacheDir,tempName);
        if (mTempPicFile.exists()){
            mTempPicFile.delete();
        }
        mTempPicUri = Uri.parse("file:///" + mTempPicFile.getAbsolutePath());
    }

    private static final int REQUEST_CODE_PIC_FROM_LOCAL=1;
    private static final int REQUEST_CODE_PIC_FROM_CAMERA =2;
    private static final String KEY_TEMP_PIC_FILE = "tempPicFile";

    /**
     * The camera's file is kept when the screen is recreated while the camera is open, so the
     * picture it writes is found.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is stored; onRestoreInstanceState rebuilds both the File and the URI from
        // it.
        outState.putString(KEY_TEMP_PIC_FILE, mTempPicFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mTempPicFile = new File(savedInstanceState.getString(KEY_TEMP_PIC_FILE));
        mTempPicUri = Uri.parse("file:///" + mTempPicFile.getAbsolutePath());
    }

    /**
     * Bound to ivBusinessCard. The positive button opens the camera and the negative one opens the
     * document picker; the neutral button has no handler here.
     */
    @Click(R.id.ivBusinessCard)
    void choosePic(){
        MaterialDialog dialog=new MaterialDialog.Builder(this).title("选择证件图片").content("可以通过相册、拍照来选取您的证件图片！").
                positiveText("拍照").negativeText("相册").neutralText("取消").cancelable(true).
                callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        Intent intent=new Intent();
                        // From API level 19 the document picker is used; older levels fall back to
                        // ACTION_GET_CONTENT.
                        if (Build.VERSION.SDK_INT>=19){
                            intent.setAction("android.intent.action.OPEN_DOCUMENT");
                        }else {
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                        }
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(intent,REQUEST_CODE_PIC_FROM_LOCAL);
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // 指定调用相机拍照后照片的储存路径
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempPicUri);
                        startActivityForResult(intent, REQUEST_CODE_PIC_FROM_CAMERA);
                    }
                }).build();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE_PIC_FROM_LOCAL:
                // resultCode is not checked here; only a non-null data URI leads to a preview.
                Uri newUri = data != null ? data.getData() : null;
                if (newUri != null) {
                    String path= FileHelper.getPath(this,newUri);
                    theChoosePic=Uri.parse("file:///"+path);
                    updatePic();
                }
                break;
            case REQUEST_CODE_PIC_FROM_CAMERA:
                // The camera returns its picture through the EXTRA_OUTPUT file rather than the
                // data intent, so only RESULT_OK is checked and the temp URI is used.
                if (resultCode == Activity.RESULT_OK) {
                    theChoosePic=mTempPicUri;
                    updatePic();
                }
                break;
        }
    }
    private Uri theChoosePic=null;
    /**
     * A null choice clears the preview; otherwise the old loader target is cleared and a new one
     * loads the URI with the ordinary picture options.
     */
    private void updatePic(){
        if (theChoosePic==null){
            ivPic.setImageBitmap(null);
        }else{
            if (simpleImageAware!=null){
                simpleImageAware.clear();
            }
            simpleImageAware=new SimpleImageAware(ivPic);
            ImageLoader.getInstance().displayImage(theChoosePic.toString(), simpleImageAware, ImageOptionsConfig.getOrdinaryPic());
        }
    }

    @Override
    public boolean onMenuClick(int menuItems) {
        // Back and save are handled here; any other item goes to BaseActivity.
        switch (menuItems){
            case R.id.backMenu:
                onBackPressed();
                return true;
            case R.id.saveMenu:
                saveGraduationCertificate();
                return true;
        }
        return super.onMenuClick(menuItems);
    }

    public void saveGraduationCertificate() {
        String strName=etGraduateCertificateName.getText().toString();
        // An empty name stops the save before any dialog or request; the dismiss only matters if a
        // dialog from an earlier save is still showing.
        if (TextUtils.isEmpty(strName)){
            dismissLoadingTipIfHave();
            Global.showToast("请填写证书名称");
            return;
        }
        // Title and content are set after findOrNewLoadingTip, because that method resets them to
        // the loading text on every call.
        MaterialDialog dialog = findOrNewLoadingTip();
        dialog.setTitle("正在保存...");
        dialog.setContent("请稍候，正在保存相关信息...");
        dialog.show();

        String path= FileHelper.getPath(this, theChoosePic);
        // When FileHelper.getPath gives an empty or null path, the upload is skipped and the
        // record goes out with a null image URL.
        if (TextUtils.isEmpty(path)){
            pushNewGraduationCert(null);
        }else{
            compressPic(path);
        }
    }

    @Background
    void compressPic(String path) {
        File tempFile = new File(path);
        File cacheDir = FileHelper.getUsableCacheDir(Global.getSellavioApplication());
        String tempName = UUID.randomUUID().toString();
        tempName = tempName + ".jpg";
        File tempFile2 = new File(cacheDir, tempName);
        BitmapUtils.compress(tempFile, tempFile2);
        uploadPic(tempFile2);
    }

    @UiThread
    void uploadPic(File picFile) {
        Request4FileUpload request = new Request4FileUpload();
        request.file = picFile;
        request.uid = Global.getUserController().getUserId();
        // The upload is tagged with the same educert type that the record request uses as its
        // mname.
        request.type="educert";

        Global.getNewRemoteClient().requestWithoutSign(request, new SimpleActivityGsonResultHandle<Result4FileUpload>(Result4FileUpload.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccessResult, Result4FileUpload result, String errorStr) {
                // A cancelled request or a finished activity returns at once, leaving the loading
                // dialog as it is.
                if (isCancel || !AddCertificateGraduationActivity.this.getActivityLifeHandle().isAvailable()) {
                    return;
                }
                if (isSuccessResult && result != null) {
                    // Only retCode 0 counts as success and moves on to the record request; the
                    // dialog stays open across that step.
                    if (result.retCode == 0) {
                        pushNewGraduationCert(result.picUrl);
                    } else {
                        dismissLoadingTipIfHave();
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    dismissLoadingTipIfHave();
                    Global.showToast(errorStr);
                }
            }
        });
    }

    private void pushNewGraduationCert(String picUrl) {
        // Guards the direct call from saveGraduationCertificate as well as the one from the upload
        // reply.
        if(!getActivityLifeHandle().isAvailable()) return;
        NewDiplomaCertRequest request = new NewDiplomaCertRequest();
        request.mname = "educert";
        request.userId = Global.getUserController().getUserId();
        request.resumeId = Global.getUserController().getResumeId();

        // Both names are read from the fields when the request is built, not at the moment save
        // was pressed.
        request.certificateName = etGraduateCertificateName.getText().toString();
        request.schoolName = etGraduateSchoolName.getText().toString();
        request.imgUrl = picUrl;

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccessResult, BaseResult result, String errorStr) {
                if(!AddCertificateGraduationActivity.this.getActivityLifeHandle().isAvailable()||isCancel) return;
                dismissLoadingTipIfHave();
                if (isSuccessResult && result != null) {
                    if (result.retCode == 0) {
                        Global.showToast("保存成功！");
                        // On success the screen closes through the same path as the back item.
                        onBackPressed();
                    } else {
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    Global.showToast(errorStr);
                }
            }
        });
    }

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        // These defaults are written on every call, so callers set their own text afterwards.
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

/*
 * Screen for adding a professional certificate: the user types a name and picks a picture from the
 * gallery or the camera, which is previewed in ivPic. Saving shows a loading dialog and, when a
 * file path is found, compresses the picture off the UI thread, uploads it, and sends the
 * certificate request with the returned URL; otherwise the request goes out with a null URL.
 * mTempPicFile and mTempPicUri hold the camera target, theChoosePic the current selection, and
 * mLoadingDialog the shared progress dialog.
 */
package com.sellavio.app.ui.activity.personal;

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
import com.sellavio.app.mode.remote.request.NewProfessionalCertRequest;
import com.sellavio.app.mode.remote.request.Request4FileUpload;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.Result4FileUpload;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.BitmapUtils;
import com.sellavio.app.util.FileHelper;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.utils.Log;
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

@EActivity(R.layout.activity_add_certificate_seniority)
public class AddCertificateSeniorityActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera shot.
     */
    private static final int REQUEST_CODE_PIC_FROM_LOCAL = 1;
    private static final int REQUEST_CODE_PIC_FROM_CAMERA = 2;
    /**
     * Bundle key for the camera target's absolute path.
     */
    private static final String KEY_TEMP_PIC_FILE = "tempPicFile";

    /**
     * The camera's file is kept when the screen is recreated while the camera is open, so the
     * picture it writes is found.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TEMP_PIC_FILE, mTempPicFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs after onCreate, so this replaces the new random file that
        // initContent picked during view binding with the one the camera was told to write.
        mTempPicFile = new File(savedInstanceState.getString(KEY_TEMP_PIC_FILE));
        mTempPicUri = Uri.parse("file:///" + mTempPicFile.getAbsolutePath());
    }

    /**
     * Filled through AddCertificateSeniorityActivity$$InjectAdapter from the NormalActionBar
     * binding.
     */
    @Inject
    NormalActionBar actionBar;

    @AfterViews
    void initActionBar() {
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("添加资历证书", 0);
        // The ids given to the left and right items are the ones onMenuClick matches for going
        // back and for saving.
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
    }

    @AfterViews
    void initContent() {
        File cacheDir = FileHelper.getUsableCacheDir(Global.getSellavioApplication());
        // A random UUID name gives each screen instance its own camera target in the cache
        // directory, and any leftover file with that name is removed so the camera writes into a
        // fresh file.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        mTempPicFile = new File(cacheDir, fileName);
        if (mTempPicFile.exists()) {
            mTempPicFile.delete();
        }
        mTempPicUri = Uri.parse("file:///" + mTempPicFile.getAbsolutePath());
    }

    @ViewById(R.id.etProfessionalCertName)
    EditText etProfessionalCertName;

    @Click(R.id.education)
    void choosePic() {
        new MaterialDialog.Builder(this)
                .title("选择证件图片")
                .content("可以通过相册、拍照来选取您的证件图片！")
                .positiveText("拍照")
                .negativeText("相册")
                .neutralText("取消")
                .cancelable(true)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        Intent i = new Intent();
                        // Level 19 and up use the document picker; older levels fall back to a
                        // get-content chooser, and both are limited to openable images.
                        if (Build.VERSION.SDK_INT >= 19) {
                            i.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        } else {
                            i.setAction(Intent.ACTION_GET_CONTENT);
                        }
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("image/*");
                        startActivityForResult(i, REQUEST_CODE_PIC_FROM_LOCAL);
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // EXTRA_OUTPUT makes the camera write the full image to mTempPicFile, so
                        // the camera branch of onActivityResult reads that file instead of the
                        // returned intent.
                        i.putExtra(MediaStore.EXTRA_OUTPUT, mTempPicUri);
                        startActivityForResult(i, REQUEST_CODE_PIC_FROM_CAMERA);
                    }
                })
                .show();
    }

    private Uri mTempPicUri = null;
    private File mTempPicFile = null;
    /**
     * Picture shown in ivPic and used on save; it stays null until a gallery or camera result
     * arrives.
     */
    private Uri theChoosePic = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PIC_FROM_LOCAL:
                // A gallery pick counts whenever the reply carries a URI. That URI is turned into
                // a file URI built from the path FileHelper.getPath returns, so the preview and
                // saveCertInfo see the same form.
                Uri tempPicUri = data != null ? data.getData() : null;
                if (tempPicUri != null) {
                    String actualImagePath = FileHelper.getPath(this, tempPicUri);
                    theChoosePic = Uri.parse("file:///" + actualImagePath);
                    updatePic();
                }
                break;

            case REQUEST_CODE_PIC_FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // Only a RESULT_OK camera reply is taken, and the picture is the file named by
                    // mTempPicUri.
                    theChoosePic = mTempPicUri;
                    updatePic();
                }
                break;

            default:
                break;
        }
    }

    @ViewById(R.id.ivPic)
    ImageView ivPic;

    private SimpleImageAware simpleImageAware;

    private void updatePic() {
        // A null selection clears the preview; otherwise the old SimpleImageAware is cleared
        // before a new one wraps ivPic for the next load.
        if (theChoosePic == null) {
            ivPic.setImageBitmap(null);
        } else {
            if (simpleImageAware != null) {
                simpleImageAware.clear();
            }
            simpleImageAware = new SimpleImageAware(ivPic);
            ImageLoader.getInstance().displayImage(theChoosePic.toString(), simpleImageAware, ImageOptionsConfig.getOrdinaryPic());
        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // The two action-bar ids are handled here and return true; any other id goes to the base
        // class.
        if (menuId == R.id.backMenu) {
            onBackPressed();
        } else if (menuId == R.id.saveMenu) {
            saveCertInfo();
        } else {
            return super.onMenuClick(menuId);
        }
        return true;
    }

    public void saveCertInfo() {
        // findOrNewLoadingTip resets the dialog's text to its defaults, so the saving text is set
        // after the call.
        MaterialDialog materialDialog = findOrNewLoadingTip();
        materialDialog.setTitle("正在保存...");
        materialDialog.setContent("请稍候，正在保存相关信息...");
        materialDialog.show();

        String filePath = FileHelper.getPath(this, theChoosePic);

        // With no path, compression and upload are skipped and the certificate is sent with a null
        // picUrl. Otherwise compressPic, uploadPic and pushNewProfessionalCert run in turn, and
        // the dialog stays up until a failure or the final reply.
        if (TextUtils.isEmpty(filePath)) {
            pushNewProfessionalCert(null);
        } else {
            compressPic(filePath);
        }
    }

    /**
     * Runs off the UI thread. The compressed copy goes to a new random .jpg in the cache
     * directory, leaving the picked file as it is, and is then passed to uploadPic, which moves
     * back to the UI thread.
     */
    @Background
    void compressPic(String fileName) {
        File sourceFile = new File(fileName);
        File cacheDir = FileHelper.getUsableCacheDir(Global.getSellavioApplication());
        String targetFileName = UUID.randomUUID().toString() + ".jpg";
        File targetFile = new File(cacheDir, targetFileName);
        BitmapUtils.compress(sourceFile, targetFile);
        uploadPic(targetFile);
    }

    @UiThread
    void uploadPic(File file) {
        Request4FileUpload request = new Request4FileUpload();
        request.uid = Global.getUserController().getUserId();
        request.file = file;
        request.type = "cert";
        // The upload goes out without request signing, as type cert for the current user.
        Global.getNewRemoteClient().requestWithoutSign(request, new SimpleActivityGsonResultHandle<Result4FileUpload>(Result4FileUpload.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCanceled, boolean isOK, Result4FileUpload result4FileUpload, String errMsg) {
                // A canceled request, or an activity no longer available, ends here without
                // dismissing the dialog or showing a message.
                if (isCanceled != false) return;
                if (!AddCertificateSeniorityActivity.this.getActivityLifeHandle().isAvailable()) return;

                if (isOK && result4FileUpload != null) {
                    // retCode 0 marks a successful upload, and its picUrl is passed on to the
                    // certificate request. Any other code, or a failed request, dismisses the
                    // dialog and toasts the server's or the transport's message.
                    if (result4FileUpload.retCode == 0) {
                        pushNewProfessionalCert(result4FileUpload.picUrl);
                        Log.e("url",result4FileUpload.picUrl);
                    } else {
                        dismissLoadingTipIfHave();
                        Global.showToast(result4FileUpload.errorMessage);
                    }
                } else {
                    dismissLoadingTipIfHave();
                    Global.showToast(errMsg);
                }
            }
        });
    }

    private void pushNewProfessionalCert(String s) {
        // Called from the upload callback or directly from saveCertInfo; once the activity is
        // gone, nothing is sent.
        if (!getActivityLifeHandle().isAvailable()) return;

        NewProfessionalCertRequest request = new NewProfessionalCertRequest();
        request.mname = "cert";
        request.userId = Global.getUserController().getUserId();
        request.resumeId = Global.getUserController().getResumeId();
        request.certificateName = etProfessionalCertName.getText().toString();
        // Null when no picture was uploaded.
        request.picUrl = s;

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCanceled, boolean isOK, BaseResult result, String errMsg) {
                if (!AddCertificateSeniorityActivity.this.getActivityLifeHandle().isAvailable() || isCanceled) return;
                // The dialog is dismissed on every finished, non-canceled reply before the result
                // is checked; only retCode 0 shows the success toast and leaves the screen.
                dismissLoadingTipIfHave();
                if (isOK && result != null) {
                    if (result.retCode == 0) {
                        Global.showToast("保存成功！");
                        onBackPressed();
                    } else {
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    Global.showToast(errMsg);
                }
            }
        });
    }

    private MaterialDialog mLoadingDialog;

    /**
     * One dialog per activity, built on first use as an indeterminate, non-cancelable progress
     * dialog; each call resets its title and content to the generic loading text.
     */
    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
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

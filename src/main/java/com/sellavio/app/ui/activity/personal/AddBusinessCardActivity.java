/*
 * Screen for adding a business card with a name, a remark and an optional picture taken by the
 * camera or chosen from the gallery. initContent prepares a unique temporary file as the camera
 * target, and onSaveInstanceState and onRestoreInstanceState keep it across recreation.
 * onActivityResult turns either source into a file Uri in theChoosePic, which updatePic displays.
 * Saving shows a non-cancelable progress dialog, then either sends the card with no image or runs
 * compressPic on a worker thread, uploadPic on the UI thread and pushNewBusinessCard with the
 * returned URL. The shared mLoadingDialog is dismissed when that chain ends in success or error.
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
import com.sellavio.app.mode.remote.request.FileUploadRequest;
import com.sellavio.app.mode.remote.request.NewBusinessCardRequest;
import com.sellavio.app.mode.remote.result.FileUploadResult;
import com.sellavio.app.mode.remote.result.NewBusinessCardResult;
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
 * 新增名片界面
 *
 */
@EActivity(R.layout.acitivity_add_business_card)
public class AddBusinessCardActivity extends BaseActivity {
    /**
     * 请求码
     */
    private static final int  TEST = 0;
    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    private static final int  REQUEST_CODE_PIC_FROM_LOCAL = 1;
    private static final int  REQUEST_CODE_PIC_FROM_CAMERA = 2;
    /**
     * Bundle key under which the camera target's absolute path is saved and restored.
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
        mTempPicFile = new File(savedInstanceState.getString(KEY_TEMP_PIC_FILE));
        mTempPicUri = Uri.parse("file:///" + mTempPicFile.getAbsolutePath());
    }

    /**
     * 界面UI
     */
    @Inject NormalActionBar actionBar;
    /**
     * These views are assigned by the generated subclass once the layout is set.
     */
    @ViewById(R.id.ivPic) ImageView ivPic;
    @ViewById(R.id.etBusinessCardName) EditText etBusinessCardName;
    @ViewById(R.id.etBusinessCardRemark) EditText etBusinessCardRemark;

    /**
     * 数据变量
     */
    /** 用户拍照的临时名片 **/
    private Uri mTempPicUri = null;
    /**
     * Camera target for this screen instance, together with mTempPicUri; both are set in
     * initContent or restored from the bundle.
     */
    private File mTempPicFile = null;
    /** 用户选取得名片 **/
    private Uri theChoosePic = null;
    /** 加载框 **/
    private MaterialDialog mLoadingDialog;

    /**
     * The back and save item ids given here are the ones onMenuClick handles.
     */
    @AfterViews void initActionBar(){
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("添加名片", 0);
        actionBar.initLiftItem(R.id.backMenu,0,R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu,0,R.drawable.ic_action_accept);
    }

    @AfterViews void initContent(){
        File cacheDir = FileHelper.getUsableCacheDir(Global.getSellavioApplication());
        // A random UUID name gives each screen its own cache file, and any existing file at that
        // path is removed so the camera writes a fresh one.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        mTempPicFile = new File(cacheDir,fileName);
        if(mTempPicFile.exists()){
            mTempPicFile.delete();
        }
        mTempPicUri = Uri.parse("file:///"+mTempPicFile.getAbsolutePath());
    }

    /**
     * Positive opens the camera, negative opens the gallery and neutral only closes the dialog.
     */
    @Click(R.id.ivPic) void choosePic(){
        new MaterialDialog.Builder(this)
                .title("选择名片")
                .content("可以通过相册、拍照来选取您的名片！")
                .positiveText("拍照")
                .negativeText("相册")
                .neutralText("取消")
                .cancelable(true)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        /**
                         * 相册
                         */
                        Intent intent = new Intent();
                        if (Build.VERSION.SDK_INT >= 19) {
                            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        } else {
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                        }
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_CODE_PIC_FROM_LOCAL);
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        /**
                         * 拍照
                         */
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // EXTRA_OUTPUT makes the camera write the full image to the temporary
                        // file, which is why the camera branch below reads no data from the result
                        // intent.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempPicUri);
                        startActivityForResult(intent, REQUEST_CODE_PIC_FROM_CAMERA);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE_PIC_FROM_LOCAL:
                // Only a non-null Uri in the returned intent updates the picture; the content Uri
                // is turned into a file path and then a file Uri, so both sources reach updatePic
                // in the same form.
                Uri pic = data!=null?data.getData():null;
                if(pic!=null){
                    String imageFilePath = FileHelper.getPath(this,pic);
                    theChoosePic= Uri.parse("file:///"+imageFilePath);
                    updatePic();
                }
                break;
            case REQUEST_CODE_PIC_FROM_CAMERA:
                // The camera returns no Uri, so on RESULT_OK the temporary file's Uri becomes the
                // chosen picture.
                if(resultCode == Activity.RESULT_OK){
                    this.theChoosePic = mTempPicUri;
                    updatePic();
                }
                break;
        }
    }
    /**
     * Kept so the wrapper from an earlier load can be cleared before a new one is made for the
     * same ImageView.
     */
    private SimpleImageAware simpleImageAware;
    private void updatePic(){
        // With no chosen picture the ImageView is emptied; otherwise ImageLoader loads the file
        // Uri with the ordinary picture options.
        if(theChoosePic==null){
            ivPic.setImageBitmap(null);
        }else{
            if(simpleImageAware!=null){
                simpleImageAware.clear();
            }
            simpleImageAware = new SimpleImageAware(ivPic);
            ImageLoader.getInstance().displayImage(theChoosePic.toString(),simpleImageAware, ImageOptionsConfig.getOrdinaryPic());
        }

    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Back and save both report true, while unknown ids go to BaseActivity.
        if(menuId==R.id.backMenu){
            onBackPressed();
        }else if(menuId==R.id.saveMenu){
            saveBusinessCard();
        }else{
            return super.onMenuClick(menuId);
        }
        return true;
    }

    /**
     * 保存名片的逻辑
     */
    public void saveBusinessCard(){
        // findOrNewLoadingTip resets the generic loading text, which is replaced here with the
        // saving text before the dialog is shown.
        MaterialDialog dialog = findOrNewLoadingTip();
        dialog.setTitle("正在保存...");
        dialog.setContent("请稍候，正在保存相关信息...");
        dialog.show();
        String target = FileHelper.getPath(this,this.theChoosePic);
        // TextUtils.isEmpty is true for both null and "", and either case sends the card with a
        // null imgUrl and no upload.
        if(TextUtils.isEmpty(target)){
            pushNewBusinessCard(null);
        }else{
            compressPic(target);
        }
    }

    /**
     * Runs on a background thread, so decoding and compression stay off the UI thread; the
     * compressed copy goes to a new cache file and the source is only read.
     */
    @Background void compressPic(String srcPath){
        File src = new File(srcPath);
        File cacheDir = FileHelper.getUsableCacheDir(Global.getSellavioApplication());
        String fileName = UUID.randomUUID().toString() + ".jpg";
        File target = new File(cacheDir,fileName);
        BitmapUtils.compress(src,target);
        // uploadPic is a @UiThread method, so this call is posted back to the main thread.
        uploadPic(target);
    }

    @UiThread void uploadPic(File file){
        FileUploadRequest fileRequest = new FileUploadRequest();
        fileRequest.file = file;
        Global.getNewRemoteClient().requestWhenLogon(fileRequest, new SimpleActivityGsonResultHandle<FileUploadResult>(FileUploadResult.class,getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, FileUploadResult fileUploadResult, String errMsg) {
                // On cancel, or when the screen is gone, the callback returns without dismissing
                // the dialog.
                if(isCancel||!AddBusinessCardActivity.this.getActivityLifeHandle().isAvailable()){
                    return;
                }
                if(isSuccess&&fileUploadResult!=null){
                    // On success the dialog stays up while the card request is sent with the
                    // uploaded URL; any failure dismisses it and shows a toast.
                    if(fileUploadResult.result){
                        pushNewBusinessCard(fileUploadResult.url);
                    }else{
                        dismissLoadingTipIfHave();
                        Global.showToast(fileUploadResult.errorMessage);
                    }
                }else{
                    dismissLoadingTipIfHave();
                    Global.showToast(errMsg);
                }
            }
        });
    }


    private void pushNewBusinessCard(String url){
        // Checked here because this method is reached both directly from saveBusinessCard and from
        // the upload callback.
        if(!getActivityLifeHandle().isAvailable()){
            return;
        }
        NewBusinessCardRequest newBusinessCardRequest = new NewBusinessCardRequest();
        newBusinessCardRequest.accountId=Global.getUserController().getUserId();
        // Name and remark are sent as typed, including empty strings.
        newBusinessCardRequest.cardName = etBusinessCardName.getText().toString();
        newBusinessCardRequest.remark = etBusinessCardRemark.getText().toString();
        newBusinessCardRequest.imgUrl = url;
        Global.getNewRemoteClient().requestWhenLogon(newBusinessCardRequest, new SimpleActivityGsonResultHandle<NewBusinessCardResult>(NewBusinessCardResult.class,getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, NewBusinessCardResult newBusinessCardResult, String errMsg) {
                if(!AddBusinessCardActivity.this.getActivityLifeHandle().isAvailable()||isCancel){
                    return;
                }
                // The dialog is dismissed before the outcome is shown; on success a toast appears
                // and onBackPressed leaves the screen.
                dismissLoadingTipIfHave();
                if(isSuccess&&newBusinessCardResult!=null){
                    if(newBusinessCardResult.result){
                        Global.showToast("保存成功！");
                        AddBusinessCardActivity.this.onBackPressed();
                    }else{
                        Global.showToast(newBusinessCardResult.errorMessage);
                    }
                }else{
                    Global.showToast(errMsg);
                }
            }
        });
    }
    private MaterialDialog findOrNewLoadingTip(){
        if(mLoadingDialog==null){
            // Built once and reused; progress(true, 0) makes it indeterminate and
            // cancelable(false) stops the user from closing it during a save.
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");
        return mLoadingDialog;
    }
    /**
     * Does nothing when no dialog has been built yet.
     */
    private void dismissLoadingTipIfHave(){
        if(mLoadingDialog!=null){
            mLoadingDialog.dismiss();
        }
    }
}

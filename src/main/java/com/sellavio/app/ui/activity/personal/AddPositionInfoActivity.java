/*
 * Form screen that adds a position entry to the resume work record read from the launching intent.
 * The user picks a category through a selector activity, start and end months through date
 * dialogs, and up to two certificate pictures from the gallery or the camera, held in two PicItem
 * slots. The category tree is loaded from the server once and kept in mPositionSelectorData.
 * Saving shows a shared loading dialog and then runs a chain: compressPic on a background thread,
 * uploadPic back on the UI thread, the second picture the same way, and finally
 * pushNewPositionInfo with the uploaded URLs. Unselected pictures are skipped.
 */
package com.sellavio.app.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.SimpleResultHandle;
import com.sellavio.app.mode.remote.net.Request4Position;
import com.sellavio.app.mode.remote.request.NewSubWorkExperienceRequest;
import com.sellavio.app.mode.remote.request.Request4FileUpload;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.Result4FileUpload;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.view.DoubleDatePickerDialog;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.BitmapUtils;
import com.sellavio.app.util.FileHelper;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.NumberUtils;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.vo.DicInfo;
import com.sellavio.app.vo.SelectorData;
import com.sellavio.app.vo.bean.ResumeWork;
import com.sellavio.app.vo.helper.SelectorDataHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.joda.time.DateTime;

@EActivity(R.layout.activity_add_position_info)
public class AddPositionInfoActivity extends BaseActivity {
    /**
     * Intent extra key under which initContent reads the ResumeWork this position belongs to.
     */
    public static final String E_K_Data = "ekData";

    @Inject
    NormalActionBar actionBar;
    /**
     * The back and save item ids registered here are the ones onMenuClick dispatches on.
     */
    @AfterViews
    void initActionBar() {
        actionBar.initTitle("添加职位信息", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @ViewById(R.id.etTakePosition)
    EditText etTakePosition;
    @ViewById(R.id.tvPositionCatShower)
    TextView tvPositionCatShower;
    @ViewById(R.id.tvStartTimeShower)
    TextView tvStartTimeShower;
    @ViewById(R.id.tvEndTimeShower)
    TextView tvEndTimeShower;
    @ViewById(R.id.etWorkContent)
    EditText etWorkContent;
    @ViewById(R.id.pic1)
    ImageView pic1;
    @ViewById(R.id.pic2)
    ImageView pic2;
    @ViewById(R.id.etYearSalary)
    EditText etYearSalary;
    /**
     * Resume work record from the intent; its workId identifies the record in the save request.
     */
    private ResumeWork mData;

    @AfterViews
    void initContent() {
        mData = Global.getStorageControl().read4Intent(getIntent(), ResumeWork.class, E_K_Data);
        if (mData == null) {
            Global.showToast("数据错误");
            // On this path picItem1 and picItem2 stay null, so the picture and save code only
            // works once the data has been read.
            onBackPressed();
        } else {
            picItem1 = new PicItem(pic1);
            picItem2 = new PicItem(pic2);
        }
    }

    /**
     * Request code for the category selector; the picture request codes 101 to 104 are kept
     * distinct from it in onActivityResult.
     */
    private static final int RequestCodePositionCategory = 100;
    /**
     * Category tree that is first loaded from the server and then replaced by the selector's
     * returned copy with the user's choice, so reopening the selector shows the earlier pick and
     * pushNewPositionInfo can read the chosen child from it.
     */
    private SelectorData mPositionSelectorData;
    @Click(R.id.startTime)
    void startTime() {
        DateTime now = DateTime.now();
        DoubleDatePickerDialog.OnDateSetListener onDateSetListener = new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int startYear, int startMonthOfYear, int endYear) {
                // Only the start year and month from the dialog are used. The month arrives zero
                // based, so index 0 is shown as 01, and the year is zero-padded to four digits.
                tvStartTimeShower.setText(String.format("%1$04d-%2$02d", startYear, startMonthOfYear + 1));
            }
        };

        // Joda months run from 1 to 12 while the dialog takes a zero-based month, which is why one
        // is subtracted; the dialog opens on the current day.
        DoubleDatePickerDialog mMyDatePickerDialog = new DoubleDatePickerDialog(this
                , 0,
                onDateSetListener
                , now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth(), false);
        mMyDatePickerDialog.show();
    }
    @Click(R.id.endTime)
    void endTime() {
        DateTime now = DateTime.now();
        DoubleDatePickerDialog.OnDateSetListener onDateSetListener = new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int startYear, int startMonthOfYear, int endYear) {
                // Same formatting as startTime, written to the end shower; only the text of the
                // two showers is sent when saving.
                tvEndTimeShower.setText(String.format("%1$04d-%2$02d", startYear, startMonthOfYear + 1));
            }
        };

        DoubleDatePickerDialog mMyDatePickerDialog = new DoubleDatePickerDialog(this
                , 0,
                onDateSetListener
                , now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth(), false);
        mMyDatePickerDialog.show();
    }
    @Click(R.id.positionCategory)
    void positionCategory() {
        // A cached tree opens the selector at once; otherwise it is fetched first and the selector
        // opens from the request callback.
        if (mPositionSelectorData != null) {
            goSelectExpectIndustry(mPositionSelectorData);
        } else {
            // The dialog stays up until the request callback or goSelectExpectIndustry dismisses
            // it.
            MaterialDialog dialog = findOrNewLoadingTip();
            dialog.setTitle("正在保存...");
            dialog.setContent("请稍候，正在读取相关信息...");
            dialog.show();
            asyncLoadListIndustry4DB();
        }
    }



    /**
     * Fetches the position dictionary. On success with ret_code 0, the JSON is re-parsed into
     * DicInfo and its itemList is turned into SelectorData. Any other outcome shows the server's
     * error_message or the transport message as a toast.
     */
    void asyncLoadListIndustry4DB() {
        Request4Position request4List4Industry = new Request4Position();
        final SimpleResultHandle<JSONObject> handle = new SimpleResultHandle<JSONObject>() {

            @Override
            public void onFinish(boolean isCancel, boolean success, JSONObject result, String message) {
                dismissLoadingTipIfHave();

                if (success && result != null) {
                    int retCode = result.getInteger("ret_code");
                    if (retCode == 0) {
                        DicInfo dicInfo = GsonUtils.parsing(result.toString(), DicInfo.class);
                        // goSelectExpectIndustry is annotated @UiThread, so the generated subclass
                        // runs it on the main thread whatever thread this callback is on.
                        goSelectExpectIndustry(SelectorDataHelper.assemblyDBeanDicListPosition(dicInfo.itemList));
                    } else {
                        Global.showToast(result.get("error_message").toString());
                    }
                } else {
                    Global.showToast(message);
                }
            }
        };
        Global.getNewRemoteClient().requestWhenLogon(request4List4Industry, handle);
    }

    @UiThread
    void goSelectExpectIndustry(SelectorData data) {
        // Once the activity is destroyed, it neither touches the dialog nor starts the selector.
        if (getActivityLifeHandle().isDestroyed()) {
            return;
       }
        dismissLoadingTipIfHave();
        mPositionSelectorData = data;
        // The tree is cached even when the activity is not interactive, so a later tap opens the
        // selector without another request.
        if (getActivityLifeHandle().isInteractive()) {
            if (mPositionSelectorData == null) {
                Global.showToast("数据错误！");
            } else {
                Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                intent.putExtra("ekSelectorData", mPositionSelectorData);
                startActivityForResult(intent, RequestCodePositionCategory);
            }
        }
    }
    /**
     * Returns true for the back and save ids, and otherwise lets BaseActivity decide.
     */
    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
        } else if (menuId == R.id.saveMenu) {
            savePositionInfo();
        } else {
            return super.onMenuClick(menuId);
        }
        return true;
    }
    /**
     * Each picture slot and source has its own request code, so onActivityResult knows which
     * PicItem to update and whether the image comes from the result data or from the slot's temp
     * file.
     */
    private static final int RequestCodePic1FromLocal = 101;
    private static final int RequestCodePic1FromCamera = 102;
    private static final int RequestCodePic2FromLocal = 103;
    private static final int RequestCodePic2FromCamera = 104;
    @Click(R.id.pic1)
    void choosePic1() {
        choosePic(picItem1);
    }
    @Click(R.id.pic2)
    void choosePic2() {
    }

    private void choosePic(final PicItem picItem) {
        // Positive opens the camera, negative opens the gallery and neutral only closes the
        // dialog. The request code is picked by comparing the slot with picItem1 by identity.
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
                        Intent intent = new Intent();
                        // From KitKat on, the document picker is used; older versions fall back to
                        // ACTION_GET_CONTENT, and both are limited to openable images.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        } else {
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                        }
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(intent
                                , picItem == picItem1 ? RequestCodePic1FromLocal : RequestCodePic2FromLocal);
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes the photo into the slot's temp file, so the result
                        // intent's data is not read for camera requests.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, picItem.mTempUri);
                        startActivityForResult(intent, picItem == picItem1 ?
                                RequestCodePic1FromCamera : RequestCodePic2FromCamera);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode ) {
            case RequestCodePositionCategory:
                if (resultCode == Activity.RESULT_OK) {
                    // Only a SelectorData result replaces the cached tree, and the shower then
                    // shows its selected child names; any other result keeps the previous tree.
                    Serializable selectedDbeanList = data == null ? null : data.getSerializableExtra("ekSelectedData");
                    if (selectedDbeanList != null && selectedDbeanList instanceof SelectorData) {
                        mPositionSelectorData = (SelectorData) selectedDbeanList;
                        tvPositionCatShower.setText(mPositionSelectorData.extractChildrenName());
                    }
                }
                break;
            case RequestCodePic1FromLocal:
                // Gallery results are judged by whether the data carries a URI rather than by
                // resultCode.
                Uri uri1 = data == null ? null : data.getData();
                if (uri1 != null) {
                    String imageFilePath = FileHelper.getPath(this, uri1);
                    // The path from FileHelper is wrapped back into a file URI, so both the image
                    // loader and later FileHelper.getPath calls in the save chain work from this
                    // URI.
                    picItem1.theChoose = Uri.parse("file:///" + imageFilePath);
                    updatePic(picItem1);
                }
                break;
            case RequestCodePic1FromCamera:
                if (resultCode == Activity.RESULT_OK) {
                    // A successful capture means the temp file now holds the photo, so the slot's
                    // choice becomes the temp URI.
                    picItem1.theChoose = picItem1.mTempUri;
                    updatePic(picItem1);
                }
                break;
            case RequestCodePic2FromLocal:
                Uri uri2 = data == null ? null : data.getData();
                if (uri2 != null) {
                    String imageFilePath = FileHelper.getPath(this, uri2);
                    picItem2.theChoose = Uri.parse("file:///" + imageFilePath);
                    updatePic(picItem2);
                }
                break;
            case RequestCodePic2FromCamera:
                if (resultCode == Activity.RESULT_OK) {
                    picItem2.theChoose = picItem2.mTempUri;
                    updatePic(picItem2);
                }
                break;
        }
    }
    private void updatePic(PicItem picItem) {
        // Clears the URL of any earlier upload, so the slot never points at a previous image.
        picItem.remoteChooseUploadUrl = null;
        if (picItem.theChoose == null) {
            picItem.mView.setImageBitmap(null);
        } else {
            if (picItem.picAware != null) {
                // The previous SimpleImageAware for this view is cleared before a new one is
                // created for the next load.
                picItem.picAware.clear();
            }
            picItem.picAware = new SimpleImageAware(picItem.mView);
            ImageLoader.getInstance().displayImage( picItem.theChoose.toString(),
                    picItem.picAware,
                    ImageOptionsConfig.getOrdinaryPic());
        }
    }


    /**
     * Picks the first selected picture: picItem1 if FileHelper finds a path, else picItem2, else
     * it submits with no pictures. Example: with only the second picture chosen,
     * compressPic(picItem2, path) runs, uploadPic takes the picItem2 branch, and the entry is
     * pushed with null and the new URL.
     */
    public void savePositionInfo() {
        MaterialDialog dialog = findOrNewLoadingTip();
        dialog.setTitle("正在保存...");
        dialog.setContent("请稍候，正在保存相关信息...");
        dialog.show();

        PicItem nowPicItem;
        String fileName;

        nowPicItem = picItem1;
        fileName = FileHelper.getPath(this, picItem1.theChoose);
        if (TextUtils.isEmpty(fileName)) {
            nowPicItem = picItem2;
            fileName = FileHelper.getPath(this, picItem2.theChoose);
            if (TextUtils.isEmpty(fileName)) {
                //两个图片都没有选择，直接提交。
                pushNewPositionInfo(null, null);

                return;
            }
        }
        // compressPic returns at once because it runs in the background; the loading dialog stays
        // up until the chain ends in pushNewPositionInfo or fails in uploadPic.
        compressPic(nowPicItem, fileName);


    }

    private void pushNewPositionInfo(String card1Url, String card2Url) {
        NewSubWorkExperienceRequest request = new NewSubWorkExperienceRequest();
        request.userId = Global.getUserController().getUserId();
        request.resumeId = Global.getUserController().getResumeId();
        request.mname = "workinfo";
        request.workId = mData.workId;
        if (mPositionSelectorData != null) {
            // The selected child is converted to an int with 0 as the fallback and then back to
            // text, so the field is always numeric; it is left unset when no tree has been loaded.
            request.name = NumberUtils.toInt(mPositionSelectorData.findRadioSelectedChild(), 0) + "";
        }
        request.title = etTakePosition.getText().toString();
        request.startTime = tvStartTimeShower.getText().toString();
        request.endTime = tvEndTimeShower.getText().toString();
        request.content = etWorkContent.getText().toString();
        request.card_url1 = card1Url;
        request.card_url2 = card2Url;
        String cutValue = etYearSalary.getText().toString();

        // An empty salary field is sent as the fixed placeholder text rather than an empty string.
        request.department = TextUtils.isEmpty(cutValue) ?
                "保密" : cutValue;

        Global.getNewRemoteClient().requestWhenLogon(request,
                new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean success, BaseResult result, String message) {
                        // When the activity is no longer available or the request was cancelled,
                        // it returns without dismissing the dialog or showing a toast.
                        if (!getActivityLifeHandle().isAvailable() || isCancel) {
                            return;
                        }
                        dismissLoadingTipIfHave();
                        if (success && result != null) {
                            if (result.retCode == 0) {
                                Global.showToast("保存成功！");
                                // After a successful save the screen closes.
                                onBackPressed();
                            } else {
                                Global.showToast(result.errorMessage);
                            }
                        } else {
                            Global.showToast(message);
                        }

                    }
                });

    }

    /**
     * Created in initContent once mData is known; identity comparisons with these fields decide
     * request codes and the upload chain.
     */
    private PicItem picItem1;
    private PicItem picItem2;

    /**
     * State for one picture slot: a temp file for camera output, the chosen image URI, the URL
     * returned by the upload, the image-aware wrapper used for display, and the target view.
     */
    class PicItem {
        final File mTempFile;
        final Uri mTempUri;
        Uri theChoose = null;
        String remoteChooseUploadUrl;
        SimpleImageAware picAware;
        final ImageView mView;
        PicItem(ImageView view) {
            File tmpDir = FileHelper.getUsableCacheDir(Global.getSellavioApplication());
            // A random UUID name gives each slot its own temp file in the cache directory, and any
            // file already at that path is deleted first.
            String tmpFileName = UUID.randomUUID().toString() + ".jpg";
            mTempFile = new File(tmpDir, tmpFileName);
            if (mTempFile.exists()) {
                mTempFile.delete();
            }
            mTempUri = Uri.parse("file:///" + mTempFile.getAbsolutePath());
            mView = view;
        }
    }

    @Background
    void compressPic(PicItem picItem, String targetPath) {

        File resultFile = new File(targetPath);
        File tmpDir = FileHelper.getUsableCacheDir(Global.getSellavioApplication());
        String tmpFileName = UUID.randomUUID().toString() + ".jpg";
        File tempPicFile = new File(tmpDir, tmpFileName);
        BitmapUtils.compress(resultFile, tempPicFile);

        uploadPic(picItem, tempPicFile);
    }

    @UiThread
    void uploadPic(final PicItem picItem, File usfepFile) {
        Request4FileUpload request4FileUpload = new Request4FileUpload();
        request4FileUpload.uid = Global.getUserController().getUserId();
        request4FileUpload.file = usfepFile;
        request4FileUpload.type = "card";
        Global.getNewRemoteClient().requestWithoutSign(request4FileUpload,
                new SimpleActivityGsonResultHandle<Result4FileUpload>(Result4FileUpload.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean success, Result4FileUpload result, String message) {
                        if (isCancel || !getActivityLifeHandle().isAvailable()) {
                            return;
                        }
                        if (success && result != null) {
                            if (result.retCode == 0) {
                                // After the first slot uploads, the second slot is compressed and
                                // uploaded if it has a file; otherwise the entry is pushed at once
                                // with the second URL null.
                                if (picItem == picItem1) {
                                    picItem.remoteChooseUploadUrl = result.picUrl;
                                    String fileName;
                                    fileName = FileHelper.getPath(AddPositionInfoActivity.this, picItem2.theChoose);
                                    if (TextUtils.isEmpty(fileName)) {
                                        //第二张图片没有选择，直接提交。
                                        pushNewPositionInfo(picItem1.remoteChooseUploadUrl, picItem2.remoteChooseUploadUrl);
                                    } else {
                                        compressPic(picItem2, fileName);
                                    }
                                } else {
                                    // Reaching the second slot means it is the last step; the
                                    // first slot's URL is null if that picture was never chosen.
                                    picItem2.remoteChooseUploadUrl = result.picUrl;
                                    pushNewPositionInfo(picItem1.remoteChooseUploadUrl, picItem2.remoteChooseUploadUrl);
                                }
                            } else {
                                // A failed upload ends the chain, so nothing is submitted; the
                                // loading dialog is closed and the error shown.
                                dismissLoadingTipIfHave();
                                Global.showToast(result.errorMessage);
                            }

                        } else {
                            dismissLoadingTipIfHave();
                            Global.showToast(message);
                        }

                    }

                });
    }

    /**
     * Lazily builds one indeterminate, non-cancelable progress dialog that both category loading
     * and saving reuse; callers set its title and content before each show.
     */
    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        return mLoadingDialog;
    }
    private MaterialDialog mLoadingDialog;
    /**
     * Safe to call when no dialog was ever created.
     */
    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

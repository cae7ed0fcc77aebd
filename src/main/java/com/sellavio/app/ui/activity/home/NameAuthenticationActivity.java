/*
 * Screen where a user submits an ID card number with photos of both sides of the card for
 * verification. On start it asks the server whether the user is already verified; a nonzero reply
 * blocks the screen with a dialog that only Back can leave. Each photo slot is a PicItem, filled
 * either by the camera into its own temp file or from the document picker, and onActivityResult
 * maps four request codes back to the right slot. submit compresses both images into cache files,
 * and a background thread posts them in a signed multipart request. mLoadingDialog is shared by
 * the verification dialog and the progress dialog.
 */
package com.sellavio.app.ui.activity.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.NewRemoteClient;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.CheckAuthenRequest;
import com.sellavio.app.mode.remote.request.OauthRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.BitmapUtils;
import com.sellavio.app.util.FileHelper;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.MD5;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.util.StrUtils;
import com.sellavio.app.utils.Log;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * @className NameAuthenticationActivity
 * @description 实名认证
 */
@EActivity(R.layout.activity_name_authentication)
public class NameAuthenticationActivity extends BaseActivity {
    /**
     * Each request code encodes both the slot and the source, so onActivityResult knows which
     * PicItem to fill and whether to read the camera file or a picked URI.
     */
    private static final int RequestCodePic1FromLocal = 101;
    private static final int RequestCodePic1FromCamera = 102;
    private static final int RequestCodePic2FromLocal = 103;
    private static final int RequestCodePic2FromCamera = 104;
    /**
     * Holds either the blocking message from CheckIsAuthen or the progress dialog from
     * findOrNewLoadingTip; whichever is stored first is reused by later calls.
     */
    private MaterialDialog mLoadingDialog;

    @ViewById(R.id.submit)
    Button submit;
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.mSelectCertificateType)
    Spinner selectCertificateType;
    @ViewById(R.id.idCardNum)
    EditText idCardNum;
    @ViewById(R.id.pic_z)
    ImageView pic1;

    @ViewById(R.id.pic_f)
    ImageView pic2;

    @AfterViews
    void initActionBar() {
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initTitle("实名认证", 0);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // Only one certificate type is offered, and submit never reads the spinner selection.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.lay_simple_spinner_item, new String[]{"身份证"});
        selectCertificateType.setAdapter(adapter);

        // The PicItems need pic1 and pic2, so they are built here, after the views are bound.
        // choosePic and onActivityResult assume this has already run.
        picItem1 = new PicItem(pic1);
        picItem2 = new PicItem(pic2);
    }

    @AfterViews
    void CheckIsAuthen() {
        CheckAuthenRequest request = new CheckAuthenRequest();
        request.uid = Global.getUserController().getUserId();
        Global.getNewRemoteClient().request(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {
                // Ignores the reply if the activity is gone or the request was cancelled, so no
                // toast or dialog appears on a finished screen.
                if (!NameAuthenticationActivity.this.getActivityLifeHandle().isAvailable() || isCancel) return;
                if (isSuccess && result != null) {
                    // retCode 0 means not yet verified: it only shows a toast and leaves the form
                    // usable. Any other code shows the server's message in a dialog that a tap
                    // outside cannot close.
                    if (result.retCode == 0) {
                        Global.showToast("您还没有认证！");
                    } else {
                        mLoadingDialog = new MaterialDialog.Builder(NameAuthenticationActivity.this).content(result.errorMessage).cancelable(false).show();
                        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Back is the only way out: it closes the dialog and leaves the
                                // activity. Other keys return false, so the dialog handles them as
                                // usual.
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    mLoadingDialog.dismiss();
                                    onBackPressed();
                                    return true;
                                }
                                return false;
                            }
                        });
                    }
                } else {
                    // On a network or parse failure, errMsg is shown as a toast and the form stays
                    // open.
                    Global.showToast(errMsg);
                }
            }
        });
    }

    @Click(R.id.pic_z_btn)
    void choosePic1() {
        choosePic(picItem1);
    }

    @Click(R.id.pic_f_btn)
    void choosePic2() {
        choosePic(picItem2);
    }

    private PicItem picItem1;
    private PicItem picItem2;

    /**
     * picItem names the slot, and comparing it with picItem1 picks the request code, so the result
     * lands in the same slot that opened the chooser.
     */
    private void choosePic(final PicItem picItem) {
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
                        // API 19 and above use ACTION_OPEN_DOCUMENT and older levels use
                        // ACTION_GET_CONTENT; both ask for openable images.
                        if (Build.VERSION.SDK_INT >= 19) {
                            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        } else {
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                        }
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(intent, picItem == picItem1 ? RequestCodePic1FromLocal : RequestCodePic2FromLocal);
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes straight into this slot's temp file, so the result
                        // Intent's data is never read for camera results.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, picItem.mTempUri);
                        startActivityForResult(intent, picItem == picItem1 ? RequestCodePic1FromCamera : RequestCodePic2FromCamera);
                    }
                })
                .show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RequestCodePic1FromCamera:
                // For camera results only RESULT_OK counts; the picture is then the temp file
                // whose URI was passed as EXTRA_OUTPUT.
                if (resultCode == RESULT_OK) {
                    picItem1.theChoose = picItem1.mTempUri;
                    updatePic(picItem1);
                }
                break;
            case RequestCodePic1FromLocal:
                // Picker results depend on a non-null data URI, not on resultCode; a result with
                // no data leaves the slot unchanged.
                Uri picUriFromLocl = data == null ? null : data.getData();
                if (picUriFromLocl != null) {
                    // The content URI is turned into a file path and wrapped again as a file URI,
                    // so submit can resolve it to a path the same way as a camera file.
                    String dbPicPath = FileHelper.getPath(this, picUriFromLocl);
                    picItem1.theChoose = Uri.parse("file:///" + dbPicPath);
                    updatePic(picItem1);
                }
                break;
            case RequestCodePic2FromCamera:
                if (resultCode == RESULT_OK) {
                    picItem2.theChoose = picItem2.mTempUri;
                    updatePic(picItem2);
                }
                break;
            case RequestCodePic2FromLocal:
                Uri picUriFromLocl2 = data == null ? null : data.getData();
                if (picUriFromLocl2 != null) {
                    String dbPicPath = FileHelper.getPath(this, picUriFromLocl2);
                    picItem2.theChoose = Uri.parse("file:///" + dbPicPath);
                    updatePic(picItem2);
                }
                break;
        }
    }

    /**
     * Resets the slot's upload URL and shows theChoose in its ImageView; a null choice blanks the
     * view.
     */
    private void updatePic(PicItem picItem) {
        picItem.remoteChooseUploadUrl = null;
        if (picItem.theChoose == null) {
            picItem.mView.setImageBitmap(null);
        } else {
            // The slot's previous SimpleImageAware is cleared before a new one is made, so only
            // the newest one stays tied to this view.
            if (picItem.picAware != null) {
                picItem.picAware.clear();
            }
            picItem.picAware = new SimpleImageAware(picItem.mView);
            ImageLoader.getInstance().displayImage(picItem.theChoose.toString(), picItem.picAware, ImageOptionsConfig.getOrdinaryPic());
        }
    }

    @Click(R.id.submit)
    void submit() {
        // Each chosen URI is turned back into a local path. If either path is empty a prompt is
        // shown, and nothing is compressed or sent.
        String pathPic1 = FileHelper.getPath(this, picItem1.theChoose);
        String pathPic2 = FileHelper.getPath(this, picItem2.theChoose);
        if (TextUtils.isEmpty(pathPic1) || TextUtils.isEmpty(pathPic2)) {
            Global.showToast("请选择照片");
        } else {
            // The upload uses compressed copies written to new cache files, not the chosen files
            // themselves.
            File file_z_path = compressPic(picItem1, pathPic1);
            File file_f_path = compressPic(picItem2, pathPic2);
            Log.e("file_z+path", file_z_path.getAbsolutePath());
            Log.e("file_f_path", file_f_path.getAbsolutePath());
            pushNewPositionInfo(file_z_path, file_f_path);
        }
    }

    /**
     * Needs a non-empty ID number: otherwise it shows a toast and returns with no network call.
     * The post then runs on a new thread, off the UI thread.
     */
    private void pushNewPositionInfo( final File zPic, final File fPic) {
        final String idcard = idCardNum.getText().toString();
        if (TextUtils.isEmpty(idcard)) {
            Global.showToast("请填写证件号");
            return;
        }
        // If CheckIsAuthen has already set mLoadingDialog, this reuses that dialog and gives it
        // the progress title and text.
        MaterialDialog dialog = findOrNewLoadingTip();
        dialog.setTitle("正在保存...");
        dialog.setContent("请稍候，正在保存相关信息...");
        dialog.show();
        Runnable uploadTask = new Runnable() {
            @Override
            public void run() {

                OauthRequest request = new OauthRequest();
                String url = request.getApiPath();

                HttpClient httpclient = new DefaultHttpClient();
                HttpPost post = new HttpPost(RemoteConfig.getUrl(url));
                FileBody fileBody_z = new FileBody(zPic, "image/jpg");
                FileBody fileBody_f = new FileBody(fPic, "image/jpg");
                StringBody uid = null;
                StringBody card = null;
                StringBody app = null;
                StringBody time = null;
                StringBody sign = null;

                // Cutting the millisecond clock to its first ten digits gives whole seconds for
                // today's thirteen-digit values, e.g. 1234567890123 becomes 1234567890.
                String timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
                // These params only build the string that is signed; the request itself is the
                // MultipartEntity below.
                RequestParams params = new RequestParams();
                //根据要求的顺序添加参数
                params.put("app", Global.APP_PARAM);
                try {
                    params.put("file_f", fPic);
                    params.put("file_z", zPic);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                params.put("idcard", idcard);
                params.put("time", timestamp);
                params.put("uid", Global.getUserController().getUserId());

                String sign_str = null;
                try {
                    sign_str = StrUtils.toQueryString(params);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The signature is the MD5 of that query string with Global.KEY appended, sent as
                // the sign part. Changing any value or the order above changes it.
                String signstr = MD5.GetMD5Code(sign_str + Global.KEY);
                try {
                    uid = new StringBody(Global.getUserController().getUserId() + "");
                    card = new StringBody(idcard);
                    app = new StringBody(Global.APP_PARAM);
                    time = new StringBody(timestamp);
                    sign = new StringBody(signstr);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Parts are added in the same order as the signed params, with sign last, so the
                // body carries the same fields that were signed.
                MultipartEntity entity = new MultipartEntity();
                entity.addPart("app", app);
                entity.addPart("file_f", fileBody_f);
                entity.addPart("file_z", fileBody_z);
                entity.addPart("idcard", card);
                entity.addPart("time", time);
                entity.addPart("uid", uid);
                entity.addPart("sign", sign);

                post.setEntity(entity);

                HttpResponse response = null;
                try {
                    NewRemoteClient.setSSLSocket(httpclient);
                    response = httpclient.execute(post);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only an HTTP 200 with a body is parsed: retCode 0 shows the success toast, and
                // any other code shows the server's errorMessage. Any other status, or a failed
                // execute, shows no message.
                if (response != null) {
                    if (HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                        HttpEntity entity1 = response.getEntity();
                        if (entity1 != null) {
                            try {
                                String str = EntityUtils.toString(entity1);
                                BaseResult result = GsonUtils.parsing(str, BaseResult.class);
                                if (result.retCode == 0) {
                                    Global.showToast("提交成功,请等待审核！");
                                } else {
                                    Global.showToast(result.errorMessage);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Runs whatever the outcome, closing the progress tip and shutting down the
                // client's connection manager.
                dismissLoadingTipIfHave();
                httpclient.getConnectionManager().shutdown();
            }
        };
        Thread t = new Thread(uploadTask);
        t.start();
    }

    /**
     * Compresses the image at the given path with BitmapUtils.compress into a new UUID-named .jpg
     * in the usable cache dir, and returns that new file.
     */
    File compressPic(PicItem picItem, String uri) {
        File picFile = new File(uri);
        File cacheDir = FileHelper.getUsableCacheDir(Global.getSellavioApplication());
        File tempPicFile = new File(cacheDir, UUID.randomUUID().toString() + ".jpg");
        BitmapUtils.compress(picFile, tempPicFile);
        return tempPicFile;
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.backMenu) {
            onBackPressed();
            return true;
        } else {
            return super.onMenuClick(id);
        }
    }

    /**
     * Builds an indeterminate progress dialog that cannot be cancelled, and only when none exists,
     * so repeated submits reuse one instance.
     */
    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this).progress(true, 0).cancelable(false).build();
        }
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    /**
     * One photo slot: the camera's target file and its URI, the view that shows the picture, and
     * the current choice.
     */
    class PicItem {
        final File mTempFile;
        final Uri mTempUri;
        final ImageView mView;
        /**
         * Stays null until a camera or picker result arrives; submit resolves it to find the file
         * to upload.
         */
        Uri theChoose = null;
        SimpleImageAware picAware;
        String remoteChooseUploadUrl;

        PicItem(ImageView view) {
            File cacheDir = FileHelper.getUsableCacheDir(Global.getSellavioApplication());
            // A random UUID name gives each slot its own camera target, so the two slots never
            // share a file; any file already at that name is deleted.
            mTempFile = new File(cacheDir, UUID.randomUUID().toString() + ".jpg");
            if (mTempFile.exists()) mTempFile.delete();
            mTempUri = Uri.parse("file:///" + mTempFile.getAbsolutePath());
            mView = view;
        }
    }
}

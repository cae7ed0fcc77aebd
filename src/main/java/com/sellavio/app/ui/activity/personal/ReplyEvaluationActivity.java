/*
 * Implements a screen where the user writes a reply to an evaluation identified by the "commentId"
 * int extra of the launching intent. The two @AfterViews methods set up the action bar and read
 * that id, leaving the screen if it is absent. Tapping submit validates the text and shows a
 * non-cancelable progress dialog. It then sends a NewProfessionalEvaluationReplyRequest carrying
 * user id, comment id and text. On a server retCode of 0 it returns result code 200 with the same
 * comment id and closes; otherwise it toasts the error.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.NewProfessionalEvaluationReplyRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 测评回复
 */
@EActivity(R.layout.activity_reply_evaluation)
public class ReplyEvaluationActivity extends BaseActivity {
    public static final String E_K_Data = "ekData";

    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.submitBtn)
    Button submit;
    @ViewById(R.id.editText)
    EditText editText;

    /**
     * Id of the evaluation being replied to; stays -1 when the launching intent lacks "commentId".
     */
    private int mData;

    /**
     * Created lazily by findOrNewLoadingTip and reused for every submit.
     */
    private MaterialDialog mLoadingDialog;

    @AfterViews
    void initActionBar() {
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("回复", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
    }

    @AfterViews
    void initContent() {
        // getIntExtra returns the default -1 when the extra is missing, which the next check
        // treats as bad input.
        mData = getIntent().getIntExtra("commentId", -1);
        if (mData == -1) {
            Global.showToast("数据错误");
            // Leaves the screen with only a toast; no result is set, so the caller sees whatever
            // default result the activity had.
            onBackPressed();
        }
    }

    @Click(R.id.submitBtn)
    void submit() {
        String comment = editText.getText().toString();
        // TextUtils.isEmpty rejects only null and "", so a reply of "   " passes and is sent as
        // is.
        if (!TextUtils.isEmpty(comment)) {
            findOrNewLoadingTip().show();

            //正常提交
            NewProfessionalEvaluationReplyRequest request = new NewProfessionalEvaluationReplyRequest();
            request.uid = Global.getUserController().getUserId();
            request.commentId = mData;
            request.comment = comment;

            Global.getNewRemoteClient().requestWhenLogon(request,
                    new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class,getActivityLifeHandle()){
                        @Override
                        public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {

                            // If the activity is no longer available the callback does nothing,
                            // not even dismissing the dialog.
                            if(!ReplyEvaluationActivity.this.getActivityLifeHandle().isAvailable()){
                                return;
                            }
                            // A cancelled request also returns before the dialog is dismissed.
                            if(isCancel){
                                return;
                            }

                            //关闭加载提示
                            dismissLoadingTipIfHave();

                            // isSuccess with a result separates transport failure (toast errMsg)
                            // from a server-side rejection (nonzero retCode, toast errorMessage).
                            if(isSuccess && result != null){
                                //成功处理
                                if(result.retCode == 0){
                                    //处理顺了

                                    //设置结果值
                                    Intent intent = new Intent();
                                    intent.putExtra("commentId", mData);
                                    // 200 is a custom result code, not RESULT_OK; the caller must
                                    // check for 200 to learn the reply for this commentId went
                                    // through.
                                    setResult(200, intent);
                                    //退出界面
                                    onBackPressed();
                                }else{
                                    Global.showToast(result.errorMessage);
                                }

                            }else{
                                Global.showToast(errMsg);
                            }
                        }
                    });
        } else {
            Global.showToast("没有要回复的内容！");
        }
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if (itemId == R.id.backMenu) {
            onBackPressed();
            return true;
        } else {
            return super.onMenuClick(itemId);
        }
    }

    private MaterialDialog findOrNewLoadingTip() {
        // Built once; cancelable(false) keeps the user from dismissing it while the request is in
        // flight.
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }

        // Content is set on every call, so a reused dialog always shows this text.
        mLoadingDialog.setContent("请稍候，正在提交相关信息...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        // Null only if submit never reached the dialog, so dismissing is skipped rather than
        // failing.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

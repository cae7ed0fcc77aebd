/*
 * Lists the logged-in user's interview-impression messages and lets the user open one message's
 * rating or delete a message. On each resume, the facerating flag in the sellavio_app_profile
 * preferences (default true) decides whether checkDataUpdate fetches the list or the mask is just
 * hidden, leaving the list empty. A fetch fills the adapter and marks type-32 messages read. A
 * delete shows a progress dialog, sends the request, and on success fetches again, and that fetch
 * dismisses the dialog. Both callbacks return early when the activity is no longer available or
 * the request was cancelled.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.DelMsgRequest;
import com.sellavio.app.mode.remote.request.ListMsgRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.ListImpressionMsgResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.adapter.InterviewImpressionAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_interview_impression)
public class InterviewImpressionActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener {
    @ViewById(R.id.listView)
    ListView mLvItems;
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /**
     * This dialog is created on the first delete and reused after that; it is dismissed by the
     * fetch callback or when a delete fails.
     */
    private MaterialDialog mLoadingDialog;
    private InterviewImpressionAdapter mInterviewImpressionAdapter;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("面试印象",0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        // The activity is passed twice: once as the context and once as the DeleteItemListener
        // that receives onItemDelete.
        mInterviewImpressionAdapter = new InterviewImpressionAdapter(this,this);
        mLvItems.setAdapter(mInterviewImpressionAdapter);
        mLvItems.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen fetches the list again whenever
        // the flag is true.
        SharedPreferences sp = getSharedPreferences("sellavio_app_profile", Context.MODE_PRIVATE);
        boolean facerating = sp.getBoolean("facerating", true);
        if(facerating){
            checkDataUpdate();
        }else{
            ViewUtils.goneView(llLoadingMask);
        }
    }
    private void checkDataUpdate() {
        ListMsgRequest request=new ListMsgRequest();
        request.uid= Global.getUserController().getUserId();
        // Type 32 selects which messages are listed, and the same number is passed to
        // Global.setMsgRead after a good result.
        request.type=32;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<ListImpressionMsgResult>(ListImpressionMsgResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListImpressionMsgResult result, String errMsg) {
                // If the activity is gone or the request was cancelled, all UI work is skipped and
                // the mask and dialog are left as they are.
                if (!InterviewImpressionActivity.this.getActivityLifeHandle().isAvailable() || isCancel) return;
                ViewUtils.goneView(llLoadingMask);
                // This also dismisses the delete dialog, because a successful delete ends by
                // calling checkDataUpdate.
                dismissLoadingTipIfHave();
                if (isSuccess && result != null) {
                    // A retCode of 0 fills the list. Any other code, or a failed request, clears
                    // the list with update(null) and shows the error text as a toast.
                    if (result.retCode == 0) {
                        mInterviewImpressionAdapter.update(result.impressionMsgInfoList);
                        Global.setMsgRead(32,InterviewImpressionActivity.this.getActivityLifeHandle());
                    } else {
                        mInterviewImpressionAdapter.update(null);
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    mInterviewImpressionAdapter.update(null);
                    Global.showToast(errMsg);
                }
            }
        });
    }

    @Inject
    NormalActionBar actionBar;

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        } else {
            return super.onMenuClick(menuId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        // Only InterviewImpressionMsgInfo rows open the detail screen; the row's ratingId goes
        // through Integer.valueOf and is sent as the interviewId extra.
        if(item!=null&&item instanceof ListImpressionMsgResult.InterviewImpressionMsgInfo){
            Intent intent=new Intent(this,EvaluationInterviewInformationActivity_.class);
            intent.putExtra("interviewId",Integer.valueOf(((ListImpressionMsgResult.InterviewImpressionMsgInfo) item).ratingId));
            startActivity(intent);//查看评价信息
        }
    }

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this).progress(true, 0).cancelable(false).build();
        }
        // The title and content are reset on every call, so a reused dialog always shows the same
        // fixed text.
        mLoadingDialog.setTitle("正在删除...");
        mLoadingDialog.setContent("请稍候，正在删除相关信息...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onItemDelete(int position) {
        // Nothing happens if the adapter is not set yet or the position returns no item.
        if(mInterviewImpressionAdapter!=null){
            ListImpressionMsgResult.InterviewImpressionMsgInfo item=mInterviewImpressionAdapter.getItem(position);
            if(item!=null){
                //请求删除
                findOrNewLoadingTip().show();
                DelMsgRequest del=new DelMsgRequest();
                del.msgId=item.id;
                del.uid=Global.getUserController().getUserId();
                Global.getNewRemoteClient().requestWhenLogon(del, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {
                        if (!InterviewImpressionActivity.this.getActivityLifeHandle().isAvailable() || isCancel) return;
                        if (isSuccess && result != null) {
                            if (result.retCode == 0) {
                                // On success the list is fetched again instead of removing the row
                                // locally, and the dialog stays up until that fetch finishes.
                                checkDataUpdate();
                            } else {
                                dismissLoadingTipIfHave();
                                Global.showToast(result.errorMessage);
                            }
                        } else {
                            // A failed request and a non-zero retCode both dismiss the dialog and
                            // keep the current list.
                            dismissLoadingTipIfHave();
                            Global.showToast(errMsg);
                        }
                    }
                });
            }
        }
    }
}

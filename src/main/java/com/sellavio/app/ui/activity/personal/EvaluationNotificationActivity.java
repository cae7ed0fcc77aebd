/*
 * Shows the current user's evaluation notifications and lets the user open or delete one. Once the
 * views are bound, initActionBar and initContent set up the bar, the adapter and the click
 * listener, and leave the loading mask visible. Each onResume reloads the type-31 message list
 * through checkDataUpdate when the stored "rating" flag is true, and otherwise only hides the
 * mask. A click opens a professional or an enterprise detail screen depending on the item's type.
 * A delete shows a progress dialog, sends a delete request, and on success reloads the list, and
 * that reload's completion dismisses the dialog.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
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
import com.sellavio.app.ui.adapter.EvaluationNotificationAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_resume_browse_notification)
public class EvaluationNotificationActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener {

    /**
     * Filled by injection rather than by view lookup; it must be set before initActionBar runs.
     */
    @Inject
    NormalActionBar actionBar;

    @AfterViews
    void initActionBar(){
        actionBar.initTitle("评价通知", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }


    @ViewById(R.id.listView)
    ListView mLvRecords;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @AfterViews
    void initContent(){
        // The mask stays up until checkDataUpdate completes, or until onResume finds the "rating"
        // flag false.
        ViewUtils.showView(llLoadingMask);

        // This activity is passed both as the context and as the DeleteItemListener whose
        // onItemDelete handles removal by position.
        mAdapter = new EvaluationNotificationAdapter(this, this);
        mLvRecords.setAdapter(mAdapter);
        mLvRecords.setOnItemClickListener(this);
    }

    private EvaluationNotificationAdapter mAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        //检查评价是否更新
        if(getSharedPreferences("sellavio_app_profile", MODE_PRIVATE).getBoolean("rating", true))
            checkDataUpdate();
        else
            ViewUtils.goneView(llLoadingMask);
    }


    private void checkDataUpdate(){
        ListMsgRequest request = new ListMsgRequest();
        request.uid = Global.getUserController().getUserId();
        // Message type 31 selects evaluation notices; the same code goes to Global.setMsgRead
        // after a successful load.
        request.type = 31;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<ListImpressionMsgResult>(ListImpressionMsgResult.class, getActivityLifeHandle()){

            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListImpressionMsgResult result, String errorMessage) {
                // A result that arrives after the activity is no longer available, or after the
                // request was cancelled, is dropped without touching any view.
                if(!getActivityLifeHandle().isAvailable())
                    return;

                if(isCancel)
                    return;

                ViewUtils.goneView(llLoadingMask);
                // Also closes the delete progress dialog, because a successful delete ends by
                // calling this reload.
                dismissLoadingTipIfHave();

                // Only a successful call with retCode 0 fills the list and marks type 31 as read;
                // a server error code or a failed call empties the list with update(null) and
                // shows the matching message as a toast.
                if(isSuccess && null != result){
                    if(result.retCode == 0){
                        mAdapter.update(result.impressionMsgInfoList);
                        Global.setMsgRead(31, getActivityLifeHandle());
                    }else{
                        mAdapter.update(null);
                        Global.showToast(result.errorMessage);
                    }
                }else{
                    mAdapter.update(null);
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(menuId);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getAdapter().getItem(position);
        // Items that are null or not an InterviewImpressionMsgInfo are ignored.
        if(null == obj || !(obj instanceof ListImpressionMsgResult.InterviewImpressionMsgInfo))
            return;

        Intent it = null;

        // Only the type "employee_rating" opens the professional screen; any other type opens the
        // enterprise screen.
        if(((ListImpressionMsgResult.InterviewImpressionMsgInfo)obj).type.equals("employee_rating"))  //专业评价
            it = new Intent(this, EvaluationProfessionalInformationActivity_.class);
        else
            it = new Intent(this, EvaluationEnterpriseInformationActivity_.class);

        // The rating id is passed as an Integer extra under the key "commentId".
        it.putExtra("commentId", Integer.valueOf(((ListImpressionMsgResult.InterviewImpressionMsgInfo) obj).ratingId));
        startActivity(it);
    }

    private MaterialDialog mLoadingDialog;

    /**
     * The dialog is built once, indeterminate and not cancelable, and later calls reuse it; the
     * title and content are set again on every call.
     */
    private MaterialDialog findOrNewLoadingTip(){
        if(null == mLoadingDialog){
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }

            mLoadingDialog.setTitle("正在删除...");
            mLoadingDialog.setContent("请稍候，正在删除相关信息...");

        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave(){
        if(null != mLoadingDialog)
            mLoadingDialog.dismiss();
    }



    @Override
    public void onItemDelete(int position) {
        if(null == mAdapter )
            return;

        final ListImpressionMsgResult.InterviewImpressionMsgInfo msgInfo = mAdapter.getItem(position);

        if(null != msgInfo){
            // The dialog is shown before the request is sent; it is dismissed here on failure, or
            // after the follow-up reload on success.
            findOrNewLoadingTip().show();

            DelMsgRequest request = new DelMsgRequest();
            request.msgId = msgInfo.id;
            request.uid = Global.getUserController().getUserId();

            Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {

                @Override
                public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errorMessage) {
                    if(!getActivityLifeHandle().isAvailable())
                        return;

                    if(isCancel)
                        return;

                    if(isSuccess && null != result){
                        if(result.retCode == 0){
                            // On success the dialog stays open, because the reload's onFinish is
                            // what dismisses it.
                            checkDataUpdate();
                        }else{
                            dismissLoadingTipIfHave();
                            Global.showToast(result.errorMessage);
                        }
                    }else{
                        dismissLoadingTipIfHave();
                        Global.showToast(errorMessage);
                    }
                }
            });
        }
    }
}

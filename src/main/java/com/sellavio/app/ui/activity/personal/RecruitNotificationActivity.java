/*
 * Lists the current user's recruitment notifications, fetched in onResume as message type 22, and
 * opens a tapped row as a web page in RecruitConcreteNotificationActivity_. onItemDelete shows a
 * progress dialog, sends a delete request, and on success reloads the list; the reload's callback
 * then dismisses the dialog. Each network callback first checks that the activity life handle is
 * still available and the request was not cancelled. A stored false "offer" preference skips the
 * fetch and just hides the mask.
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
import com.sellavio.app.mode.remote.request.GetInterviewNoticeRequest;
import com.sellavio.app.mode.remote.request.ListMsgRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.ListMsgResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.adapter.RecruitNotificationAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_recruit_notification)
public class RecruitNotificationActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, DeleteItemListener {

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @ViewById(R.id.listView)
    ListView mLvItems;

    /**
     * Created in initContent. The fetch callback calls it without a null check, and onItemDelete
     * checks it before use.
     */
    private RecruitNotificationAdapter mRecruitNotificationAdapter;
    /**
     * Built lazily on the first delete and reused afterwards; both the delete and the reload
     * callbacks dismiss it.
     */
    private MaterialDialog mLoadingDialog;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("录取通知", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // The mask stays up until the first fetch returns or onResume finds the "offer" flag
        // false.
        ViewUtils.showView(llLoadingMask);
        // this is passed twice: once as the activity and once, since it implements
        // DeleteItemListener, as the receiver of onItemDelete.
        mRecruitNotificationAdapter = new RecruitNotificationAdapter(this, this);
        mLvItems.setAdapter(mRecruitNotificationAdapter);
        mLvItems.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads "offer" from the "sellavio_app_profile" preferences in private mode 0. A missing
        // key counts as true, so the list is fetched unless false was stored.
        boolean isInterviewOfferExist = getSharedPreferences("sellavio_app_profile", 0).getBoolean("offer", true);
        if(isInterviewOfferExist){
            // The fetch repeats on every resume, so coming back from the detail page refreshes the
            // list.
            checkDataUpdate();
        }else{
            ViewUtils.goneView(llLoadingMask);
        }
    }

    private void checkDataUpdate() {
        ListMsgRequest data = new ListMsgRequest();
        data.uid = Global.getUserController().getUserId();
        // Type 22 is the same value later passed to Global.setMsgRead, so the type that is listed
        // is the type marked read.
        data.type = 22;
        Global.getNewRemoteClient().requestWhenLogon(data, new SimpleActivityGsonResultHandle<ListMsgResult>(ListMsgResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListMsgResult result, String errMsg) {
                // No UI work happens once the handle is unavailable or the request was cancelled,
                // so the mask and dialog are left as they are.
                if (!RecruitNotificationActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                // When this fetch follows a successful delete, this call closes that delete's
                // dialog.
                dismissLoadingTipIfHave();

                if (isSuccess && result != null) {
                    // retCode 0 means success. The adapter gets the new list and then the type-22
                    // messages are marked read; any other code empties the list and shows the
                    // server's errorMessage.
                    if (result.retCode == 0) {

                        mRecruitNotificationAdapter.update(result.msgInfoList);
                        Global.setMsgRead(22, RecruitNotificationActivity.this.getActivityLifeHandle());
                    } else {
                        mRecruitNotificationAdapter.update(null);
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    // A transport failure or null result also empties the list, via update(null),
                    // and shows errMsg.
                    mRecruitNotificationAdapter.update(null);
                    Global.showToast(errMsg);
                }
            }
        });
    }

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
        // The row comes from the adapter. Only InterviewMsgInfo items open the detail page; null
        // and other types are ignored.
        Object object = parent.getAdapter().getItem(position);
        if (object != null) {
            if (object instanceof ListMsgResult.InterviewMsgInfo) {
                GetInterviewNoticeRequest data = new GetInterviewNoticeRequest();
                data.uid = Global.getUserController().getUserId();
                data.id = ((ListMsgResult.InterviewMsgInfo) object).id;
                // Targets the RecruitConcreteNotificationActivity_ subclass, so its view binding
                // and @AfterViews setup run.
                Intent intent = new Intent(this, com.sellavio.app.ui.activity.personal.RecruitConcreteNotificationActivity_.class);
                // Global.request4HtmlUrl turns the request into the URL that the detail page reads
                // from the LOAD_URl extra.
                intent.putExtra(RecruitConcreteNotificationActivity.LOAD_URl, Global.request4HtmlUrl(data));
                startActivity(intent);
            }
        }
    }

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            // progress(true, 0) gives an indeterminate spinner, and cancelable(false) keeps the
            // user from closing it while the delete runs.
            mLoadingDialog = new MaterialDialog.Builder(this).progress(true, 0).cancelable(false).build();
        }
        // Title and content are set on every call, so the reused dialog always shows the delete
        // wording.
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
        if (mRecruitNotificationAdapter != null) {
            // A null item for this position means no dialog is shown and no request is sent.
            ListMsgResult.InterviewMsgInfo itemObject = mRecruitNotificationAdapter.getItem(position);
            if (itemObject != null) {
                findOrNewLoadingTip().show();
                DelMsgRequest data = new DelMsgRequest();
                data.msgId = itemObject.id;
                data.uid = Global.getUserController().getUserId();
                Global.getNewRemoteClient().requestWhenLogon(data, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {
                        if (!RecruitNotificationActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                            return;
                        }

                        if (isSuccess && result != null) {
                            if (result.retCode == 0) {
                                // On success the dialog stays open; checkDataUpdate's callback
                                // dismisses it once the reloaded list arrives.
                                checkDataUpdate();
                            } else {
                                // On a server error the list is not reloaded, so the dialog is
                                // closed here before the message is shown.
                                dismissLoadingTipIfHave();
                                Global.showToast(result.errorMessage);
                            }
                        } else {
                            dismissLoadingTipIfHave();
                            Global.showToast(errMsg);
                        }
                    }
                });
            }

        }
    }
}

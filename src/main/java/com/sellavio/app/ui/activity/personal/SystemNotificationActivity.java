/*
 * Lists system messages for the logged-in user and lets the user delete them. After the views are
 * bound, initContent shows the loading mask and attaches the adapter. On each onResume the
 * "system" flag in the "sellavio_app_profile" preferences decides whether checkDataUpdate fetches
 * the list or the mask is simply hidden. A delete shows a progress dialog and sends a
 * DelMsgRequest. On success it reloads through checkDataUpdate, whose callback closes the dialog;
 * on failure the dialog is closed at once and a toast is shown.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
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
import com.sellavio.app.mode.remote.result.ListSystemMsgResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.adapter.SystemNotificationAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 系统通知
 *
 */
@SuppressWarnings("deprecation")
@EActivity(R.layout.activity_system_notification)
public class SystemNotificationActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener {
    /**
     * Read by initTitle; the subclass calls loadObjectGraph before it calls initTitle.
     */
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.listView)
    ListView mLvItems;
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /**
     * Created in initContent and null before that, which is why onItemDelete checks it.
     */
    private SystemNotificationAdapter mSystemNotificationAdapter;

    /**
     * 初始化标题bar配置
     */
    @AfterViews
    void initTitle() {
        actionBar.initTitle("\u7cfb\u7edf\u901a\u77e5", 0);
        // The back item uses R.id.backMenu, the id that onMenuClick turns into onBackPressed.
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // The mask stays visible until a fetch finishes or onResume finds the "system" flag off.
        ViewUtils.showView(llLoadingMask);

        mSystemNotificationAdapter = new SystemNotificationAdapter(this, this);
        mLvItems.setAdapter(mSystemNotificationAdapter);
        mLvItems.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing "system" key reads as true, so the list is fetched unless the flag was
        // explicitly set to false.
        SharedPreferences mAppSetting = getSharedPreferences("sellavio_app_profile", Context.MODE_PRIVATE);
        if (mAppSetting.getBoolean("system", true)) {
            checkDataUpdate();
        } else {
            ViewUtils.goneView(llLoadingMask);
        }
    }

    /**
     * Requests the message list for the current user id with type 11. A successful result passes
     * the same 11 to Global.setMsgRead, so the fetch and the read marking refer to the same type.
     */
    private void checkDataUpdate() {
        ListMsgRequest reqData = new ListMsgRequest();
        reqData.uid = Global.getUserController().getUserId();
        reqData.type = 11;
        Global.getNewRemoteClient().requestWhenLogon(reqData,
                new SimpleActivityGsonResultHandle<ListSystemMsgResult>(ListSystemMsgResult.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, ListSystemMsgResult jsonResult, String errMsg) {
                        // A late callback after the activity is no longer available, or a
                        // cancelled request, leaves the views untouched.
                        if (!SystemNotificationActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                            return;
                        }
                        // Every completed outcome hides the mask and the delete dialog, so a
                        // reload started by onItemDelete also ends that dialog.
                        ViewUtils.goneView(llLoadingMask);
                        dismissLoadingTipIfHave();
                        // There are three outcomes. A successful result with retCode 0 replaces
                        // the list and marks messages read. A nonzero retCode empties the list and
                        // toasts errorMessage. A failed or null result empties the list and toasts
                        // errMsg.
                        if (isSuccess && jsonResult != null) {
                            if (jsonResult.retCode == 0) {//成功就刷新界面，否则提示
                                mSystemNotificationAdapter.update(jsonResult.sysMsgInfoList);
                                Global.setMsgRead(11, SystemNotificationActivity.this.getActivityLifeHandle());
                            } else {
                                mSystemNotificationAdapter.update(null);
                                Global.showToast(jsonResult.errorMessage);
                            }
                        } else {
                            mSystemNotificationAdapter.update(null);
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
        }
        return super.onMenuClick(menuId);
    }

    /**
     * Created on first use and then reused for each delete.
     */
    private MaterialDialog mLoadingDialog;

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        // The title and content are set again on every call, so a reused dialog always shows the
        // delete text.
        mLoadingDialog.setTitle("\u6b63\u5728\u5220\u9664...");
        mLoadingDialog.setContent("\u8bf7\u7a0d\u5019\uff0c\u6b63\u5728\u5220\u9664\u76f8\u5173\u4fe1\u606f...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onItemDelete(int position) {
        // A delete that arrives before initContent has created the adapter is ignored.
        if (mSystemNotificationAdapter == null) {
            return;
        }
        ListSystemMsgResult.SysMsgInfo data = mSystemNotificationAdapter.getItem(position);
        if (data != null) {
            // The dialog is shown before the request and stays open until a failure branch below,
            // or the reload's callback, dismisses it.
            findOrNewLoadingTip().show();
            DelMsgRequest reqData = new DelMsgRequest();
            reqData.msgId = data.id;
            reqData.uid = Global.getUserController().getUserId();
            Global.getNewRemoteClient().requestWhenLogon(reqData,
                    new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                        @Override
                        public void onFinish(boolean isCancel, boolean isSuccess, BaseResult jsonResult, String errMsg) {
                            if (!SystemNotificationActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                                return;
                            }
                            if (isSuccess && jsonResult != null) {
                                if (jsonResult.retCode == 0) {//成功就刷新界面，否则提示
                                    // The dialog is not dismissed here; checkDataUpdate's callback
                                    // dismisses it once the refreshed list arrives.
                                    checkDataUpdate();
                                } else {
                                    dismissLoadingTipIfHave();
                                    Global.showToast(jsonResult.errorMessage);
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

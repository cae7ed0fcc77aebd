/*
 * Screen listing authorization messages. Views are set up once after layout. Each onResume then
 * fetches messages of type 23 for the current user when the oauth preference is on, fills
 * OauthNoticeAdapter and marks that type as read. Tapping an item opens
 * OauthConcreteNotificationActivity_ with the item written into the intent. onItemDelete sends a
 * DelMsgRequest and refetches the list on success. A loading mask covers the list until a fetch
 * reply arrives, and one lazily built dialog covers a delete until the refetch or an error ends
 * it.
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
import com.sellavio.app.mode.remote.result.ListOauthMsgResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.adapter.OauthNoticeAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.OauthMsgInfo;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_interview_impression)
public class AuthMessagesActivity extends BaseActivity implements AdapterView.OnItemClickListener,DeleteItemListener {
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.listView)
    ListView mLvItems;

    /**
     * Overlay shown from initContent until a fetch reply arrives or the oauth preference turns out
     * to be off.
     */
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;
    private MaterialDialog mLoadingDialog;
    /**
     * Set in initContent; onItemDelete checks it for null before use.
     */
    private OauthNoticeAdapter mOauthNoticeAdapter;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("授权消息", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // A click listener makes the mask clickable, so taps on it are consumed instead of
        // reaching the list underneath.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        // The activity is passed as both constructor arguments.
        mOauthNoticeAdapter = new OauthNoticeAdapter(this,this);
        mLvItems.setAdapter(mOauthNoticeAdapter);
        mLvItems.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sp = getSharedPreferences("sellavio_app_profile", Context.MODE_PRIVATE);
        // A missing key counts as true, so the list is fetched unless the preference was stored as
        // false.
        boolean oauth = sp.getBoolean("oauth", true);
        // Fetching from onResume reloads the list each time the screen returns to the front, for
        // instance after the detail screen closes.
        if (oauth) {
            checkDataUpdate();
        } else {
            ViewUtils.goneView(llLoadingMask);
        }
    }

    private void checkDataUpdate() {

        ListMsgRequest request = new ListMsgRequest();
        request.uid = Global.getUserController().getUserId();
        // The same type code 23 is passed to Global.setMsgRead after a successful load.
        request.type = 23;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<ListOauthMsgResult>(ListOauthMsgResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListOauthMsgResult result, String errorStr) {
                if (AuthMessagesActivity.this.getActivityLifeHandle().isAvailable()) {
                    if (isCancel) return;
                    // The mask and any delete dialog are both cleared on every non-cancelled
                    // reply, so a delete ends here when its refetch answers.
                    ViewUtils.goneView(llLoadingMask);
                    dismissLoadingTipIfHave();
                    if (isSuccess && result != null) {
                        if (result.retCode == 0) {
                            mOauthNoticeAdapter.update(result.oauthMsgInfoList);
                            Global.setMsgRead(23, AuthMessagesActivity.this.getActivityLifeHandle());
                        } else {
                            // On a server or transport error the adapter is given null, then the
                            // error text is shown as a toast.
                            mOauthNoticeAdapter.update(null);
                            Global.showToast(result.errorMessage);
                        }
                    } else {
                        mOauthNoticeAdapter.update(null);
                        Global.showToast(errorStr);
                    }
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
        Object item = parent.getAdapter().getItem(position);
        // Only OauthMsgInfo items open the detail screen; a null item or any other type is
        // ignored.
        if (item != null && item instanceof OauthMsgInfo) {
            Intent intent = new Intent(this, OauthConcreteNotificationActivity_.class);
            // The item travels through the storage controller under the key OAUTH instead of as a
            // plain extra.
            Global.getStorageControl().write2Intent(intent, item, "OAUTH");
            startActivity(intent);
        }
    }

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this).progress(true, 0).cancelable(false).build();
        }
        // The texts are reset on each call, and in this screen the dialog is used only for
        // deletes.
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
        if (mOauthNoticeAdapter != null) {
            OauthMsgInfo item = mOauthNoticeAdapter.getItem(position);
            if (item != null) {
                // The dialog stays up through the DelMsgRequest and, on success, through the
                // refetch, whose reply dismisses it.
                findOrNewLoadingTip().show();
                DelMsgRequest request = new DelMsgRequest();
                request.msgId = item.id;
                request.uid = Global.getUserController().getUserId();
                Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class,getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errorStr) {
                        if(AuthMessagesActivity.this.getActivityLifeHandle().isAvailable()) {
                            if (isCancel) return;
                            if (isSuccess && result != null) {
                                if (result.retCode==0) {
                                    // Success reloads the whole list rather than removing the row
                                    // locally; only the failure branches dismiss the dialog here.
                                    checkDataUpdate();
                                } else {
                                    dismissLoadingTipIfHave();
                                    Global.showToast(result.errorMessage);
                                }
                            } else {
                                dismissLoadingTipIfHave();
                                Global.showToast(errorStr);
                            }
                        }
                    }
                });
            }
        }
    }

}

/*
 * Account settings screen that shows the app version and the cache size and sends each menu tap to
 * another screen or action. The cache size is measured on a background thread on every resume and
 * again after clearing, then written to a text view on the UI thread. Logout asks for
 * confirmation, shows a progress dialog that cannot be cancelled, clears login state in the
 * background, then dismisses the dialog and opens the login screen. The update check registers a
 * result listener before it sends the Umeng update request.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.home.MsgSettingActivity_;
import com.sellavio.app.ui.activity.home.NameAuthenticationActivity_;
import com.sellavio.app.ui.activity.home.ShareSettingActivity_;
import com.sellavio.app.ui.activity.user.LoginActivity_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ABAppUtil;
import com.sellavio.app.util.BinaryUtils;
import com.sellavio.app.util.FileHelper;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 用户帐号管理页面,设置菜单
 */

@EActivity(R.layout.activity_mgr_account)
public class ManageAccountActivity extends BaseActivity {

    /**
     * Assigned by the injection binding's injectMembers; initActionBar dereferences it, so it must
     * be set before the views are initialised.
     */
    @Inject
    NormalActionBar actionBar;

    @ViewById
    TextView tvCacheUsed, tvNowVision;

    /**
     * Created lazily by findOrNewLoadingTip and reused afterwards; it stays null until the first
     * confirmed logout, which is why dismissLoadingTipIfHave checks for null.
     */
    private MaterialDialog mLoadingDialog;

    @AfterViews
    void initActionBar(){
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("账号设置", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
    }

    @AfterViews
    void initContent(){
        tvNowVision.setText(String.format("当前版本：%1$s", ABAppUtil.getAppVersion()));
        // Placeholder shown until the background measurement started from onResume posts the real
        // size.
        tvCacheUsed.setText("正在计算...");
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Runs on every resume, so the size is refreshed after returning from another screen.
        doSizeCache();
    }

    @Override
    public boolean onMenuClick(int itemId){
        // Only the back item is handled here; every other id falls through to BaseActivity.
        if(R.id.backMenu == itemId){
            onBackPressed();
            return true;
        }
        return super.onMenuClick(itemId);
    }

    @Click(R.id.menuEditPassword)
    void menuEditPassword(){
        startActivity(new Intent(this, ResetPasswordActivity_.class));
    }

    @Click(R.id.menuMsgSetting)
    void menuMsgSetting(){
        startActivity(new Intent(this, MsgSettingActivity_.class));
    }

    @Click(R.id.menuShareSetting)
    void menuShareSetting(){
        startActivity(new Intent(this, ShareSettingActivity_.class));
    }

    @Click(R.id.menuCheckAppUpdate)
    void menuCheckUpdate(){
        // The listener is registered before update() so the result reaches this screen's dialog or
        // toast instead of the automatic popup.
        initCheckUpdateListener(this);

        UmengUpdateAgent.update(this);
    }

    @Click(R.id.menuAboutApp)
    void aboutUs(){
        startActivity(new Intent(this, AboutUsActivity_.class));
    }

    @Click(R.id.menuNameAuth)
    void menuNameAuth(){
        startActivity(new Intent(this, NameAuthenticationActivity_.class));
    }

    @Click(R.id.menuClearCache)
    void menuClearCache(){
        String sMsg = tvCacheUsed.getText().toString();
        // The placeholder text acts as a busy flag: while a clear is running the view shows it, so
        // repeated taps return here and no second delete starts. fillCacheSize replaces it when
        // the new size arrives.
        if(TextUtils.equals("正在清理...", sMsg)) {
            return;
        }

        tvCacheUsed.setText("正在清理...");
        doDelCache();
    }

    @Background
    void doSizeCache(){
        long nSize = FileHelper.sizeCache(Global.getSellavioApplication());
        fillCacheSize(nSize);
    }

    @Background
    void doDelCache(){
        FileHelper.delCache(Global.getSellavioApplication());

        // The cache is measured again after deleting rather than assumed empty, so whatever
        // remains is what gets reported.
        long nSize = FileHelper.sizeCache(Global.getSellavioApplication());
        fillCacheSize(nSize);
    }

    @UiThread
    void fillCacheSize(long nSize) {
        // Runs on the UI thread because both callers run in the background and views must not be
        // touched from there.
        String sSize = BinaryUtils.scaleUnit(nSize);
        tvCacheUsed.setText(sSize);
    }

    @Click(R.id.menuLogout)
    void logout() {
        new MaterialDialog.Builder(this)
                .content("确定要退出吗？")
                .positiveText("退出")
                .negativeText("取消")
                .cancelable(true)
                .callback(new MaterialDialog.ButtonCallback(){
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        // Built with cancelable(false), so the user cannot dismiss it while
                        // Global.logout runs.
                        MaterialDialog loadingTip = findOrNewLoadingTip();
                        loadingTip.setTitle("正在退出...");
                        loadingTip.setContent("请稍候，正在清除相关数据...");
                        loadingTip.show();

                        asyncLogout();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                    }
                })
                .show();
    }

    @Background
    void asyncLogout(){
        // Runs off the UI thread; the screen change is posted back through logoutSuccessful.
        Global.logout();
        logoutSuccessful();
    }

    @UiThread
    void logoutSuccessful() {
        dismissLoadingTipIfHave();
        //退出后跳转到登录页面
        startActivity(new Intent(this, LoginActivity_.class));
    }

    private MaterialDialog findOrNewLoadingTip() {
        if(null == mLoadingDialog) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        if(null != mLoadingDialog){
            mLoadingDialog.dismiss();
        }
    }

    public void initCheckUpdateListener(final Context mContext){
        // Checks on any network type and suppresses the automatic popup, so the listener below
        // decides what to show.
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener(){
            @Override
            public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo){
                // Status 0 opens the update dialog and status 1 shows a short toast; any other
                // status shows nothing.
                switch (updateStatus){
                    case 0: // has update
                        UmengUpdateAgent.showUpdateDialog(mContext, updateInfo);
                        break;
                    case 1: // has no update
                        Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
                        break;

                }
            }
        });
    }
}

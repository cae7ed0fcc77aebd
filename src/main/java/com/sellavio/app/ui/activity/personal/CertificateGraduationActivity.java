/*
 * Lists graduation certificate entries taken from a stored resume blob, opens the tapped entry in
 * GetCertificateGraduationActivity_, and deletes entries through a remote request. Data goes from
 * the "Resume_Info" store, parsed as GetResumeResult, through parseData into the adapter.
 * Request4ResumeManager fetches the resume again and reports back through loadFinish, which
 * rereads the store, or through loadFail. getData runs on every onResume and again after each
 * successful delete, and the delete dialog is closed only when that reload ends. A footer holder
 * is shown after the items through WrappedListAdapter.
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
import com.sellavio.app.mode.remote.net.GetResumeResult;
import com.sellavio.app.mode.remote.net.LoadFinishListener;
import com.sellavio.app.mode.remote.net.Request4Del;
import com.sellavio.app.mode.remote.net.Request4ResumeManager;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.adapter.CertificateGraduationAdapter;
import com.sellavio.app.ui.adapter.WrappedListAdapter;
import com.sellavio.app.ui.viewholder.CertificateGraduationFooterHolder;
import com.sellavio.app.ui.viewholder.CertificateGraduationFooterHolder_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeEduCert;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_certificate_graduation)
public class CertificateGraduationActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener, LoadFinishListener {

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.listView)
    ListView mLvItems;
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /**
     * Built on the first delete and reused later; dismissLoadingTipIfHave does nothing if it was
     * never built.
     */
    private MaterialDialog mLoadingDialog;

    private CertificateGraduationAdapter mAdapter;
    /**
     * The list gets this wrapper instead of mAdapter, so a footer row can follow the certificate
     * rows.
     */
    private WrappedListAdapter<CertificateGraduationAdapter> mWrappedAdapter;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("毕业证书", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        // The mask is shown here and hidden by getData, parseData or loadFail.
        ViewUtils.showView(llLoadingMask);

        mAdapter = new CertificateGraduationAdapter(this, this);
        mWrappedAdapter = new WrappedListAdapter<CertificateGraduationAdapter>(mLvItems, mAdapter);
        mLvItems.setAdapter(mWrappedAdapter);
        mLvItems.setOnItemClickListener(this);

        CertificateGraduationFooterHolder footerHolder = CertificateGraduationFooterHolder_.build(this);
        // The footer is added after the wrapper has been set on the list.
        mWrappedAdapter.addFooter(footerHolder);
    }

    /**
     * Runs on every onResume. Without a cached resume, the mask is hidden and it is requested.
     * With one, the cached list is shown at once and a refresh is requested; loadFinish or
     * loadFail ends it.
     */
    private void getData() {
        byte[] resumeData = Global.getStorageControl().read4DataDir("Resume_Info");
        if (resumeData == null) {
            ViewUtils.goneView(llLoadingMask);
            new Request4ResumeManager(this).getResumeData(this);
        } else {
            // The bytes are decoded with the platform's default charset.
            String remsueStr = new String(resumeData);
            GetResumeResult result = GsonUtils.parsing(remsueStr, GetResumeResult.class);
            // The stored copy is shown at once, and the refresh request below follows it.
            parseData(remsueStr, result);

            Request4ResumeManager resumeManager = new Request4ResumeManager(this);
            resumeManager.getResumeData(this);
        }
    }

    private void parseData(String remsueStr, GetResumeResult result) {
        // retCode 0 shows result.item.eduCerts; any other code shows errorMessage and clears the
        // list. In both cases the mask is then hidden.
        if (result.retCode == 0) {
            mAdapter.update(result.item.eduCerts);
        } else {
            Global.showToast(result.errorMessage);
            mAdapter.update(null);
        }
        ViewUtils.goneView(llLoadingMask);
    }

    @Override
    public void loadFinish() {
        // The list is rebuilt from the store, not from the callback, so it shows the stored copy
        // as it is at this moment.
        byte[] resumeData = Global.getStorageControl().read4DataDir("Resume_Info");
        String remsueStr = new String(resumeData);
        GetResumeResult result = GsonUtils.parsing(remsueStr, GetResumeResult.class);
        parseData(remsueStr, result);
        // This also closes the delete dialog, because a successful delete calls getData, and
        // getData ends here or in loadFail.
        dismissLoadingTipIfHave();
    }

    @Override
    public void loadFail() {
        // On failure the list keeps what it already shows; only the mask and the dialog are
        // cleared.
        ViewUtils.goneView(llLoadingMask);
        dismissLoadingTipIfHave();
    }

    @Override
    public boolean onMenuClick(int itemId) {
        boolean result = false;
        // Only the back item is handled here; other ids go to BaseActivity.
        if (itemId == R.id.backMenu) {
            onBackPressed();
            result = true;
        } else {
            result = super.onMenuClick(itemId);
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getData runs every time the screen comes back to the foreground, not only once after the
        // views are bound.
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        // Any row that is not a ResumeEduCert, including null, is ignored.
        if (item == null || !(item instanceof ResumeEduCert)) {
            return;
        }
        Intent intent = new Intent(this, GetCertificateGraduationActivity_.class);
        // The whole ResumeEduCert is written into the intent under the key "ekData" by the storage
        // control.
        Global.getStorageControl().write2Intent(intent, item, "ekData");
        startActivity(intent);
    }

    @Override
    public void onItemDelete(int position) {
        // Returns if there is no adapter yet or no item at the given position.
        if (mAdapter == null) {
            return;
        }
        ResumeEduCert data = mAdapter.getItem(position);
        if (data == null) {
            return;
        }
        // The dialog cannot be cancelled by the user. It is closed on failure below, or by
        // loadFinish or loadFail after the getData call that follows a success.
        findOrNewLoadingTip().show();
        Request4Del request = new Request4Del();
        request.itemId = data.certId;
        request.userId = Global.getUserController().getUserId();
        // The request carries the certificate id, the user id and the module name "edu_cert".
        request.mname = "edu_cert";
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {

            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {
                // A gone activity or a cancelled request returns without closing the dialog.
                if (!CertificateGraduationActivity.this.getActivityLifeHandle().isAvailable()) {
                    return;
                }
                if (isCancel) {
                    return;
                }
                if (!isSuccess || result == null) {
                    dismissLoadingTipIfHave();
                    Global.showToast(errMsg);
                    return;
                }
                if (result.retCode == 0) {
                    // The row is not removed locally. getData reloads the stored copy and asks the
                    // server again, and the dialog stays open until that finishes.
                    getData();
                } else {
                    dismissLoadingTipIfHave();
                    Global.showToast(result.errorMessage);
                }
            }
        });
    }

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        // The title and text are set on every call, so a reused dialog always shows the delete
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
}

/*
 * Shows the user's résumé certificates in a list with a footer row, opens an editor when a
 * certificate is tapped, and deletes one after a confirmed server call. Each onResume calls
 * getData, which draws any stored résumé from the "Resume_Info" entry and then asks
 * Request4ResumeManager to refresh it. The manager reports back through loadFinish or loadFail,
 * and loadFinish reads the stored entry again and redraws the list. A delete shows a lazily built
 * progress dialog, sends Request4Del, and on success calls getData again, so the dialog stays up
 * until loadFinish or loadFail dismisses it.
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
import com.sellavio.app.ui.adapter.CertificateSeniorityAdapter;
import com.sellavio.app.ui.adapter.WrappedListAdapter;
import com.sellavio.app.ui.viewholder.CertificateSeniorityFooterHolder;
import com.sellavio.app.ui.viewholder.CertificateSeniorityFooterHolder_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeCert;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * FileName: CertificateSeniorityActivity.java
 *
 * @Description: [资历证书]
 */

@EActivity(R.layout.activity_certificate_seniority)
public class CertificateSeniorityActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener, LoadFinishListener{

    @ViewById(R.id.listView)
    ListView mLvCertificates;

    /**
     * A full-screen mask that hides the list until data arrives; it stays visible until parseData,
     * loadFail or the no-cache branch of getData hides it.
     */
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;


    @Inject
    NormalActionBar actionBar;


    @AfterViews
    void initActionBar() {
        actionBar.initTitle("资历证书", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    /**
     * The mask takes an InterceptClickListener so that taps land on it rather than on the list
     * below while it is showing.
     */
    @AfterViews
    void initContent() {
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);

        // The activity is passed twice, once as the context and once as the listener the adapter
        // calls back, so row deletes reach onItemDelete.
        mCertificateSeniorityAdapter = new CertificateSeniorityAdapter(this, this);
        // The list gets the wrapping adapter, not the certificate adapter, so positions seen in
        // onItemClick count the footer rows that the wrapper adds.
        mWrappedAdapter = new WrappedListAdapter<CertificateSeniorityAdapter>(mLvCertificates, mCertificateSeniorityAdapter);
        mLvCertificates.setAdapter(mWrappedAdapter);
        mLvCertificates.setOnItemClickListener(this);

        CertificateSeniorityFooterHolder footerHolder = CertificateSeniorityFooterHolder_.build(this);
        mWrappedAdapter.addFooter(footerHolder);
    }

    private CertificateSeniorityAdapter mCertificateSeniorityAdapter;
    private WrappedListAdapter<CertificateSeniorityAdapter> mWrappedAdapter;

    /**
     * Shows the cached resume first so the list fills without waiting, then asks the server to
     * refresh it. With nothing cached under "Resume_Info", the loading mask is hidden and the
     * resume is requested.
     */
    private void getData() {
        byte[] data = Global.getStorageControl().read4DataDir("Resume_Info");
        if (data == null) {
            ViewUtils.goneView(llLoadingMask);
            new Request4ResumeManager(this).getResumeData(this);
        } else {
            // The bytes are decoded with the platform default charset.
            String resumeStr = new String(data);
            GetResumeResult result = GsonUtils.parsing(resumeStr, GetResumeResult.class);
            parseData(resumeStr, result);
            // The server is asked for fresh data even when the stored copy has already been drawn,
            // and loadFinish then redraws the list from whatever the request stored.
            Request4ResumeManager queryRequest = new Request4ResumeManager(this);
            queryRequest.getResumeData(this);
        }
    }

    private void parseData(String str, GetResumeResult result) {
        // A retCode of 0 means success; any other code shows the server's message and passes null
        // to the adapter's update.
        if (result.retCode == 0) {
            mCertificateSeniorityAdapter.update(result.item.certs);
        } else {
            Global.showToast(result.errorMessage);
            mCertificateSeniorityAdapter.update(null);
        }
        ViewUtils.goneView(llLoadingMask);
    }

    /**
     * The result is not passed in, so this reads the same "Resume_Info" entry that getData reads
     * and relies on the request having written it.
     */
    @Override
    public void loadFinish() {
        //获取数据，更新adapter
        byte[] data = Global.getStorageControl().read4DataDir("Resume_Info");
        String resumeStr = new String(data);
        GetResumeResult result = GsonUtils.parsing(resumeStr, GetResumeResult.class);
        parseData(resumeStr, result);

        // This closes the delete dialog when the refresh came from onItemDelete; with no dialog
        // built it does nothing.
        dismissLoadingTipIfHave();
    }

    @Override
    public void loadFail() {
        ViewUtils.goneView(llLoadingMask);
        dismissLoadingTipIfHave();
    }

    @Override
    public boolean onMenuClick(int menuId) {
        boolean isConsume = true;
        if (menuId == R.id.backMenu) {
            onBackPressed();
        } else {
            isConsume = super.onMenuClick(menuId);
        }
        return isConsume;
    }

    /**
     * Reloading on every resume means the list shows changes made in
     * GetCertificateSeniorityActivity once the user comes back from it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item comes from the wrapping adapter, so the footer and any other row that is not a
        // ResumeCert opens nothing.
        Object object = adapterView.getAdapter().getItem(position);
        if (object != null && object instanceof ResumeCert) {
            Intent intent = new Intent(this, GetCertificateSeniorityActivity_.class);
            // The tapped certificate goes to the editor under the "ekData" key through the storage
            // controller.
            Global.getStorageControl().write2Intent(intent, object, "ekData");
            startActivity(intent);
        }
    }

    @Override
    public void onItemDelete(int position) {
        if (mCertificateSeniorityAdapter != null) {
            ResumeCert certificate = mCertificateSeniorityAdapter.getItem(position);
            if (certificate != null) {
                MaterialDialog loadingTip = findOrNewLoadingTip();
                loadingTip.show();
                Request4Del del = new Request4Del();
                del.itemId = certificate.certId;
                del.mname = "cert";
                // The request carries the certificate's id, the module name "cert" and the
                // logged-in user's id.
                del.userId = Global.getUserController().getUserId();

                Global.getNewRemoteClient().requestWhenLogon(del, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {
                        // Results that arrive after the activity has gone, or after the request
                        // was cancelled, are ignored, so nothing touches destroyed views.
                        if (!CertificateSeniorityActivity.this.getActivityLifeHandle().isAvailable() || isCancel) return;
                        if (isSuccess && (null != result)) {
                            if (0 == result.retCode) {
                                // 重新获取数据
                                getData();
                            } else {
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

    /**
     * Created once on first delete and reused for every later delete.
     */
    private MaterialDialog mLoadingDialog;

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            // Indeterminate progress with no cancel, so the user cannot dismiss it while the
            // delete is in flight.
            builder.progress(true, 0).cancelable(false);
            mLoadingDialog = builder.build();
        }
        // The title and text are set on every call, so the reused dialog always shows the delete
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

/*
 * Screen where the user picks company filters for industry, scope and the mPrSelectorData
 * category, then posts them as a ListCompanyRequest. Each of the three click handlers either
 * reuses cached SelectorData or shows a shared loading dialog and fetches a dictionary through the
 * remote client. The response is turned into SelectorData and handed to a goSelect method, which
 * caches it and opens SimpleSelectorActivity_ for a result. onActivityResult replaces the cache
 * with the returned selection and shows its names. saveFilter reads each cache's radio-selected
 * child, posts the request on the default EventBus and closes the screen.
 */
package com.sellavio.app.ui.activity.search;

import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleResultHandle;
import com.sellavio.app.mode.remote.net.Request4Common;
import com.sellavio.app.mode.remote.net.Request4Industry;
import com.sellavio.app.mode.remote.result.ListCompanyRequest;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.vo.DicComInfo;
import com.sellavio.app.vo.DicInfo;
import com.sellavio.app.vo.SelectorData;
import com.sellavio.app.vo.helper.SelectorDataHelper;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_company_filter_setting)
public class CompanyFilterSettingActivity extends BaseActivity {


    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; each routes
     * a result to its own cache field and text view.
     */
    public static final int RequestCodePrSelect = 110;
    public static final int RequestCodeScopeSelect = 111;
    private static final int RequestCodeExpectIndustry = 101;

    /**
     * Null means not loaded yet, so the matching click triggers a request. After a selection these
     * hold the data returned by the selector, which the next selector launch and saveFilter both
     * use.
     */
    private SelectorData mExpectIndustrySelectorData;
    private SelectorData mPrSelectorData;
    private SelectorData mScopeSelectorData;

    @ViewById(R.id.tvCompanyPrShower)
    TextView tvCompanyPrShower;

    @ViewById(R.id.tvIndustryShower)
    TextView tvIndustryShower;

    @ViewById(R.id.tvCompanyScaleShower)
    TextView tvCompanyScaleShower;

    @Inject
    NormalActionBar actionBar;

    /**
     * Runs after views are bound and needs the injected actionBar; the subclass calls
     * loadObjectGraph just before it.
     */
    @AfterViews
    void initActionBar(){
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("筛选", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
    }

    @Click(R.id.industry_category)
    void industryCat(){

        // Example: the first tap finds the cache null, shows the dialog and sends a request. Once
        // goSelectExpectIndustry has stored the result, a second tap skips the network and opens
        // the selector at once.
        if (mExpectIndustrySelectorData != null) {
            goSelectExpectIndustry(mExpectIndustrySelectorData);
        } else {
            findOrNewLoadingTip().show();
            asyncLoadListIndustry4DB();
        }
    }

    void asyncLoadListIndustry4DB(){
        Request4Industry request4Industry = new Request4Industry();

        // The result is handed to goSelectExpectIndustry, whose @UiThread annotation has it run on
        // the main thread whatever thread this callback uses.
        Global.getNewRemoteClient().requestWhenLogon(request4Industry, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isContinue, boolean isOk, JSONObject data, String msg) {
                // Dismissed before any branch, so the dialog closes on success, on a server error
                // and on a transport failure alike.
                dismissLoadingTipIfHave();
                if(isOk && data != null){
                    int retCode =  data.getInteger("ret_code");
                    // 0 means success. Any other value shows the server's error_message and leaves
                    // the cache null, so the next tap retries.
                    if(retCode == 0){
                        DicInfo dicLocation=  GsonUtils.parsing(data.toString(), DicInfo.class);
                        final SelectorData data1 = SelectorDataHelper.assemblyDBeanDicListLocation(dicLocation.itemList, SelectorData.Type.Radio);
                        goSelectExpectIndustry(data1);
                    } else {
                        Global.showToast(data.get("error_message").toString());

                    }
                }else {
                    Global.showToast(msg);
                }
            }
        }
        ) ;
    }

    @UiThread
    void goSelectExpectIndustry(SelectorData data1) {
        // The posted call can arrive after the screen is gone; nothing is stored or started then.
        if (getActivityLifeHandle().isDestroyed()) {
            return;
        }
        dismissLoadingTipIfHave();

        // Stored even when the screen is not interactive, so a later tap reuses it without
        // refetching; a null value keeps the next tap on the loading path.
        mExpectIndustrySelectorData = data1;

        if (getActivityLifeHandle().isInteractive()) {


            if (mExpectIndustrySelectorData == null) {
                Global.showToast("数据错误！");
                return;
            }

            Intent intent = new Intent(CompanyFilterSettingActivity.this, SimpleSelectorActivity_.class);

            // The selector returns its choice under ekSelectedData, which onActivityResult reads.
            intent.putExtra("ekSelectorData", mExpectIndustrySelectorData);
            startActivityForResult(intent, RequestCodeExpectIndustry);
        }
    }

    @Click(R.id.company_scale)
    void companyScale(){

        if (mScopeSelectorData != null) {
            goSelectScope(mScopeSelectorData);
        } else {
            findOrNewLoadingTip().show();
            asyncLoadScope4DB();
        }
    }

    /**
     * Same Request4Common call as asyncLoadPr4DB; only the list taken from the response differs,
     * scopeList here and qualityList there.
     */
    void asyncLoadScope4DB(){
        Request4Common request = new Request4Common();

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isContinue, boolean isOk, JSONObject data, String msg) {
                dismissLoadingTipIfHave();
                if(isOk && data != null){
                    int retCode =  data.getInteger("ret_code");
                    if(retCode == 0){
                        DicComInfo dicLocation=  GsonUtils.parsing(data.toString(), DicComInfo.class);
                        final SelectorData data1 = SelectorDataHelper.assemblyDBeanDicSeekJobStatus(dicLocation.dicCom.scopeList);
                        goSelectScope(data1);
                    } else {
                        Global.showToast(data.get("error_message").toString());
                    }
                }else {
                    Global.showToast(msg);
                }
            }
        }) ;
    }

    @UiThread
    void goSelectScope(SelectorData data1) {
        if (getActivityLifeHandle().isDestroyed()) {
            return;
        }
        dismissLoadingTipIfHave();

        mScopeSelectorData = data1;

        if (getActivityLifeHandle().isInteractive()) {

            if (mScopeSelectorData == null) {
                Global.showToast("数据错误！");
                return;
            }

            Intent intent = new Intent(CompanyFilterSettingActivity.this, SimpleSelectorActivity_.class);

            intent.putExtra("ekSelectorData", mScopeSelectorData);
            startActivityForResult(intent, RequestCodeScopeSelect);
        }
    }

    @Click(R.id.company_type)
    void companyType(){

        if (mPrSelectorData != null) {
            goSelectPr(mPrSelectorData);
        } else {
            findOrNewLoadingTip().show();
            asyncLoadPr4DB();
        }
    }

    void asyncLoadPr4DB(){
        Request4Common request = new Request4Common();

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isContinue, boolean isOk, JSONObject data, String msg) {
                dismissLoadingTipIfHave();
                if (isOk && data != null) {
                    int retCode = data.getInteger("ret_code");
                    if (retCode == 0) {
                        DicComInfo dicLocation = GsonUtils.parsing(data.toString(), DicComInfo.class);
                        // qualityList feeds the mPrSelectorData cache.
                        final SelectorData data1 = SelectorDataHelper.assemblyDBeanDicSeekJobStatus(dicLocation.dicCom.qualityList);
                        goSelectPr(data1);
                    } else {
                        Global.showToast(data.get("error_message").toString());
                    }
                } else {
                    Global.showToast(msg);
                }
            }
        });
    }
    @UiThread
    void goSelectPr(SelectorData data1) {
        if (getActivityLifeHandle().isDestroyed()) {
            return;
        }
        dismissLoadingTipIfHave();

        mPrSelectorData = data1;



        if (getActivityLifeHandle().isInteractive()) {


            if (mPrSelectorData == null) {
                Global.showToast("数据错误！");
                return;
            }


            Intent intent = new Intent(CompanyFilterSettingActivity.this, SimpleSelectorActivity_.class);

            intent.putExtra("ekSelectorData", mPrSelectorData);
            startActivityForResult(intent, RequestCodePrSelect);
        }
    }

    /**
     * Handles the back item added in initActionBar; other ids go to the parent.
     */
    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.backMenu) {
            onBackPressed();
            return true;
        }

        return super.onMenuClick(id);
    }

    @Click(R.id.filterSaveBtn)
    void saveFilter(){
        ListCompanyRequest obj = new ListCompanyRequest();
        // Each field is set only when its cache exists and has a radio-selected child, using that
        // child's toString; otherwise it keeps its ListCompanyRequest default.
        if (mPrSelectorData != null && mPrSelectorData.findRadioSelectedChild() != null) {
            obj.pr = mPrSelectorData.findRadioSelectedChild().toString();
        }
        if (mExpectIndustrySelectorData != null && mExpectIndustrySelectorData.findRadioSelectedChild() != null) {
            obj.iid = mExpectIndustrySelectorData.findRadioSelectedChild().toString();
        }
        if(mScopeSelectorData != null && mScopeSelectorData.findRadioSelectedChild() != null) {
            obj.scope = mScopeSelectorData.findRadioSelectedChild().toString();
        }
        // Delivered to any EventBus subscribers for ListCompanyRequest; the screen then finishes
        // without setting an activity result.
        EventBus.getDefault().post(obj);
            this.finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 期望行业选择
        if (requestCode == RequestCodeExpectIndustry) {
            if (resultCode == RESULT_OK) {
                // A cancelled result, a missing intent or an extra of another type leaves the
                // cache and the text view unchanged.
                Serializable recv = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if(recv != null && recv instanceof SelectorData){
                    mExpectIndustrySelectorData = (SelectorData) recv;

                    // The text shown for the chosen items comes from extractChildrenName on the
                    // returned data.
                    tvIndustryShower.setText(mExpectIndustrySelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodePrSelect) {

            if (resultCode == RESULT_OK) {
                Serializable recv = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if(recv != null && recv instanceof SelectorData){
                    mPrSelectorData = (SelectorData) recv;

                    tvCompanyPrShower.setText(mPrSelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodeScopeSelect) {

            if (resultCode == RESULT_OK) {
                Serializable recv = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if(recv != null && recv instanceof SelectorData){
                    mScopeSelectorData = (SelectorData) recv;

                    tvCompanyScaleShower.setText(mScopeSelectorData.extractChildrenName());
                }
            }
        }
    }

    private MaterialDialog mLoadingDialog;

    /**
     * Builds the indeterminate, non-cancelable dialog once and reuses it, resetting title and
     * content on every call. Because it cannot be cancelled, it closes only through
     * dismissLoadingTipIfHave.
     */
    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }

        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");

        return mLoadingDialog;
    }


    /**
     * Does nothing before the dialog is first created, so the goSelect methods can call it when
     * the data came straight from the cache.
     */
    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

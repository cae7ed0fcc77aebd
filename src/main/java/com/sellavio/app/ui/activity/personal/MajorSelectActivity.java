/*
 * Screen for picking a major category and typing a major name, and returning both to the caller.
 * The category list comes from the SelectorData extra, or, on the first tap of the category row,
 * from a Request4Major call whose JSON reply is parsed into SelectorData. Either way goSelectMajor
 * opens SimpleSelectorActivity_. The choice comes back in onActivityResult and is shown in
 * tvMajorShower, and the save menu returns the data and name with RESULT_OK.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleResultHandle;
import com.sellavio.app.mode.remote.net.Request4Major;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.vo.DicInfo;
import com.sellavio.app.vo.SelectorData;
import com.sellavio.app.vo.helper.SelectorDataHelper;

import java.io.Serializable;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 *  选择专业大类
 */
@EActivity(R.layout.activity_select_major)
public class MajorSelectActivity extends BaseActivity {

    @Inject
    NormalActionBar actionBar;
    @AfterViews
    void initActionBar(){
        actionBar.initTitle("专业选择", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    /**
     * E_K_ keys are read from the starting intent and R_K_ keys are written into the result
     * intent.
     */
    public static final String E_K_SelectorData = "E_K_SelectorData";
    public static final String E_K_MajorName = "E_K_MajorName";
    public static final String R_K_SelectedData = "R_K_SelectedData";
    public static final String R_K_MajorName = "R_K_MajorName";

    private SelectorData mMajorSelectorData; // 存放 加载出来的 专业信息

    @AfterViews
    void initContent(){
        if (getIntent() != null) {
            Serializable ob = getIntent().getSerializableExtra(E_K_SelectorData);
            // A missing or wrong-typed extra leaves mMajorSelectorData null, so the first category
            // tap loads from the server.
            if (ob != null && ob instanceof SelectorData){
                mMajorSelectorData = (SelectorData) ob;
            }

            etMajorName.setText(getIntent().getStringExtra(E_K_MajorName));
        }
    }

    @ViewById(R.id.etMajorName)
    EditText    etMajorName;
    @ViewById(R.id.tvMajorShower)
    TextView    tvMajorShower;

    @Click(R.id.major_category)
    void majorCategory(){
        if (mMajorSelectorData != null){
            goSelectMajor(mMajorSelectorData);
        }
        else {
            findOrNewLoadingTip().show();
            asyncLoadListMajor4DB();
        }
    }

    void asyncLoadListMajor4DB(){
        Request4Major request = new Request4Major();
        // goSelectMajor is @UiThread, so whichever thread this callback runs on, the subclass
        // override posts the selector launch to the main looper.
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean canceled, boolean isSucc, JSONObject result, String errMsg) {
                dismissLoadingTipIfHave();
                if (isSucc && result != null) {
                    // A nonzero ret_code counts as a server error, and its error_message is
                    // toasted.
                    if (result.getInteger("ret_code") == 0) {
                        DicInfo info = GsonUtils.parsing(result.toString(), DicInfo.class);
                        SelectorData data = SelectorDataHelper.assemblyDBeanDicListMajorCategory(info.itemList);
                        goSelectMajor(data);
                    } else {
                        Global.showToast(result.get("error_message").toString());
                    }
                } else {
                    Global.showToast(errMsg);
                }
            }
        });
    }

    @UiThread
    void goSelectMajor(SelectorData data){
        // Because the call is posted, the activity may be destroyed by the time it runs, and then
        // nothing happens.
        if (getActivityLifeHandle().isDestroyed()){
            return;
        }
        dismissLoadingTipIfHave();
        mMajorSelectorData = data;
        // The data is cached even when the activity is not interactive, so a later tap reuses it
        // instead of reloading.
        if (getActivityLifeHandle().isInteractive()) {
            if (mMajorSelectorData != null) {

                Intent dit = new Intent(MajorSelectActivity.this, SimpleSelectorActivity_.class);
                // ekSelectorData here and ekSelectedData in onActivityResult are the keys shared
                // with SimpleSelectorActivity_.
                dit.putExtra("ekSelectorData", mMajorSelectorData);

                startActivityForResult(dit, RequestCodeMajorCategory);

            } else {
                Global.showToast("数据错误！");
            }
        }
    }

    public static final int RequestCodeMajorCategory = 100;

    @Override
    public boolean onMenuClick(int menuId) {
        switch (menuId){
            case R.id.backMenu:
                onBackPressed();
                return true;
            case R.id.saveMenu:
                selectedAction();
                return true;
            default: return super.onMenuClick(menuId);
        }
    }

    private void selectedAction(){
        Intent dit = new Intent();
        // mMajorSelectorData is still null if nothing was passed in, loaded or chosen, and the
        // caller then gets a null extra.
        dit.putExtra(R_K_SelectedData, mMajorSelectorData);
        dit.putExtra(R_K_MajorName, etMajorName.getText().toString());

        setResult(RESULT_OK, dit);
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCodeMajorCategory: {
                    // A missing or wrong-typed result changes nothing, and the cached data stays
                    // as it was.
                    Serializable ob = data == null ? null : data.getSerializableExtra("ekSelectedData");
                    if (ob != null && ob instanceof SelectorData) {
                        mMajorSelectorData = (SelectorData) ob;

                        tvMajorShower.setText(mMajorSelectorData.extractChildrenName());
                    }
                    break;
                }
            }
        }
    }

    private MaterialDialog mLoadingDialog;
    private MaterialDialog findOrNewLoadingTip(){
        if (mLoadingDialog == null){
            // progress(true, 0) gives an indeterminate, non-cancelable dialog, so it stays up
            // until the request callback or goSelectMajor dismisses it.
            mLoadingDialog = new MaterialDialog.Builder(MajorSelectActivity.this).progress(true, 0).cancelable(false).build();
        }
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");
        return mLoadingDialog;
    }
    private void dismissLoadingTipIfHave(){
        if (mLoadingDialog != null){
            mLoadingDialog.dismiss();
        }
    }

}

/*
 * Screen for adding one language-ability entry: a language plus listening, speaking, reading and
 * writing levels, each picked in SimpleSelectorActivity_. The first tap on a row shows the shared
 * loading dialog and fetches dictionary data. The parsed SelectorData comes back through a
 * @UiThread method that caches it in that row's field and opens the selector for a result.
 * onActivityResult replaces the cached SelectorData with the returned one and shows its names. The
 * save action checks that all five caches hold a radio-selected child and sends them in one
 * request. The activity closes only when the server returns retCode 0.
 */
package com.sellavio.app.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.SimpleResultHandle;
import com.sellavio.app.mode.remote.net.Request4Common;
import com.sellavio.app.mode.remote.request.NewLanguageAbilityRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.NumberUtils;
import com.sellavio.app.vo.DicComInfo;
import com.sellavio.app.vo.SelectorData;
import com.sellavio.app.vo.helper.SelectorDataHelper;

import java.io.Serializable;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_add_language_ability)
public class AddLanuageAbilityActivity extends BaseActivity {

    /**
     * Each request code is both the startActivityForResult code and the key that
     * goSelectDicLanguageEva and onActivityResult use to pick which level field to update.
     */
    private static final int RequestCodeListen = 100;
    private static final int RequestCodeOral = 101;
    private static final int RequestCodeRead = 102;
    private static final int RequestCodeWrite = 103;
    private static final int RequestCodeLanguageCategory = 104;

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.tvLanuageCategory)
    TextView tvLanguageCategory;
    @ViewById(R.id.tvReadLevelShower)
    TextView tvReadLevelShower;
    @ViewById(R.id.tvOralLevelShower)
    TextView tvOralLevelShower;
    @ViewById(R.id.tvListenLevelShower)
    TextView tvListenLevelShower;
    @ViewById(R.id.tvWriteLevelShower)
    TextView tvWriteLevelShower;

    /**
     * Each field is null until its options load, then holds the selector data; after a pick it is
     * replaced by the returned copy.
     */
    private SelectorData mLanguageCategorySelectorData;
    private SelectorData mListenSelectorData;
    private SelectorData mOralSelectorData;
    private SelectorData mReadSelectorData;
    private SelectorData mWriteSelectorData;

    /**
     * Shared by every loading and saving phase; created lazily in findOrNewLoadingTip.
     */
    private MaterialDialog mLoadingDialog;

    @AfterViews
    void initActionBar() {
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("语言能力", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
    }

    @Click(R.id.language_category)
    void languageCategory() {
        // Cached options skip the network; a null cache means the first tap, so the dialog is
        // shown before the request starts.
        if (mLanguageCategorySelectorData != null)
            goSelectLanguageCategory(mLanguageCategorySelectorData);
        else {
            findOrNewLoadingTip().show();
            asyncLoadLanguageCategory4DB();
        }
    }

    void asyncLoadLanguageCategory4DB() {
        Request4Common request = new Request4Common();
        // The response is handled in the callback, which may run off the UI thread;
        // goSelectLanguageCategory is @UiThread and is posted to the main looper.
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, JSONObject result, String errMsg) {
                // The dialog is closed before any branch, so failure toasts never leave it
                // showing.
                dismissLoadingTipIfHave();
                if (isSuccess && result != null) {
                    if (result.getInteger("ret_code") == 0) {
                        DicComInfo dicComInfo = GsonUtils.parsing(result.toString(), DicComInfo.class);
                        // Only langList from the dictionary is used here; the same response type
                        // feeds the level selectors through degreeList.
                        goSelectLanguageCategory(SelectorDataHelper.assemblyDBeanDicLanguage(dicComInfo.dicCom.langList));
                    } else
                        Global.showToast(result.get("error_message").toString());
                } else
                    Global.showToast(errMsg);
            }
        });
    }

    @UiThread
    void goSelectLanguageCategory(SelectorData selectorData) {
        // A destroyed activity has no dialog or UI to touch, so the result is dropped without
        // being cached.
        if (getActivityLifeHandle().isDestroyed())
            return;
        dismissLoadingTipIfHave();
        // The data is cached even when the screen is not interactive, so a later tap opens the
        // selector without refetching.
        mLanguageCategorySelectorData = selectorData;
        if (getActivityLifeHandle().isInteractive()) {
            if (mLanguageCategorySelectorData == null)
                Global.showToast("数据错误！");
            else {
                // The selector receives the cached object under "ekSelectorData" and returns its
                // result under "ekSelectedData".
                Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                intent.putExtra("ekSelectorData", mLanguageCategorySelectorData);
                startActivityForResult(intent, RequestCodeLanguageCategory);
            }
        }
    }

    @Click(R.id.listen)
    void listen() {
        // All four level rows follow the same pattern, but each has its own cache, so each row
        // fetches the degree list separately the first time it is tapped.
        if (mListenSelectorData != null)
            goSelectDicLanguageEva(RequestCodeListen, mListenSelectorData);
        else {
            findOrNewLoadingTip().show();
            asyncLoadDicLanEva4DB(RequestCodeListen);
        }
    }

    @Click(R.id.oral)
    void oral() {
        if (mOralSelectorData != null)
            goSelectDicLanguageEva(RequestCodeOral, mOralSelectorData);
        else {
            findOrNewLoadingTip().show();
            asyncLoadDicLanEva4DB(RequestCodeOral);
        }
    }

    @Click(R.id.read)
    void read() {
        if (mReadSelectorData != null)
            goSelectDicLanguageEva(RequestCodeRead, mReadSelectorData);
        else {
            findOrNewLoadingTip().show();
            asyncLoadDicLanEva4DB(RequestCodeRead);
        }
    }

    @Click(R.id.write)
    void write() {
        if (mWriteSelectorData != null)
            goSelectDicLanguageEva(RequestCodeWrite, mWriteSelectorData);
        else {
            findOrNewLoadingTip().show();
            asyncLoadDicLanEva4DB(RequestCodeWrite);
        }
    }

    /**
     * requestCode is captured in the callback so the loaded list lands in the cache of the row
     * that was tapped.
     */
    void asyncLoadDicLanEva4DB(final int requestCode) {
        Request4Common request = new Request4Common();
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, JSONObject result, String errMsg) {
                dismissLoadingTipIfHave();
                if (isSuccess && result != null) {
                    if (result.getInteger("ret_code") == 0) {
                        DicComInfo dicComInfo = GsonUtils.parsing(result.toString(), DicComInfo.class);
                        // Every level row builds its options from the same degreeList.
                        goSelectDicLanguageEva(requestCode, SelectorDataHelper.assemblyDBeanDicLanEva(dicComInfo.dicCom.degreeList));
                    } else
                        Global.showToast(result.get("error_message").toString());
                } else
                    Global.showToast(errMsg);
            }
        });
    }

    @UiThread
    void goSelectDicLanguageEva(int requestCode, SelectorData selectorData) {
        if (getActivityLifeHandle().isDestroyed())
            return;
        dismissLoadingTipIfHave();
        // Maps the request code to its cache field; an unknown code returns before anything opens,
        // so no selector is started for it.
        if (requestCode == RequestCodeListen)
            mListenSelectorData = selectorData;
        else if (requestCode == RequestCodeOral)
            mOralSelectorData = selectorData;
        else if (requestCode == RequestCodeRead)
            mReadSelectorData = selectorData;
        else if (requestCode == RequestCodeWrite)
            mWriteSelectorData = selectorData;
        else
            return;
        if (getActivityLifeHandle().isInteractive()) {
            // A null selectorData is still stored, which leaves the cache null so the next tap
            // tries the load again.
            if (selectorData == null)
                Global.showToast("数据错误！");
            else {
                Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                intent.putExtra("ekSelectorData", selectorData);
                startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Returning true marks the menu item as handled; other ids fall through to BaseActivity.
        if (menuId == R.id.backMenu)
            onBackPressed();
        else if (menuId == R.id.saveMenu)
            saveLanguageAbility();
        else
            return super.onMenuClick(menuId);
        return true;
    }

    /**
     * A selector's options are cached once opened; only a pick made in it selects one of them.
     */
    private static boolean chosen(SelectorData selectorData) {
        return selectorData != null && selectorData.findRadioSelectedChild() != null;
    }

    public void saveLanguageAbility() {
        // One missing pick is enough to block saving; for example, having chosen a language and
        // three levels but not writing still shows the incomplete-form toast and sends nothing.
        if (!chosen(mLanguageCategorySelectorData) || !chosen(mListenSelectorData) || !chosen(mOralSelectorData) || !chosen(mReadSelectorData) || !chosen(mWriteSelectorData))
            Global.showToast("请填写完整");
        else {
            MaterialDialog loading = findOrNewLoadingTip();
            // These texts override the loading texts; findOrNewLoadingTip resets them on its next
            // call.
            loading.setTitle("正在保存...");
            loading.setContent("请稍候，正在保存相关信息...");
            loading.show();
            NewLanguageAbilityRequest request = new NewLanguageAbilityRequest();

            // User and resume ids come from the global user controller, so the entry is attached
            // to the current resume.
            request.userId = Global.getUserController().getUserId();
            request.resumeId = Global.getUserController().getResumeId();

            request.mname = "lang";
            // By this point chosen has confirmed that every field holds a radio-selected child, so
            // each of these reads that child; 9803 is passed to NumberUtils.toInt as its second
            // argument.
            request.languageId = mLanguageCategorySelectorData == null ? 0 : NumberUtils.toInt(mLanguageCategorySelectorData.findRadioSelectedChild(), 9803);
            request.levelListen = mListenSelectorData == null ? 0 : NumberUtils.toInt(mListenSelectorData.findRadioSelectedChild(), 9803);
            request.levelOral = mOralSelectorData == null ? 0 : NumberUtils.toInt(mOralSelectorData.findRadioSelectedChild(), 9803);
            request.levelRead = mReadSelectorData == null ? 0 : NumberUtils.toInt(mReadSelectorData.findRadioSelectedChild(), 9803);
            request.levelWrite = mWriteSelectorData == null ? 0 : NumberUtils.toInt(mWriteSelectorData.findRadioSelectedChild(), 9803);

            Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                @Override
                public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {
                    // On cancel, or when the activity is no longer available, nothing runs here:
                    // no dismiss and no toast.
                    if (AddLanuageAbilityActivity.this.getActivityLifeHandle().isAvailable() && !isCancel) {
                        dismissLoadingTipIfHave();
                        if (isSuccess && result != null) {
                            if (result.retCode == 0) {
                                Global.showToast("保存成功！");
                                // On success the screen closes through the same back path as the
                                // back menu item.
                                onBackPressed();
                            } else
                                Global.showToast(result.errorMessage);
                        } else
                            Global.showToast(errMsg);
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass gets the result first; only the five local request codes are handled
        // after it.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestCodeLanguageCategory) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or an extra that is not SelectorData leaves the previous cache
                // and label untouched.
                Serializable serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if (serializable != null && serializable instanceof SelectorData) {
                    // The returned object replaces the cached one, and that replacement is what
                    // chosen and saveLanguageAbility later read.
                    mLanguageCategorySelectorData = (SelectorData) serializable;
                    tvLanguageCategory.setText(mLanguageCategorySelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodeListen) {
            if (resultCode == Activity.RESULT_OK) {
                Serializable serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if (serializable != null && serializable instanceof SelectorData) {
                    mListenSelectorData = (SelectorData) serializable;
                    tvListenLevelShower.setText(mListenSelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodeOral) {
            if (resultCode == Activity.RESULT_OK) {
                Serializable serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if (serializable != null && serializable instanceof SelectorData) {
                    mOralSelectorData = (SelectorData) serializable;
                    tvOralLevelShower.setText(mOralSelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodeRead) {
            if (resultCode == Activity.RESULT_OK) {
                Serializable serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if (serializable != null && serializable instanceof SelectorData) {
                    mReadSelectorData = (SelectorData) serializable;
                    tvReadLevelShower.setText(mReadSelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodeWrite) {
            if (resultCode == Activity.RESULT_OK) {
                Serializable serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if (serializable != null && serializable instanceof SelectorData) {
                    mWriteSelectorData = (SelectorData) serializable;
                    tvWriteLevelShower.setText(mWriteSelectorData.extractChildrenName());
                }
            }
        }
    }

    /**
     * Builds a single indeterminate, non-cancelable progress dialog on first use and reuses it
     * after that.
     */
    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true,0)
                    .cancelable(false)
                    .build();
        }
        // Titles are reset on every call, so the save texts never carry over into a later load.
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        // Safe to call before any dialog exists; dismissing an unshown dialog is harmless.
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }

}

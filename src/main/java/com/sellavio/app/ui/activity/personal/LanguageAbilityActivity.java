/*
 * Screen that lists the language entries of the user's resume and lets the user open one for
 * editing or delete it. Views and actionBar are set before the @AfterViews methods run.
 * initContent wraps the list adapter so a footer row can be added. On each onResume, getData shows
 * any stored resume copy and requests a fresh one. loadFinish and loadFail are that request's
 * callbacks, and loadFinish fills the list through parseData. A delete shows a modal progress
 * dialog and, on success, refetches through getData.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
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
import com.sellavio.app.ui.adapter.LanguageAbilityAdapter;
import com.sellavio.app.ui.adapter.WrappedListAdapter;
import com.sellavio.app.ui.viewholder.LanguageAbilityFooterHolder;
import com.sellavio.app.ui.viewholder.LanguageAbilityFooterHolder_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeLang;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_language_ability)
public class LanguageAbilityActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener, LoadFinishListener {

    /**
     * Set by LanguageAbilityActivity$$InjectAdapter; initActionBar uses it, so injection must come
     * before the views are processed.
     */
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.listView)
    ListView mLvLanguageAbility;
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /**
     * Holds the ResumeLang rows; onItemDelete indexes it directly.
     */
    private LanguageAbilityAdapter mLanguageAbilityAdapter;
    /**
     * Wraps the row adapter and adds the footer; the ListView talks to this one, so list positions
     * count through it.
     */
    private WrappedListAdapter<LanguageAbilityAdapter> mWrappedAdapter;
    /**
     * Loading提示框
     */
    private MaterialDialog mLoadingDialog;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("\u8bed\u8a00\u80fd\u529b", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        //隐藏右侧的编辑和完成功能
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // Setting a click listener makes the mask clickable, so taps on it are consumed rather
        // than passed to the list underneath.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        // Stays visible until parseData or loadFail hides it.
        ViewUtils.showView(llLoadingMask);
        mLanguageAbilityAdapter = new LanguageAbilityAdapter(this, this);
        mWrappedAdapter = new WrappedListAdapter<>(mLvLanguageAbility, mLanguageAbilityAdapter);
        mLvLanguageAbility.setAdapter(mWrappedAdapter);
        mLvLanguageAbility.setOnItemClickListener(this);

        // Added after setAdapter, on the wrapped adapter, so the footer shows below the language
        // rows.
        LanguageAbilityFooterHolder footerHolder = LanguageAbilityFooterHolder_.build(this);
        mWrappedAdapter.addFooter(footerHolder);
    }

    /**
     * Without a cached "Resume_Info" the mask is hidden and the resume is requested. Otherwise the
     * cached copy is shown at once and a refresh is requested; loadFinish then reads the same key
     * again.
     */
    private void getData() {
        byte[] resumeData = Global.getStorageControl().read4DataDir("Resume_Info");
        if (resumeData == null) {
            ViewUtils.goneView(llLoadingMask);
            new Request4ResumeManager(this).getResumeData(this);
        } else {
            String remsueStr = new String(resumeData);
            GetResumeResult result = GsonUtils.parsing(remsueStr, GetResumeResult.class);
            parseData(remsueStr, result);
            Request4ResumeManager request = new Request4ResumeManager(this);
            request.getResumeData(this);
        }
    }

    /**
     * retCode 0 fills the list from item.langs; any other code shows the server message and clears
     * the list. Either way the mask is hidden. The raw string parameter is not read here.
     */
    private void parseData(String result, GetResumeResult resumeResult) {
        if (resumeResult.retCode == 0) {
            mLanguageAbilityAdapter.update(resumeResult.item.langs);
        } else {
            Global.showToast(resumeResult.errorMessage);
            mLanguageAbilityAdapter.update(null);
        }
        ViewUtils.goneView(llLoadingMask);
    }

    @Override
    public void loadFinish() {
        // The refreshed data is read back from storage under "Resume_Info", not from a callback
        // argument, so it is expected to be written there before this runs.
        byte[] resumeData = Global.getStorageControl().read4DataDir("Resume_Info");
        String remsueStr = new String(resumeData);
        GetResumeResult result = GsonUtils.parsing(remsueStr, GetResumeResult.class);
        parseData(remsueStr, result);
        // Also closes the delete dialog, which is left open after a successful delete until this
        // refresh ends.
        dismissLoadingTipIfHave();
    }

    @Override
    public void loadFail() {
        // The list keeps whatever it showed before; only the mask and any delete dialog are
        // cleared.
        ViewUtils.goneView(llLoadingMask);
        dismissLoadingTipIfHave();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back, for example after the editor opened from
        // onItemClick closes, so edits show up without extra wiring.
        getData();
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // backMenu is handled here; every other id goes to BaseActivity, whose result is returned.
        boolean handled = true;
        if (menuId == R.id.backMenu) {
            onBackPressed();
        } else {
            handled = super.onMenuClick(menuId);
        }
        return handled;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the wrapped adapter from the parent, so the position is resolved the same way the
        // list counts rows. Only ResumeLang items open the editor; any other item is ignored.
        Adapter adapter = parent.getAdapter();
        Object item = adapter.getItem(position);
        if (item != null && item instanceof ResumeLang) {
            Intent intent = new Intent(this, GetLanuageAbilityActivity_.class);
            // The tapped entry is passed to the editor under the "ekData" key.
            Global.getStorageControl().write2Intent(intent, item, "ekData");
            startActivity(intent);
        }
    }

    @Override
    public void onItemDelete(int position) {
        // A null adapter, before initContent has run, or a position with no entry makes this a
        // no-op.
        if (mLanguageAbilityAdapter != null) {
            ResumeLang resumeLang = mLanguageAbilityAdapter.getItem(position);
            if (resumeLang != null) {
                findOrNewLoadingTip().show();
                Request4Del request = new Request4Del();
                request.itemId = resumeLang.id;
                request.userId = Global.getUserController().getUserId();
                // "lang" names the resume section, and itemId names the entry within it.
                request.mname = "lang";
                // After a successful delete the dialog stays up until the getData refresh reaches
                // loadFinish or loadFail. Every failure path closes it here with a toast. Nothing
                // happens if the request was cancelled or the activity is no longer available.
                Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean cancelled, boolean usable, BaseResult result, String msg) {
                        if (LanguageAbilityActivity.this.getActivityLifeHandle().isAvailable()) {
                            if (!cancelled) {
                                if (!usable || result == null) {
                                    dismissLoadingTipIfHave();
                                    Global.showToast(msg);
                                } else {
                                    if (result.retCode == 0) {
                                        getData();
                                    } else {
                                        dismissLoadingTipIfHave();
                                        Global.showToast(result.errorMessage);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    private MaterialDialog findOrNewLoadingTip() {
        // Built once and reused: progress(true, 0) gives an indeterminate spinner, and
        // cancelable(false) stops back presses and outside taps from closing it while a delete is
        // running.
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        // Title and content are set on every call, so the reused dialog always shows the delete
        // text.
        mLoadingDialog.setTitle("\u6b63\u5728\u5220\u9664...");
        mLoadingDialog.setContent("\u8bf7\u7a0d\u5019\uff0c\u6b63\u5728\u5220\u9664\u76f8\u5173\u4fe1\u606f...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        // Does nothing when no delete has ever built the dialog, which is the usual case on the
        // plain load path.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
    
}

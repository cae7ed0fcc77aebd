/*
 * Lists the user's training entries taken from the stored resume. On every onResume, getData shows
 * the stored "Resume_Info" copy if there is one and then asks Request4ResumeManager to refresh.
 * This activity is the LoadFinishListener: loadFinish re-reads storage and redraws the list, and
 * loadFail keeps what is shown. Tapping a ResumeTraining row opens GetTrainExperienceActivity_. A
 * delete sends a Request4Del and, on success, runs getData, whose loadFinish or loadFail closes
 * the progress dialog.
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
import com.sellavio.app.ui.adapter.TrainExperienceAdapter;
import com.sellavio.app.ui.adapter.WrappedListAdapter;
import com.sellavio.app.ui.viewholder.TrainExperienceFooterHolder;
import com.sellavio.app.ui.viewholder.TrainExperienceFooterHolder_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeTraining;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 *  培训经历
 *
 */
@SuppressWarnings("deprecation")
@EActivity(R.layout.activity_education_experience)
public class TrainExperienceActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener, LoadFinishListener {
    /**
     * Read by initActionBar.
     */
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.listView)
    ListView mLvTrainExperiences;
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /**
     * This wrapper, not the inner adapter, is the list's adapter, and it also holds the footer
     * row.
     */
    private WrappedListAdapter<TrainExperienceAdapter> mWrappedAdapter;
    /**
     * Receives list updates and looks up items for deletion; positions from onItemDelete are
     * resolved against it.
     */
    private TrainExperienceAdapter mTrainExperienceAdapter;



    /**
     * 初始化标题bar配置
     */
    @AfterViews
    void initActionBar() {
        actionBar.initTitle("\u57f9\u8bad\u7ecf\u5386", 0);
        // The back item uses R.id.backMenu, which onMenuClick handles.
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        llLoadingMask.setOnClickListener(new InterceptClickListener());//防止点击直接穿透到下面
        ViewUtils.showView(llLoadingMask);
        mTrainExperienceAdapter = new TrainExperienceAdapter(this, this);
        // The inner adapter is wrapped before the list gets its adapter, so the footer added below
        // is part of what the list shows.
        mWrappedAdapter = new WrappedListAdapter<>(mLvTrainExperiences, mTrainExperienceAdapter);
        mLvTrainExperiences.setAdapter(mWrappedAdapter);

        mLvTrainExperiences.setOnItemClickListener(this);

        TrainExperienceFooterHolder footer = TrainExperienceFooterHolder_.build(this);
        mWrappedAdapter.addFooter(footer);
    }

    private void getData() {
        // Reads the stored resume JSON. If it is absent, the mask is hidden and it is
        // requested. Otherwise the stored copy is shown first and then refreshed through
        // Request4ResumeManager, with this activity as the listener.
        byte[] resumeData = Global.getStorageControl().read4DataDir("Resume_Info");
        if (resumeData == null) {
            ViewUtils.goneView(llLoadingMask);
            new Request4ResumeManager(this).getResumeData(this);
        }else{
            String jsonStr = new String(resumeData);
            GetResumeResult jsonResult = GsonUtils.parsing(jsonStr, GetResumeResult.class);
            // The stored copy is drawn at once; the refresh request below still goes out so the
            // list is replaced when loadFinish fires.
            parseData(jsonStr, jsonResult);
            new Request4ResumeManager(this).getResumeData(this);
        }
    }

    private void parseData(String jsonStr, GetResumeResult jsonResult) {
        // With retCode 0 the mask is hidden and item.traings is shown. Otherwise the list is
        // emptied and errorMessage is toasted, and the mask is not hidden here.
        if (jsonResult.retCode == 0) {
            ViewUtils.goneView(llLoadingMask);
            mTrainExperienceAdapter.update(jsonResult.item.traings);
        } else {
            Global.showToast(jsonResult.errorMessage);
            mTrainExperienceAdapter.update(null);
        }
    }

    @Override
    public void loadFinish() {
        // The result is read back from storage rather than passed in, so the refresh must have
        // written "Resume_Info" before it calls loadFinish.
        byte[] resumeData = Global.getStorageControl().read4DataDir("Resume_Info");
        String jsonStr = new String(resumeData);
        GetResumeResult jsonResult = GsonUtils.parsing(jsonStr, GetResumeResult.class);
        parseData(jsonStr, jsonResult);
        // This closes the delete dialog when the refresh was started by a successful delete; with
        // no dialog it does nothing.
        dismissLoadingTipIfHave();
    }

    @Override
    public void loadFail() {
        // Keeps whatever list is already shown, hides the mask and closes the delete dialog.
        ViewUtils.goneView(llLoadingMask);
        dismissLoadingTipIfHave();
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
        // parent.getAdapter() is the wrapper, so the item is type-checked before it is treated as
        // a ResumeTraining.
        final Object itemData = parent.getAdapter().getItem(position);
        if (itemData != null && itemData instanceof ResumeTraining) {
            Intent intent = new Intent(this, GetTrainExperienceActivity_.class);
            // The tapped entry is passed to the next screen under the key "ekData".
            Global.getStorageControl().write2Intent(intent, itemData, "ekData");
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the edit screen reloads the list.
        getData();
    }

    @Override
    public void onItemDelete(int position) {
        // A delete that arrives before initContent has created the adapter is ignored.
        if (mTrainExperienceAdapter == null) {
            return;
        }
        ResumeTraining data = mTrainExperienceAdapter.getItem(position);
        if (data != null) {
            // The dialog stays open until a failure branch below, loadFinish or loadFail dismisses
            // it.
            findOrNewLoadingTip().show();

            Request4Del request = new Request4Del();
            // The entry is named by its trainId, together with the module name and the current
            // user id.
            request.itemId = data.trainId;
            request.mname = "traning";
            request.userId = Global.getUserController().getUserId();
            Global.getNewRemoteClient().requestWhenLogon(request,
                    new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                        @Override
                        public void onFinish(boolean isCancel, boolean isSuccess, BaseResult jsonResult, String errMsg) {
                            if (!TrainExperienceActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                                return;
                            }
                            if (isSuccess && jsonResult != null) {
                                if (jsonResult.retCode == 0) {//成功就刷新界面，否则提示
                                    // The dialog is left open here; the refresh started by getData
                                    // closes it in loadFinish or loadFail.
                                    getData();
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
        // The texts are set on every call, so the reused dialog always shows the delete message.
        mLoadingDialog.setTitle("\u6b63\u5728\u5220\u9664...");
        mLoadingDialog.setContent("\u8bf7\u7a0d\u5019\uff0c\u6b63\u5728\u5220\u9664\u76f8\u5173\u4fe1\u606f...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

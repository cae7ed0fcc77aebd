/*
 * Shows the user's work-experience list and lets items be opened or deleted. The list is reloaded
 * on every resume. Stored resume JSON fills it at once, and the remote request then reports
 * through loadFinish or loadFail. loadFinish reads the stored bytes again and parses them with the
 * same parseData path. A delete shows a blocking dialog and sends Request4Del; on success it calls
 * getData, so the dialog is closed only once that reload reaches loadFinish or loadFail.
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
import com.sellavio.app.ui.adapter.WorkExperienceAdapter;
import com.sellavio.app.ui.adapter.WrappedListAdapter;
import com.sellavio.app.ui.viewholder.WorkExperienceFooterHolder;
import com.sellavio.app.ui.viewholder.WorkExperienceFooterHolder_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeWork;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_work_experience)
public class WorkExperienceActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener, LoadFinishListener {
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.listView)
    ListView mLvWorkExperiences;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    private WorkExperienceAdapter mWorkExperienceAdapter;

    /**
     * Wraps the base adapter so a footer row can be added; the list reads items through this
     * wrapper.
     */
    private WrappedListAdapter<WorkExperienceAdapter> mWrappedAdapter;

    private MaterialDialog mLoadingDialog;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("工作经验", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // A view with a click listener consumes taps, so while the mask is shown the list
        // underneath cannot be tapped.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        mWorkExperienceAdapter = new WorkExperienceAdapter(this, this);
        mWrappedAdapter = new WrappedListAdapter<WorkExperienceAdapter>(mLvWorkExperiences, mWorkExperienceAdapter);
        mLvWorkExperiences.setAdapter(mWrappedAdapter);
        mLvWorkExperiences.setOnItemClickListener(this);
        WorkExperienceFooterHolder footerHolder = WorkExperienceFooterHolder_.build(this);
        // The footer is a row that is not a ResumeWork, so onItemClick ignores it.
        mWrappedAdapter.addFooter(footerHolder);
    }

    @Override
    protected void onResume() {
        // Reloading here means any return to this screen, such as coming back from the edit
        // screen, refreshes the list.
        super.onResume();
        getData();
    }

    private void getData() {
        // Stored data is shown first, then the request reports back through loadFinish or
        // loadFail. With nothing stored, the mask is hidden and the resume is requested.
        byte[] resumeInfo = Global.getStorageControl().read4DataDir("Resume_Info");
        if (resumeInfo == null) {
            ViewUtils.goneView(llLoadingMask);
            new Request4ResumeManager(this).getResumeData(this);
        } else {
            String remsueStr = new String(resumeInfo);
            GetResumeResult result = GsonUtils.parsing(remsueStr, GetResumeResult.class);
            parseData(remsueStr, result);
            // Both branches send the same request; the stored copy only gives an immediate list
            // while it is in flight.
            new Request4ResumeManager(this).getResumeData(this);
        }
    }

    private void parseData(String resumeJson, GetResumeResult response) {
        GetResumeResult result = response;
        // retCode 0 means success and shows the works list; any other code shows the server
        // message and passes null to the adapter. The mask is hidden in both cases.
        if (result.retCode == 0) {
            mWorkExperienceAdapter.update(result.item.works);
        } else {
            Global.showToast(result.errorMessage);
            mWorkExperienceAdapter.update(null);
        }
        ViewUtils.goneView(llLoadingMask);
    }

    @Override
    public void loadFinish() {
        // The data comes from storage, not from the listener call, so the list shows whatever is
        // stored under "Resume_Info" once the request has finished.
        byte[] resumeInfo = Global.getStorageControl().read4DataDir("Resume_Info");
        String remsueStr = new String(resumeInfo);
        GetResumeResult result = GsonUtils.parsing(remsueStr, GetResumeResult.class);
        parseData(remsueStr, result);
        // This also closes the delete dialog: a successful delete calls getData, and that request
        // ends here or in loadFail.
        dismissLoadingTipIfHave();
    }

    @Override
    public void loadFail() {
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
        Object item = parent.getAdapter().getItem(position);
        // Only ResumeWork rows open the editor; the item is handed over through storage under the
        // "ekData" key.
        if (item != null && item instanceof ResumeWork) {
            Intent intent = new Intent(this, GetWorkExperienceActivity_.class);
            Global.getStorageControl().write2Intent(intent, item, "ekData");
            startActivity(intent);
        }
    }

    @Override
    public void onItemDelete(int currentPosition) {
        // The adapter is null until initContent has run.
        if (mWorkExperienceAdapter != null) {
            final ResumeWork item = mWorkExperienceAdapter.getItem(currentPosition);
            if (item != null) {
                // The dialog is non-cancelable, so the user cannot act on the list while the
                // delete is pending.
                findOrNewLoadingTip().show();
                Request4Del request4Del = new Request4Del();
                request4Del.itemId = item.workId;
                // The request names the item by its workId, the "work" module and the current user
                // id.
                request4Del.mname = "work";
                request4Del.userId = Global.getUserController().getUserId();
                Global.getNewRemoteClient().requestWhenLogon(request4Del, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, BaseResult response, String errMsg) {
                        // A cancelled call or a finished activity returns here without touching
                        // the views or the dialog.
                        if (!WorkExperienceActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                            return;
                        }
                        if (isSuccess && response != null) {
                            if (response.retCode == 0) {
                                getData();
                            } else {
                                dismissLoadingTipIfHave();
                                Global.showToast(response.errorMessage);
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


    private MaterialDialog findOrNewLoadingTip() {
        // The dialog is built once and reused; its title and content are reset on each call.
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        mLoadingDialog.setTitle("正在删除...");
        mLoadingDialog.setContent("请稍候，正在删除相关信息...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        // Does nothing if no delete has ever created the dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

}

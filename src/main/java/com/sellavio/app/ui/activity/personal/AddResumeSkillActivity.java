/*
 * Form screen for adding a skill to the user's resume: the action bar's save item sends the name
 * and description fields in a NewSkillRequest and goes back once the server accepts it. A modal
 * progress dialog covers the request and is dismissed in the result callback. The callback ignores
 * results that arrive after the activity is no longer available or after the request was
 * cancelled.
 */
package com.sellavio.app.ui.activity.personal;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.NewSkillRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.acitivity_add_resume_skill)
public class AddResumeSkillActivity extends BaseActivity {

    /**
     * Filled by the inject adapter, not by view binding.
     */
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.et_skillDescription)
    EditText skillDescription;

    @ViewById(R.id.et_skillName)
    EditText skillName;

    private MaterialDialog mLoadingDialog;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("添加职业技能", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @Override
    public boolean onMenuClick(int itemId) {
        switch (itemId) {
            case R.id.saveMenu:
                saveTrainInfo();
                break;

            case R.id.backMenu:
                onBackPressed();
                break;

            default:
                return super.onMenuClick(itemId);
        }
        return true;
    }

    public void saveTrainInfo() {
        // findOrNewLoadingTip resets the dialog to its loading text, so the save text must be set
        // after this call.
        MaterialDialog loadingTip = findOrNewLoadingTip();
        loadingTip.setTitle("正在保存...");
        loadingTip.setContent("请稍候，正在保存相关信息...");
        loadingTip.show();
        NewSkillRequest newSkillRequest = new NewSkillRequest();
        newSkillRequest.userId = Global.getUserController().getUserId();
        newSkillRequest.resumeId = Global.getUserController().getResumeId();
        newSkillRequest.mname = "skill";
        // Both fields are sent as typed, with no check here.
        newSkillRequest.content = skillDescription.getText().toString();
        newSkillRequest.name = skillName.getText().toString();
        Global.getNewRemoteClient().requestWhenLogon(newSkillRequest, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean toCancel, boolean success, BaseResult result, String message) {
                // On this early return the dialog is left showing.
                if (!AddResumeSkillActivity.this.getActivityLifeHandle().isAvailable() || toCancel)
                    return;

                dismissLoadingTipIfHave();

                // A retCode of 0 counts as saved; any other code shows the server's errorMessage,
                // and a failed or null response shows the handler's message.
                if (success && result != null) {
                    if (result.retCode == 0) {
                        Global.showToast("保存成功！");
                        onBackPressed();
                    } else {
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    Global.showToast(message);
                }
            }
        });
    }

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            // Built once, on first use; progress(true, 0) gives an indeterminate spinner and
            // cancelable(false) keeps the user from dismissing it during the request.
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

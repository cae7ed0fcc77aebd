/*
 * Lets the user view and edit a free-text self-assessment held in the base part of the resume.
 * initContent shows the loading mask and calls getData, which parses the stored "Resume_Info"
 * entry through parseData and asks Request4ResumeManager for a new copy. loadFinish parses the
 * entry again, and each parse ends in fillAssement, which copies evalContent into the EditText and
 * hides the mask. The save menu sends an UpdateAboutMeRequest with the typed text under a progress
 * dialog and closes the screen when the server answers retCode 0.
 */
package com.sellavio.app.ui.activity.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.net.GetResumeResult;
import com.sellavio.app.mode.remote.net.LoadFinishListener;
import com.sellavio.app.mode.remote.net.Request4ResumeManager;
import com.sellavio.app.mode.remote.request.UpdateAboutMeRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeBase;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_self_assessment)
public class SelfAssessmentActivity extends BaseActivity implements LoadFinishListener {

	@Inject
	NormalActionBar actionBar;

	@ViewById(R.id.et_self_assessment)
	EditText selfAssessment;

	@ViewById(R.id.llLoadingMask)
	View llLoadingMask;

	private MaterialDialog mLoadingDialog;

	/**
	 * Stays null until a parse sees retCode 0; a failed parse keeps the previous value, so
	 * fillAssement then writes the older text again.
	 */
	private ResumeBase mNowUserBasicInfoData = null;

	@AfterViews
	void initActionBar() {
		actionBar.initTitle("个人介绍", 0);
		actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
		actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
		actionBar.initActionBarBackground(R.drawable.actionBarBg);
	}

	@AfterViews
	void initContent() {
		ViewUtils.showView(llLoadingMask);
		// getData runs only here, so the data is loaded once per view setup, not on every resume.
		getData();
	}

	private void getData() {
        byte[] bResumes = Global.getStorageControl().read4DataDir("Resume_Info");
        if(bResumes == null){
            ViewUtils.goneView(llLoadingMask);
            new Request4ResumeManager(this).getResumeData(this);
        }else {
            String remsueStr = new String(bResumes);
            GetResumeResult result = GsonUtils.parsing(remsueStr, GetResumeResult.class);
            parseData(remsueStr, result);
            //重新获取数据
            new Request4ResumeManager(this).getResumeData(this);
        }
    }
    private void parseData(String resumeStr, GetResumeResult result) {
        // Because loadFinish also ends here, text arriving from the server replaces whatever is in
        // the field at that moment, including unsaved edits.
        if (result.retCode == 0) {
            mNowUserBasicInfoData = result.item.base;
            fillAssement();
        } else {
            Global.showToast(result.errorMessage);
            fillAssement();
        }
    }

    @Override
    public void loadFinish() {
        byte[] bResumes = Global.getStorageControl().read4DataDir("Resume_Info");
        String remsueStr = new String(bResumes);
        GetResumeResult result = GsonUtils.parsing(remsueStr, GetResumeResult.class);
        parseData(remsueStr, result);
    }

    @Override
    public void loadFail() {
        ViewUtils.goneView(llLoadingMask);
    }

	public void fillAssement() {
		if (mNowUserBasicInfoData!=null){
			selfAssessment.setText(mNowUserBasicInfoData.evalContent);
		}
		ViewUtils.goneView(llLoadingMask);
	}

    @Override
    public boolean onMenuClick(int menuId) {
        // For backMenu, onBackPressed runs and the id is still handed to super.onMenuClick, whose
        // answer is returned.
        if (menuId == R.id.backMenu){
            onBackPressed();
        }
        boolean result = false;
        if (menuId == R.id.saveMenu) {
            saveAssessment();
            result = true;
        } else {
            result = super.onMenuClick(menuId);
        }
        return result;
    }

	void saveAssessment() {
		final String assesement = selfAssessment.getText().toString();
		// TextUtils.isEmpty only checks for null or zero length, so whitespace-only text is
		// accepted and sent.
		if(TextUtils.isEmpty(assesement)){
			Global.showToast("请输入内容再保存");
			return;
		}else{
			// findOrNewLoadingTip sets loading texts, so the saving texts are written over them
			// before the dialog is shown.
			final MaterialDialog pd=findOrNewLoadingTip();
			pd.setTitle("正在保存...");
			pd.setContent("请稍候，正在保存相关信息...");
			pd.show();
			UpdateAboutMeRequest req =new UpdateAboutMeRequest();
			req.userId= Global.getUserController().getUserId();
			req.resumeId = Global.getUserController().getResumeId();
			req.mname="eval";
			req.content = assesement;
			Global.getNewRemoteClient().requestWhenLogon(req,new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class,getActivityLifeHandle()){
				@Override
				public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {
					if (!SelfAssessmentActivity.this.getActivityLifeHandle().isAvailable()||isCancel){
						return;
					}
					// The dialog is closed before any branch, and only retCode 0 leaves the
					// screen; other results keep the text for another try.
					dismissLoadingTipIfHave();
					if (isSuccess && result!=null){
						if (result.retCode==0){//请求成功，参数有效
							Global.showToast("保存成功！");
							SelfAssessmentActivity.this.onBackPressed();
						}else{//请求成功，参数有误
							Global.showToast(result.errorMessage);
						}
					}else{//请求失败
						Global.showToast(errMsg);
					}
				}
			});

		}
	}

	private MaterialDialog findOrNewLoadingTip(){
		if (mLoadingDialog==null){
			// Built once and reused; progress(true, 0) gives an indeterminate spinner, and
			// cancelable(false) stops the user from dismissing it with back or an outside tap.
			mLoadingDialog = new MaterialDialog.Builder(this).progress(true, 0).cancelable(false).build();
		}
		mLoadingDialog.setTitle("正在加载...");
		mLoadingDialog.setContent("请稍候，正在读取相关信息...");
		return mLoadingDialog;
	}

	private void dismissLoadingTipIfHave(){
		if (mLoadingDialog!=null){
			mLoadingDialog.dismiss();
		}
	}
}

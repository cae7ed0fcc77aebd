/*
 * Shows the user's resume skills in a list with a footer row, filled from the stored "Resume_Info"
 * entry and refreshed from the server each time the screen resumes. getData parses the stored copy
 * through parseData and starts Request4ResumeManager; when that reports back, loadFinish reads and
 * parses the same entry again, while loadFail only hides the loading mask. Tapping a skill opens
 * GetResumeSkillActivity_ with the skill in the intent. The adapter's delete callback sends a
 * Request4Del under a non-cancelable progress dialog and reloads through getData when the server
 * answers retCode 0.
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
import com.sellavio.app.ui.adapter.ResumeSkillAdapter;
import com.sellavio.app.ui.adapter.WrappedListAdapter;
import com.sellavio.app.ui.viewholder.ResumeSkillsFooterHolder;
import com.sellavio.app.ui.viewholder.ResumeSkillsFooterHolder_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeSkill;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_personal_skills)
public class ResumeSkillsActivity extends BaseActivity implements LoadFinishListener,
        AdapterView.OnItemClickListener, DeleteItemListener {

	@Inject
	NormalActionBar actionBar;

	@ViewById(R.id.listView)
	ListView mLvSkills;

	@ViewById(R.id.llLoadingMask)
	View llLoadingMask;

	private ResumeSkillAdapter mResumeSkillAdapter;

	/**
	 * The ListView is given this wrapper, not the skill adapter, so the footer can be appended
	 * after the skill rows.
	 */
	private WrappedListAdapter<ResumeSkillAdapter> mWrappedAdapter;

	/**
	 * Built lazily by findOrNewLoadingTip and reused for every delete.
	 */
	private MaterialDialog mLoadingDialog;

	@AfterViews
	void initActionBar() {
		actionBar.initTitle("职业技能", 0);
		actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
		actionBar.setRightItemVisible(false);
		actionBar.initActionBarBackground(R.drawable.actionBarBg);
	}

	@AfterViews
	void initContent() {
		// A click listener makes the mask clickable, so taps while it is shown land on it and not
		// on the list underneath.
		llLoadingMask.setOnClickListener(new InterceptClickListener());
		ViewUtils.showView(llLoadingMask);
		mResumeSkillAdapter = new ResumeSkillAdapter(this, this);
		mWrappedAdapter = new WrappedListAdapter<>(mLvSkills, mResumeSkillAdapter);
		mLvSkills.setAdapter(mWrappedAdapter);
		mLvSkills.setOnItemClickListener(this);
		ResumeSkillsFooterHolder footerHolder = ResumeSkillsFooterHolder_.build(this);
		mWrappedAdapter.addFooter(footerHolder);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading here rather than once in initContent means the list is read again whenever the
		// user comes back, for example from the screen opened by onItemClick.
		getData();
	}

	/**
	 * Shows the cached copy at once, then asks the server for a new one; loadFinish re-reads the
	 * same "Resume_Info" entry when it arrives. With no cached copy the mask is hidden and a
	 * copy is requested.
	 */
	private void getData() {
		//先从本地获取数据
        byte[] bResumes = Global.getStorageControl().read4DataDir("Resume_Info");
        if(bResumes == null){
            ViewUtils.goneView(llLoadingMask);
            new Request4ResumeManager(this).getResumeData(this);
        }else {
            String remsueStr = new String(bResumes);
            GetResumeResult result = GsonUtils.parsing(remsueStr, GetResumeResult.class);
            parseData(remsueStr, result);
            //每次回收到这个页面都要刷新数据
            new Request4ResumeManager(this).getResumeData(this);
        }
	}

	private void parseData(String resumeStr, GetResumeResult result) {
		// Only retCode 0 hides the mask and shows result.item.skills; any other code shows the
		// server's message and passes null to the adapter.
		if (result.retCode == 0) {
			ViewUtils.goneView(llLoadingMask);
			mResumeSkillAdapter.update(result.item.skills);
		} else {
			Global.showToast(result.errorMessage);
			mResumeSkillAdapter.update(null);
		}
	}

	@Override
	public void loadFinish() {
		// No data is passed in; the stored entry is read back and parsed exactly as in getData.
		byte[] bResumes = Global.getStorageControl().read4DataDir("Resume_Info");
		String remsueStr = new String(bResumes);
		GetResumeResult result = GsonUtils.parsing(remsueStr, GetResumeResult.class);
		parseData(remsueStr, result);
	}

	@Override
	public void loadFail() {
		ViewUtils.goneView(llLoadingMask);
	}

	@Override
	public boolean onMenuClick(int menuId) {
		boolean result = false;
		if (menuId == R.id.backMenu){
			onBackPressed();
			result = true;
		}else {
			result = super.onMenuClick(menuId);
		}
		return result;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		// The item is fetched through the ListView's adapter, which is the wrapper; only a
		// ResumeSkill opens the editor, and any other item or null is ignored.
		Object obj = l.getAdapter().getItem(position);
		if (obj != null && obj instanceof ResumeSkill) {
			Intent intent = new Intent(this, GetResumeSkillActivity_.class);
			Global.getStorageControl().write2Intent(intent, obj, "ekData");
			startActivity(intent);
		}
	}

	@Override
	public void onItemDelete(int position) {
		// position indexes the skill adapter itself, since it is looked up with
		// mResumeSkillAdapter.getItem.
		if (mResumeSkillAdapter!=null){
			ResumeSkill toDeleteSkill = mResumeSkillAdapter.getItem(position);
			if (toDeleteSkill!=null){
				findOrNewLoadingTip().show();
				Request4Del req= new Request4Del();
				req.itemId = toDeleteSkill.id;
				req.mname="skill";
				req.userId=Global.getUserController().getUserId();
				Global.getNewRemoteClient().requestWhenLogon(req, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class,getActivityLifeHandle()){
					@Override
					public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {
						// Once the life handle reports the activity unavailable, or the request
						// was cancelled, the callback returns without touching views or the
						// dialog.
						if (!ResumeSkillsActivity.this.getActivityLifeHandle().isAvailable() || isCancel){
							return;
						}
						if (isSuccess && result!=null){
							if (result.retCode==0){//请求成功，参数有效
								// getData shows the stored copy at once and asks the server again,
								// so the list catches up when loadFinish arrives.
								getData();
								dismissLoadingTipIfHave();
							}else{//请求成功，参数有误
								dismissLoadingTipIfHave();
								Global.showToast(result.errorMessage);
							}
						}else{//请求失败
							dismissLoadingTipIfHave();
							Global.showToast(errMsg);
						}
					}
				});
			}
		}
	}

	private MaterialDialog findOrNewLoadingTip(){
		if (mLoadingDialog==null){
			mLoadingDialog = new MaterialDialog.Builder(this).progress(true, 0).cancelable(false).build();
		}
		// Title and content are reset on every call, so a reused dialog always shows the delete
		// texts.
		mLoadingDialog.setTitle("正在删除...");
		mLoadingDialog.setContent("请稍候，正在删除相关信息...");
		return mLoadingDialog;
	}

	private void dismissLoadingTipIfHave(){
		if (mLoadingDialog!=null){
			mLoadingDialog.dismiss();
		}
	}
}

/*
 * Collects job-search filter choices on one screen and hands them off as a single
 * ListJobsFilterRequest. Each filter row follows the same path: a tap reuses that filter's cached
 * SelectorData, or shows the shared loading dialog and fetches the dictionary from the server. The
 * fetched data passes through a @UiThread goSelect method, which caches it and opens
 * SimpleSelectorActivity_ with that filter's request code. onActivityResult matches the code,
 * stores the returned SelectorData back into the same field and shows the chosen names in the
 * row's label. doFilter reads these cached fields plus the date label, posts the request on the
 * default EventBus and closes the screen.
 */
package com.sellavio.app.ui.activity.search;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleResultHandle;
import com.sellavio.app.mode.remote.net.Request4Common;
import com.sellavio.app.mode.remote.net.Request4Industry;
import com.sellavio.app.mode.remote.net.Request4Location;
import com.sellavio.app.mode.remote.net.Request4Position;
import com.sellavio.app.mode.remote.request.ListJobsFilterRequest;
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
import java.util.ArrayList;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.joda.time.DateTime;

/**
 * 搜索筛选设置
 */
@EActivity(R.layout.activity_jobs_filter_setting)
public class JobsFilterSettingActivity extends BaseActivity {
	/**
	 * Each request code pairs one selector launch with one branch in onActivityResult, so every
	 * value here must differ from the others or results land in the wrong field.
	 */
	private static final int RequestCodeExpectArea = 100;
	private static final int RequestCodeExpectIndustry = 101;
	public static final int RequestCodeDiplomaSelect = 107;
	public static final int RequestCodeExpSelect = 108;
	private static final int RequestCodeWorkTypes = 103;
	private static final int RequestCodeWorkFunctions = 104;
	public static final int RequestCodeSalarySelect = 109;
	public static final int RequestCodePrSelect = 110;
	public static final int RequestCodeScopeSelect = 111;

	@Inject
	NormalActionBar actionBar;

	@ViewById(R.id.tvPostTimeShower)
	TextView tvPostTimeShower;

	@ViewById(R.id.tvEduRequestShower)
	TextView tvEduRequestShower;

	@ViewById(R.id.tvIndustryCatShower)
	TextView tvIndustryCatShower;

	@ViewById(R.id.tvOccupationCatShower)
	TextView tvOccupationCatShower;

	@ViewById(R.id.tvWorkPlaceShower)
	TextView tvWorkPlaceShower;

	@ViewById(R.id.tvEnterpriseTypeShower)
	TextView tvEnterpriseTypeShower;

	@ViewById(R.id.tvSalaryScaleShower)
	TextView tvSalaryScaleShower;

	@ViewById(R.id.tvCompanyScaleShower)
	TextView tvCompanyScaleShower;

	@ViewById(R.id.tvWorkTypeShower)
	TextView tvWorkTypeShower;

	@ViewById(R.id.tvWorkExpTimeShower)
	TextView tvWorkExpTimeShower;

	/**
	 * Per-filter cache, null until the first successful load or selector result. Once set, later
	 * taps skip the network request, and doFilter reads the selection from here.
	 */
	private SelectorData mExpectAreaSelectorData;// 期望地区数据
	private SelectorData mExpectIndustrySelectorData;// 期望行业
	private SelectorData mDiplomaSelectorData;// 学历要求
	private SelectorData mExpSelectorData;// 工作经验
	private SelectorData mWorkTypesSelectorData;//工作类型
	private SelectorData mWorkFunctionsSelectorData;//职能类别

	private SelectorData mSalarySelectorData;//月薪范围，
	private SelectorData mPrSelectorData;//企业类型
	private SelectorData mScopeSelectorData;//公司规模

	/**
	 * One progress dialog shared by every loader; built lazily by findOrNewLoadingTip and closed
	 * by dismissLoadingTipIfHave.
	 */
	private MaterialDialog mLoadingDialog;

	/**
	 * 初始化ActionBar
	 *
	 */
	@AfterViews
	void initActionBar() {
		actionBar.initActionBarBackground(R.drawable.actionBarBg);
		actionBar.initTitle("筛选", 0);
		// Registers backMenu as the left item; onMenuClick maps that id to a back press.
		actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
		actionBar.setRightItemVisible(false);
	}

	@Click(R.id.rlPostTimeShower)
	void postTime() {
		// The picker opens on today's date, taken from Joda time.
		DateTime dateTime = DateTime.now();

		DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				// DatePickerDialog months are zero-based, so one is added back; with %04d and %02d
				// padding, month index 2 and day 5 come out as the "-03-05" part of the text.
				tvPostTimeShower.setText(String.format("%1$04d-%2$02d-%3$02d",
						year, monthOfYear + 1, dayOfMonth));
			}
		};

		// Joda's getMonthOfYear is 1-based while DatePickerDialog expects 0-11, hence the minus
		// one.
		DatePickerDialog datePicker = new DatePickerDialog(this, listener,
				dateTime.getYear(), dateTime.getMonthOfYear() - 1,
				dateTime.getDayOfMonth());
		datePicker.show();
	}

	@Click(R.id.rlWorkExpTimeShower) void workExpTime(){
		// Cached data opens the selector at once; otherwise the dialog stays up until the load
		// callback or goSelectWorkExp dismisses it.
		if(mExpSelectorData != null){
			goSelectWorkExp(mExpSelectorData);
		}else{
			findOrNewLoadingTip().show();
			asyncLoadWorkExp4DB();
		}
	}

	/**
	 * Sends a Request4Common and keeps only expList from the returned dicCom dictionary. The
	 * Diploma, Pr, Salary, Scope and WorkTypes loaders send the same request type and differ only
	 * in which list they take and which goSelect they call.
	 */
	void asyncLoadWorkExp4DB(){
		Request4Common request = new Request4Common();
		Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
			@Override
			public void onFinish(boolean flag, boolean isSuccess, JSONObject data, String errMsg) {
				dismissLoadingTipIfHave();
				// On failure nothing is cached, so the next tap on the row retries the request.
				if(!isSuccess || data == null){
					Global.showToast(errMsg);
					return;
				}
				// A ret_code of 0 marks success; any other code shows the server's error_message
				// instead.
				if(data.getInteger("ret_code") == 0){
					DicComInfo dicComInfo = GsonUtils.parsing(data.toString(),DicComInfo.class);
					// The helper turns the raw dictionary list into the SelectorData tree that the
					// selector screen consumes.
					SelectorData sd = SelectorDataHelper.assemblyDBeanDicSeekJobStatus(dicComInfo.dicCom.expList);
					goSelectWorkExp(sd);
				}else{
					Global.showToast(data.get("error_message").toString());
				}
			}
		});
	}


	@UiThread void goSelectWorkExp(SelectorData sd){
		if(this.getActivityLifeHandle().isDestroyed()) return;
		dismissLoadingTipIfHave();
		mExpSelectorData = sd;
		if(!this.getActivityLifeHandle().isInteractive())return;

		// A null result from the helper or cache ends here with an error toast instead of
		// launching an empty selector.
		if(mExpSelectorData == null){
			Global.showToast("数据错误！");
			return;
		}

		// The selector receives the data under "ekSelectorData" and returns its edited copy under
		// "ekSelectedData", which onActivityResult reads.
		Intent intent = new Intent(this,SimpleSelectorActivity_.class);
		intent.putExtra("ekSelectorData",mExpSelectorData);
		startActivityForResult(intent,RequestCodeExpSelect);
	}

	@Click(R.id.rlEduRequestShower)
	void eduRequest() {
		if(mDiplomaSelectorData != null){
			goSelectDiploma(mDiplomaSelectorData);
		}else{
			findOrNewLoadingTip().show();
			asyncLoadDiploma4DB();
		}
	}

	/**
	 * Same flow as asyncLoadWorkExp4DB, taking eduList for the education filter.
	 */
	void asyncLoadDiploma4DB(){
		Request4Common request = new Request4Common();
		Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
			@Override
			public void onFinish(boolean flag, boolean isSuccess, JSONObject data, String errMsg) {
				dismissLoadingTipIfHave();

				if(!isSuccess || data == null){
					Global.showToast(errMsg);
					return;
				}
				if(data.getInteger("ret_code") == 0){
					DicComInfo dicComInfo = GsonUtils.parsing(data.toString(),DicComInfo.class);
					SelectorData sd = SelectorDataHelper.assemblyDBeanDicSeekJobStatus(dicComInfo.dicCom.eduList);
					goSelectDiploma(sd);
				}else{
					Global.showToast(data.get("error_message").toString());
				}
			}
		});
	}
	/**
	 * Same guard order as goSelectWorkExp; caches into mDiplomaSelectorData and launches with
	 * RequestCodeDiplomaSelect.
	 */
	@UiThread void goSelectDiploma(SelectorData sd){
		if(this.getActivityLifeHandle().isDestroyed()) return;
		dismissLoadingTipIfHave();
		mDiplomaSelectorData = sd;
		if(!this.getActivityLifeHandle().isInteractive())return;

		if(mDiplomaSelectorData == null){
			Global.showToast("数据错误！");
			return;
		}

		Intent intent = new Intent(this,SimpleSelectorActivity_.class);
		intent.putExtra("ekSelectorData",mDiplomaSelectorData);
		startActivityForResult(intent,RequestCodeDiplomaSelect);
	}

	@Click(R.id.rlIndustryCatShower)
	void industryCat() {
		if(mExpectIndustrySelectorData != null){
			goSelectExpectIndustry(mExpectIndustrySelectorData);
		}else{
			findOrNewLoadingTip().show();
			asyncLoadListIndustry4DB();
		}
	}

	/**
	 * Uses Request4Industry and a DicInfo itemList built as a Radio (single-choice) selector.
	 */
	void asyncLoadListIndustry4DB(){
		Request4Industry request = new Request4Industry();
		Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
			@Override
			public void onFinish(boolean flag, boolean isSuccess, JSONObject data, String errMsg) {
				dismissLoadingTipIfHave();
				if(!isSuccess || data == null){
					Global.showToast(errMsg);
					return;
				}
				if(data.getInteger("ret_code") == 0){
					DicInfo dicInfo = GsonUtils.parsing(data.toString(),DicInfo.class);
					SelectorData sd = SelectorDataHelper.assemblyDBeanDicListLocation(dicInfo.itemList, SelectorData.Type.Radio);
					goSelectExpectIndustry(sd);
				}else{
					Global.showToast(data.get("error_message").toString());
				}
			}
		});
	}
	/**
	 * Same guard order as goSelectWorkExp, keyed to RequestCodeExpectIndustry.
	 */
	@UiThread void goSelectExpectIndustry(SelectorData sd){
		if(this.getActivityLifeHandle().isDestroyed()) return;
		dismissLoadingTipIfHave();
		mExpectIndustrySelectorData = sd;
		if(!this.getActivityLifeHandle().isInteractive())return;

		if(mExpectIndustrySelectorData == null){
			Global.showToast("数据错误！");
			return;
		}

		Intent intent = new Intent(this,SimpleSelectorActivity_.class);
		intent.putExtra("ekSelectorData",mExpectIndustrySelectorData);
		startActivityForResult(intent,RequestCodeExpectIndustry);
	}

	@Click(R.id.rlOccupationCatShower)
	void occupationCat() {
		if(mWorkFunctionsSelectorData != null){
			goSelectWorkFunctions(mWorkFunctionsSelectorData);
		}else{
			findOrNewLoadingTip().show();
			asyncLoadWorkFunctions4DB();
		}

	}

	/**
	 * Uses Request4Position and builds the list as a Check selector, so several functions can be
	 * picked at once.
	 */
	void asyncLoadWorkFunctions4DB(){
		Request4Position request = new Request4Position();
		Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
			@Override
			public void onFinish(boolean flag, boolean isSuccess, JSONObject data, String errMsg) {
				dismissLoadingTipIfHave();
				if(!isSuccess || data == null){
					Global.showToast(errMsg);
					return;
				}
				if(data.getInteger("ret_code") == 0){
					DicInfo dicInfo = GsonUtils.parsing(data.toString(),DicInfo.class);
					SelectorData sd = SelectorDataHelper.assemblyDBeanDicListLocation(dicInfo.itemList, SelectorData.Type.Check);
					goSelectWorkFunctions(sd);
				}else{
					Global.showToast(data.get("error_message").toString());
				}
			}
		});
	}
	/**
	 * Same guard order as goSelectWorkExp, keyed to RequestCodeWorkFunctions.
	 */
	@UiThread void goSelectWorkFunctions(SelectorData sd){
		if(this.getActivityLifeHandle().isDestroyed()) return;
		dismissLoadingTipIfHave();
		mWorkFunctionsSelectorData = sd;
		if(!this.getActivityLifeHandle().isInteractive())return;

		if(mWorkFunctionsSelectorData == null){
			Global.showToast("数据错误！");
			return;
		}

		Intent intent = new Intent(this,SimpleSelectorActivity_.class);
		intent.putExtra("ekSelectorData",mWorkFunctionsSelectorData);
		startActivityForResult(intent,RequestCodeWorkFunctions);
	}

	@Click(R.id.rlWorkPlaceShower)
	void workPlace() {
		if(mExpectAreaSelectorData != null){
			goSelectExpectArea(mExpectAreaSelectorData);
		}else{
			findOrNewLoadingTip().show();
			asyncLoadListLocation4DB();
		}
	}
	/**
	 * Uses Request4Location; areas are built with the same helper as industries, also as a Radio
	 * selector.
	 */
	void asyncLoadListLocation4DB(){
		Request4Location request = new Request4Location();
		Global.getNewRemoteClient().requestWhenLogon(request,new SimpleResultHandle<JSONObject>(){
			@Override
			public void onFinish(boolean flag, boolean isSuccess, JSONObject data, String errMsg){
				dismissLoadingTipIfHave();
				if(!isSuccess || data == null){
					Global.showToast(errMsg);
					return;
				}
				if(data.getInteger("ret_code") == 0){
					DicInfo dicInfo = GsonUtils.parsing(data.toString(),DicInfo.class);
					SelectorData sd = SelectorDataHelper.assemblyDBeanDicListLocation(dicInfo.itemList, SelectorData.Type.Radio);
					goSelectExpectArea(sd);
				}else{
					Global.showToast(data.get("error_message").toString());
				}
			}
		});
	}
	/**
	 * Same guard order as goSelectWorkExp, keyed to RequestCodeExpectArea.
	 */
	@UiThread void goSelectExpectArea(SelectorData sd){
		if(this.getActivityLifeHandle().isDestroyed()) return;
		dismissLoadingTipIfHave();
		mExpectAreaSelectorData = sd;
		if(!this.getActivityLifeHandle().isInteractive())return;

		if(mExpectAreaSelectorData == null){
			Global.showToast("数据错误！");
			return;
		}

		Intent intent = new Intent(this,SimpleSelectorActivity_.class);
		intent.putExtra("ekSelectorData",mExpectAreaSelectorData);
		startActivityForResult(intent,RequestCodeExpectArea);
	}

	@Click(R.id.rlEnterpriseTypeShower) void enterpriseType(){
		if(mPrSelectorData != null){
			goSelectPr(mPrSelectorData);
		}else{
			findOrNewLoadingTip().show();
			asyncLoadPr4DB();
		}
	}

	/**
	 * Request4Common again, taking qualityList for the enterprise-type filter.
	 */
	void asyncLoadPr4DB(){
		Request4Common request = new Request4Common();
		Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
			@Override
			public void onFinish(boolean flag, boolean isSuccess, JSONObject data, String errMsg) {
				dismissLoadingTipIfHave();
				if(!isSuccess || data == null){
					Global.showToast(errMsg);
					return;
				}
				if(data.getInteger("ret_code") == 0){
					DicComInfo dicComInfo = GsonUtils.parsing(data.toString(),DicComInfo.class);
					SelectorData sd = SelectorDataHelper.assemblyDBeanDicSeekJobStatus(dicComInfo.dicCom.qualityList);
					goSelectPr(sd);
				}else{
					Global.showToast(data.get("error_message").toString());
				}
			}
		});
	}

	/**
	 * Same guard order as goSelectWorkExp, keyed to RequestCodePrSelect.
	 */
	@UiThread void goSelectPr(SelectorData sd){
		if(this.getActivityLifeHandle().isDestroyed()) return;
		dismissLoadingTipIfHave();
		mPrSelectorData = sd;
		if(!this.getActivityLifeHandle().isInteractive())return;

		if(mPrSelectorData == null){
			Global.showToast("数据错误！");
			return;
		}

		Intent intent = new Intent(this,SimpleSelectorActivity_.class);
		intent.putExtra("ekSelectorData",mPrSelectorData);
		startActivityForResult(intent,RequestCodePrSelect);
	}

	@Click(R.id.rlSalaryScaleShower) void salaryScale(){
		if(mSalarySelectorData != null){
			goSelectSalary(mSalarySelectorData);
		}else{
			findOrNewLoadingTip().show();
			asyncLoadSalary4DB();
		}
	}

	/**
	 * Request4Common again, taking salaryList for the salary-range filter.
	 */
	void asyncLoadSalary4DB(){
		Request4Common request = new Request4Common();
		Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
			@Override
			public void onFinish(boolean flag, boolean isSuccess, JSONObject data, String errMsg) {
				dismissLoadingTipIfHave();
				if(!isSuccess || data == null){
					Global.showToast(errMsg);
					return;
				}
				if(data.getInteger("ret_code") == 0){
					DicComInfo dicComInfo = GsonUtils.parsing(data.toString(),DicComInfo.class);
					SelectorData sd = SelectorDataHelper.assemblyDBeanDicSeekJobStatus(dicComInfo.dicCom.salaryList);
					goSelectSalary(sd);
				}else{
					Global.showToast(data.get("error_message").toString());
				}
			}
		});
	}

	/**
	 * Same guard order as goSelectWorkExp, keyed to RequestCodeSalarySelect.
	 */
	@UiThread void goSelectSalary(SelectorData sd){
		if(this.getActivityLifeHandle().isDestroyed()) return;
		dismissLoadingTipIfHave();
		mSalarySelectorData = sd;
		if(!this.getActivityLifeHandle().isInteractive())return;

		if(mSalarySelectorData == null){
			Global.showToast("数据错误！");
			return;
		}

		Intent intent = new Intent(this,SimpleSelectorActivity_.class);
		intent.putExtra("ekSelectorData",mSalarySelectorData);
		startActivityForResult(intent,RequestCodeSalarySelect);
	}

	@Click(R.id.rlCompanyScaleShower) void companyScalel(){
		if(mScopeSelectorData != null){
			goSelectScope(mScopeSelectorData);
		}else{
			findOrNewLoadingTip().show();
			asyncLoadScope4DB();
		}
	}

	/**
	 * Request4Common again, taking scopeList for the company-size filter.
	 */
	void asyncLoadScope4DB(){
		Request4Common request = new Request4Common();
		Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
			@Override
			public void onFinish(boolean flag, boolean isSuccess, JSONObject data, String errMsg) {
				dismissLoadingTipIfHave();
				if(!isSuccess || data == null){
					Global.showToast(errMsg);
					return;
				}
				if(data.getInteger("ret_code") == 0){
					DicComInfo dicComInfo = GsonUtils.parsing(data.toString(),DicComInfo.class);
					SelectorData sd = SelectorDataHelper.assemblyDBeanDicSeekJobStatus(dicComInfo.dicCom.scopeList);
					goSelectScope(sd);
				}else{
					Global.showToast(data.get("error_message").toString());
				}
			}
		});
	}

	/**
	 * Same guard order as goSelectWorkExp, keyed to RequestCodeScopeSelect.
	 */
	@UiThread void goSelectScope(SelectorData sd){
		if(this.getActivityLifeHandle().isDestroyed()) return;
		dismissLoadingTipIfHave();
		mScopeSelectorData = sd;
		if(!this.getActivityLifeHandle().isInteractive())return;

		if(mScopeSelectorData == null){
			Global.showToast("数据错误！");
			return;
		}

		Intent intent = new Intent(this,SimpleSelectorActivity_.class);
		intent.putExtra("ekSelectorData",mScopeSelectorData);
		startActivityForResult(intent,RequestCodeScopeSelect);
	}


	@Click(R.id.rlWorkTypeShower) void workType(){
		new ArrayList<>();
		if(mWorkTypesSelectorData != null){
			goSelectWorkTypes(mWorkTypesSelectorData);
		}else{
			findOrNewLoadingTip().show();
			asyncLoadWorkTypes4DB();
		}
	}

	/**
	 * Takes typeList but converts it with assemblyDBeanDicWorkType, a different helper from the
	 * other Request4Common loaders.
	 */
	void asyncLoadWorkTypes4DB(){
		Request4Common request = new Request4Common();
		Global.getNewRemoteClient().requestWhenLogon(request, new SimpleResultHandle<JSONObject>() {
			@Override
			public void onFinish(boolean flag, boolean isSuccess, JSONObject data, String errMsg) {
				dismissLoadingTipIfHave();
				if(!isSuccess || data == null){
					Global.showToast(errMsg);
					return;
				}
				if(data.getInteger("ret_code") == 0){
					DicComInfo dicComInfo = GsonUtils.parsing(data.toString(),DicComInfo.class);
					SelectorData sd = SelectorDataHelper.assemblyDBeanDicWorkType(dicComInfo.dicCom.typeList);
					goSelectWorkTypes(sd);
				}else{
					Global.showToast(data.get("error_message").toString());
				}
			}
		});
	}

	/**
	 * Same guard order as goSelectWorkExp, keyed to RequestCodeWorkTypes.
	 */
	@UiThread void goSelectWorkTypes(SelectorData sd){
		if(this.getActivityLifeHandle().isDestroyed()) return;
		dismissLoadingTipIfHave();
		mWorkTypesSelectorData = sd;
		if(!this.getActivityLifeHandle().isInteractive())return;

		if(mWorkTypesSelectorData == null){
			Global.showToast("数据错误！");
			return;
		}

		Intent intent = new Intent(this,SimpleSelectorActivity_.class);
		intent.putExtra("ekSelectorData",mWorkTypesSelectorData);
		startActivityForResult(intent,RequestCodeWorkTypes);
	}
	/*
	 * 处理ActionBar项目事件
	 *
	 */
	@Override
	public boolean onMenuClick(int menuId) {
		// Back leaves the screen without posting any filter request; other menu ids fall through
		// to the base class.
		if (menuId == R.id.backMenu) {
			onBackPressed();
			return true;
		}
		return super.onMenuClick(menuId);
	}

	@Click(R.id.btnSubmit)
	void doFilter() {
		//area  position_id  iid  education exp pay pr scope

		ListJobsFilterRequest request = new ListJobsFilterRequest();
		// A field is filled only when its selector has been loaded and has a selected child.
		// Anything untouched keeps ListJobsFilterRequest's default value.
		if(mExpectAreaSelectorData != null && mExpectAreaSelectorData.findRadioSelectedChild() != null){
			request.areaid = mExpectAreaSelectorData.findRadioSelectedChild().toString();
		}
		if(mWorkFunctionsSelectorData != null && mWorkFunctionsSelectorData.findRadioSelectedChild() != null){
			// The functions selector is a Check type, so this sends the string form of all checked
			// children rather than a single child.
			request.position_id = mWorkFunctionsSelectorData.findCheckSelectedChildren().toString();
		}

		if(mExpectIndustrySelectorData != null && mExpectIndustrySelectorData.findRadioSelectedChild() != null){
			request.iid = mExpectIndustrySelectorData.findRadioSelectedChild().toString();
		}

		if(mDiplomaSelectorData != null && mDiplomaSelectorData.findRadioSelectedChild() != null){
			request.education = mDiplomaSelectorData.findRadioSelectedChild().toString();
		}

		if(mExpSelectorData != null && mExpSelectorData.findRadioSelectedChild() != null){
			request.exp = mExpSelectorData.findRadioSelectedChild().toString();
		}

		if(mSalarySelectorData != null && mSalarySelectorData.findRadioSelectedChild() != null){
			request.pay = mSalarySelectorData.findRadioSelectedChild().toString();
		}

		if(mPrSelectorData != null && mPrSelectorData.findRadioSelectedChild() != null){
			request.pr = mPrSelectorData.findRadioSelectedChild().toString();
		}

		if(mScopeSelectorData != null && mScopeSelectorData.findRadioSelectedChild() != null){
			request.scope = mScopeSelectorData.findRadioSelectedChild().toString();
		}

		// The label only changes through the date listener, so it still reads "未选择" until a date
		// is picked; in that case publish_time is left unset.
		String positime = tvPostTimeShower.getText().toString();
		if(!"未选择".equals(positime)){
			request.publish_time = positime;
		}

		// The request goes to whatever subscribers are registered on the default bus; this screen
		// returns no result intent and simply finishes.
		EventBus.getDefault().post(request);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every branch below accepts only RESULT_OK. A cancelled selector leaves both the cached
		// data and the label unchanged.
		super.onActivityResult(requestCode, resultCode, data);

		if(requestCode == RequestCodeDiplomaSelect){
			if(resultCode == RESULT_OK){
				// A null result intent or a missing or foreign extra is ignored rather than cast.
				Serializable sera = data == null? null:data.getSerializableExtra("ekSelectedData");
				if(sera != null && sera instanceof SelectorData){
					// The returned copy replaces the cache, so reopening the selector shows the
					// previous choice and doFilter sends it; the label shows the selected names.
					mDiplomaSelectorData = (SelectorData)sera;
					tvEduRequestShower.setText(mDiplomaSelectorData.extractChildrenName());
				}
			}
		}else if(requestCode == RequestCodeExpectArea){
			if(resultCode == RESULT_OK){
				Serializable sera = data == null? null:data.getSerializableExtra("ekSelectedData");
				if(sera != null && sera instanceof SelectorData){
					mExpectAreaSelectorData = (SelectorData)sera;
					tvWorkPlaceShower.setText(mExpectAreaSelectorData.extractChildrenName());
				}
			}
		}else if(requestCode == RequestCodeExpectIndustry){
			if(resultCode == RESULT_OK){
				Serializable sera = data == null? null:data.getSerializableExtra("ekSelectedData");
				if(sera != null && sera instanceof SelectorData){
					mExpectIndustrySelectorData = (SelectorData)sera;
					tvIndustryCatShower.setText(mExpectIndustrySelectorData.extractChildrenName());
				}
			}
		}else if(requestCode == RequestCodeWorkTypes){
			if(resultCode == RESULT_OK){
				Serializable sera = data == null? null:data.getSerializableExtra("ekSelectedData");
				if(sera != null && sera instanceof SelectorData){
					mWorkTypesSelectorData = (SelectorData)sera;
					tvWorkTypeShower.setText(mWorkTypesSelectorData.extractChildrenName());
				}
			}
		}else if(requestCode == RequestCodeWorkFunctions){
			if(resultCode == RESULT_OK){
				Serializable sera = data == null? null:data.getSerializableExtra("ekSelectedData");
				if(sera != null && sera instanceof SelectorData){
					mWorkFunctionsSelectorData = (SelectorData)sera;
					tvOccupationCatShower.setText(mWorkFunctionsSelectorData.extractChildrenName());
				}
			}
		}else if(requestCode == RequestCodeExpSelect){
			if(resultCode == RESULT_OK){
				Serializable sera = data == null? null:data.getSerializableExtra("ekSelectedData");
				if(sera != null && sera instanceof SelectorData){
					mExpSelectorData = (SelectorData)sera;
					tvWorkExpTimeShower.setText(mExpSelectorData.extractChildrenName());
				}
			}
		}else if(requestCode == RequestCodeSalarySelect){
			if(resultCode == RESULT_OK){
				Serializable sera = data == null? null:data.getSerializableExtra("ekSelectedData");
				if(sera != null && sera instanceof SelectorData){
					mSalarySelectorData = (SelectorData)sera;
					tvSalaryScaleShower.setText(mSalarySelectorData.extractChildrenName());
				}
			}
		}else if(requestCode == RequestCodePrSelect){
			if(resultCode == RESULT_OK){
				Serializable sera = data == null? null:data.getSerializableExtra("ekSelectedData");
				if(sera != null && sera instanceof SelectorData){
					mPrSelectorData = (SelectorData)sera;
					tvEnterpriseTypeShower.setText(mPrSelectorData.extractChildrenName());
				}
			}
		}else if(requestCode == RequestCodeScopeSelect){
			if(resultCode == RESULT_OK){
				Serializable sera = data == null? null:data.getSerializableExtra("ekSelectedData");
				if(sera != null && sera instanceof SelectorData){
					mScopeSelectorData = (SelectorData)sera;
					tvCompanyScaleShower.setText(mScopeSelectorData.extractChildrenName());
				}
			}
		}
	}

	/**
	 * Built once with an indeterminate progress bar and marked non-cancelable, so the user cannot
	 * close it; only dismissLoadingTipIfHave does. The title and text are reset on every call
	 * before it is returned for show().
	 */
	private MaterialDialog findOrNewLoadingTip(){
		if(mLoadingDialog == null){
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
	 * Does nothing if no load ever started. Both the loader callback and the goSelect methods call
	 * it, so the dialog closes on every outcome, success or failure.
	 */
	private void dismissLoadingTipIfHave(){
		if(mLoadingDialog != null){
			mLoadingDialog.dismiss();
		}
	}
}

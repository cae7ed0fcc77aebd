/*
 * Lists positions that match the query parameters passed in by ColleagueCompeteActivity, ten per
 * page, with pull-to-refresh and pull-to-load-more on an XListView. initContent reads the
 * QueryParams extra and, if it is present, sets up the list and calls doFilterUpdateSearch, which
 * always fetches page 1 and replaces the adapter's contents. onLoadMore raises page and calls
 * doFilterAddSearch, which appends that page. Both requests reuse one ListJobsFilterRequest with
 * fresh params built from item, and tapping a position opens RecruitConcreteInformationActivity_
 * with its id.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListJobsFilterRequest;
import com.sellavio.app.mode.remote.result.ColleageCompeteResult;
import com.sellavio.app.mode.remote.result.ListPositionResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;
import com.sellavio.app.ui.adapter.ColleagueCompeteListAdapter;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;
import com.loopj.android.http.RequestParams;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_opportunity_common_list_view)
public class ColleagueCompeteListActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener{
	/**
	 * Intent keys: E_K_DATA carries a serializable QueryParams and E_K_DATA2 the text for the
	 * right-hand title.
	 */
	public static final String E_K_DATA = "e_k_data";
	public static final String E_K_DATA2 = "e_k_data2";
	
	@Inject
	NormalActionBar actionBar;
	
	@ViewById(R.id.llLoadingMask)
	View llLoadingMask;
	@ViewById(R.id.listView)
	XListView mLvItems;
	@ViewById(R.id.lefttitle)
	TextView leftTitle;
	@ViewById(R.id.righttitle)
	TextView rightTitle;
	
	/**
	 * Null when the E_K_DATA extra is missing; initContent then shows a toast and returns before
	 * any list setup or request.
	 */
	private ColleageCompeteResult.QueryParams item;	
	private ColleagueCompeteListAdapter mAdapter;	
	
	private RequestParams params;
	private ListJobsFilterRequest filterRequest;
	/**
	 * One-based number of the last page asked for. onRefresh resets it to 1, onLoadMore raises it
	 * before requesting, and a failed load-more lowers it again so the same page is retried.
	 * Example: after two load-mores page is 3; if that call fails, page drops back to 2 and the
	 * next pull asks for 3 again.
	 */
	private int page = 1;
	
	@AfterViews
	void initTitle() {
		actionBar.initTitle("同行竞技", 0);
		actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
		actionBar.setRightItemVisible(false);
		actionBar.initActionBarBackground(R.drawable.actionBarBg);		
	}

	@AfterViews
	void initContent() {
		ViewUtils.showView(llLoadingMask);//显示加载动画
		
		item = (ColleageCompeteResult.QueryParams)getIntent().getSerializableExtra(E_K_DATA);
		if(item == null){
			Global.showToast("数据错误");
			return;
		}else{
			leftTitle.setText("行业薪酬");
			rightTitle.setText(getIntent().getStringExtra(E_K_DATA2));
		
			mAdapter = new ColleagueCompeteListAdapter(this);
			mLvItems.setAdapter(mAdapter);
			mLvItems.setOnItemClickListener(this);
			// Load-more starts enabled; the first reply turns it off when its count is below 10.
			mLvItems.setPullLoadEnable(true);// 设置能够上拉
			mLvItems.setPullRefreshEnable(true);// 设置能够下拉
			mLvItems.setXListViewListener(this);// 设置滚动刷新监听器
			
			doFilterUpdateSearch();			
		}
	}

	@Override
	public boolean onMenuClick(int menuId) {
		if (menuId == R.id.backMenu) {
			onBackPressed();
			return true;
		} else {
			return super.onMenuClick(menuId);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Adapter adapter = parent.getAdapter();
		Object item = adapter.getItem(position);
		if(item == null || !(item instanceof ListPositionResult.PositionItem)){
			return;
		}
		
		Intent intent = new Intent(this,RecruitConcreteInformationActivity_.class);
		intent.putExtra("ekData", ((ListPositionResult.PositionItem) item).positionId);
		startActivity(intent);
	}
	
	/**
	 * 过滤请求
	 * */	
	public void doFilterUpdateSearch() {
		// Created on first use and reused by doFilterAddSearch, which is reached only through
		// onLoadMore; that listener is wired in initContent just before this method first runs.
		if (filterRequest == null) {
			filterRequest = new ListJobsFilterRequest();
		}
		
		// Params are rebuilt from item on every call. page is sent as 1 regardless of the page
		// field, so this call always reloads from the top.
		params = Global.getQueryParams(item);
		params.put("uid", String.valueOf(Global.getUserController().getUserId()));
		params.put("page", 1);
		params.put("pagesize",10);// 默认每页10条数据
		
		Global
				.getNewRemoteClient()
				.requestWhenLogon(
						filterRequest,
						new SimpleActivityGsonResultHandle<ListPositionResult>(
								ListPositionResult.class,
								this.getActivityLifeHandle()) {
							@Override
							public void onFinish(boolean isCancel,
									boolean isSuccess, ListPositionResult result,
									String errMsg) {

								// A reply for a screen that is no longer available, or for a
								// cancelled call, is ignored; every other reply hides the mask
								// before its outcome is checked.
								if (!getActivityLifeHandle().isAvailable()
										|| isCancel) {
									return;
								}
								ViewUtils.goneView(llLoadingMask);//关闭加载动画				
								if (isSuccess && result != null) {
									if (result.retCode == 0) {
										if (Integer.valueOf(result.positionList.count) == 0) {
											Global.showToast("没有数据");
										}
										mAdapter.update(result.positionList.positionItemList);
										// Compares the reply's count with one page of 10: a count
										// of 7 disables load-more, while a count of 25 keeps it
										// enabled.
										if(Integer.valueOf(result.positionList.count) < 10){
											mLvItems.setPullLoadEnable(false);
										} else {
											mLvItems.setPullLoadEnable(true);
										}
									} else {
										Global.showToast(result.errorMessage);
									}
								} else {
									Global.showToast(errMsg);
								}
								
								// Stops both list indicators after success and failure alike; the
								// early return above skips this.
								onLoadFinish();
							}
						}, params);
	}

	/**
	 * 过滤请求
	 * */
	private void doFilterAddSearch() {
		params = Global.getQueryParams(item);
		params.put("uid", String.valueOf(Global.getUserController().getUserId()));
		params.put("page", page);
		params.put("pagesize",10);// 默认每页10条数据
		
		Global
				.getNewRemoteClient()
				.requestWhenLogon(
						filterRequest,
						new SimpleActivityGsonResultHandle<ListPositionResult>(
								ListPositionResult.class,
								this.getActivityLifeHandle()) {
							@Override
							public void onFinish(boolean isCancel,
									boolean isSuccess, ListPositionResult result,
									String errMsg) {

								// Unlike the refresh handler, this one returns only when the life
								// handle reports the activity destroyed or the call was cancelled.
								if (getActivityLifeHandle().isDestroyed()
										|| isCancel) {
									return;
								}
								ViewUtils.goneView(llLoadingMask);//关闭加载动画				
								if (isSuccess && result != null) {
									if (result.retCode == 0) {
										// A null item list ends paging, and the method returns
										// without touching the adapter.
										if (result.positionList.positionItemList == null) {
											mLvItems.noMoreLoad();
											return;
										}
										// A page shorter than 10 is taken as the last one, but its
										// items are still appended; for example, 4 items switch
										// off load-more and then add all 4.
										if(result.positionList.positionItemList.size() < 10){
											mLvItems.noMoreLoad();
										}									
										mAdapter.add(result.positionList.positionItemList);
									} else {
										// Undoes the increment from onLoadMore so that the failed
										// page is requested again.
										page--;
										Global.showToast(result.errorMessage);
									}
								} else {
									page--;
									Global.showToast(errMsg);
								}
								
								onLoadFinish();
							}
						}, params);
	}
	
	/**
	 * 下拉刷新
	 * */
	@Override
	public void onRefresh() {
		// Resetting page makes the next load-more ask for page 2, because doFilterUpdateSearch
		// always loads page 1.
		page = 1;
		doFilterUpdateSearch();
	}

	/**
	 * 上拉加载
	 * */
	@Override
	public void onLoadMore() {
		page++;
		doFilterAddSearch();
	} 
	
	/**
	 * stop refresh and loadMore
	 * */
	public void onLoadFinish() {
		mLvItems.stopRefresh();
		mLvItems.stopLoadMore();
	}
}

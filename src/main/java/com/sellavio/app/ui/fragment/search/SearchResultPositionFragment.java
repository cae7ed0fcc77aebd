/*
 * Shows a paged list of job positions for the keyword stored under "positionkeywords" in the
 * "RESUME" preferences, ten per page. Pull-to-refresh and load-more go through onRefresh and
 * onLoadMore, which send keyword requests until a filter request arrives through EventBus. After
 * that, every refresh and load-more reuses the stored filter request, with the same keyword copied
 * into its name. One page counter is shared by both modes: refresh sets it to 1, load-more raises
 * it before the request, and a failed load-more lowers it again. Completed responses call
 * onLoadFinish to stop both list spinners.
 */
package com.sellavio.app.ui.fragment.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListJobsFilterRequest;
import com.sellavio.app.mode.remote.request.ListPositionRequest;
import com.sellavio.app.mode.remote.result.ListPositionResult;
import com.sellavio.app.mode.remote.result.ListPositionResult.PositionItem;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;
import com.sellavio.app.ui.activity.search.JobsFilterSettingActivity_;
import com.sellavio.app.ui.adapter.SearchResultPositionAdapter;
import com.sellavio.app.ui.fragment.BaseFragment;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.ui.view.XListView.IXListViewListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.utils.Log;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 搜索结果职位列表
 */
@EFragment(R.layout.fra_search_result_position)
public class SearchResultPositionFragment extends BaseFragment implements
		OnItemClickListener, IXListViewListener {

	/**
	 * Header text, set to "共N个职位" from the count in each first-page response.
	 */
	@ViewById(R.id.total)
	TextView totalCount;
	@ViewById(R.id.listView)
	XListView mLvItems;

	@ViewById(R.id.llLoadingMask)
	View llLoadingMask;


	/**
	 * Its contents are replaced by update on first-page responses and appended to by add on later
	 * pages.
	 */
	private SearchResultPositionAdapter mAdapter;

	/**
	 * 1-based. The keyword and filter requests both read this counter.
	 */
	private int page = 1;//页码

	/**
	   * 是否处于过滤搜索模式，在没筛选操作之前false，此时执行列表执行普通更新和刷新操作
	   * 在至少进行过一次筛选操作之后，此状态为true，之后的列表操作都在此模式下，与过滤的内容匹配。
	   */
		private boolean isFilterSearch=false;
		/**
		 * Set only by onEventMainThread, which also switches isFilterSearch on, so the filter
		 * branches never run with this still null. Each filter request writes page, pagesize and
		 * name into this same object before sending it.
		 */
		private ListJobsFilterRequest filterRequest;
		
		
	@AfterViews
	void initContent() {
		// The mask stays visible until the first response hides it.
		ViewUtils.showView(llLoadingMask);

		mAdapter = new SearchResultPositionAdapter(getActivity());
		mLvItems.setAdapter(mAdapter);
		mLvItems.setOnItemClickListener(this);
		mLvItems.setPullLoadEnable(true);
		mLvItems.setPullRefreshEnable(true);
		mLvItems.setXListViewListener(this);
		
		 // isFilterSearch is still false here, so the first load is the keyword request.
		 onRefresh();//首次先加载数据	
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration pairs with the unregister in onDestroy, so onEventMainThread receives
		// filter requests during the fragment's whole lifetime.
		EventBus.getDefault().register(this);
	}
	
	/**
	 * Loads page 1 in keyword mode and replaces everything in the adapter.
	 */
	private void checkDataUpdate() {
		page = 1;
		ListPositionRequest request = new ListPositionRequest();

		SharedPreferences sp = getActivity().getSharedPreferences("RESUME",
				Context.MODE_PRIVATE);
		// Null if no keyword was ever saved; it is sent unchanged.
		String keywords = sp.getString("positionkeywords", null);

		request.keywords = keywords;
		request.page = page;
		request.pagesize = 10;

		Global.getNewRemoteClient().requestWhenLogon(
				request,
				new SimpleFragmentGsonResultHandle<ListPositionResult>(
						ListPositionResult.class, getFragmentLifeHandle()) {
					@Override
					public void onFinish(boolean isCancel, boolean isSuccess,
							ListPositionResult result, String errMsg) {
						Log.e("posiitonLife", getFragmentLifeHandle()
								.isDestroyed() ? "return" : "goon");
						// Stops before touching any views once the fragment is destroyed.
						if (getFragmentLifeHandle().isDestroyed())
							return;
						if (isCancel)
							return;

						ViewUtils.goneView(llLoadingMask);

						if (isSuccess && result != null) {
							if (result.retCode == 0) {
								mAdapter.update(
										result.positionList.positionItemList);
								totalCount.setText("共"+result.positionList.totalCount+"个职位");

								// Fewer than 10 items after a first page means nothing is left to
								// fetch. For example, 7 items turns load-more off and 10 turns it
								// on.
								if (mAdapter.getCount() < 10) {
									mLvItems.setPullLoadEnable(false);
								} else {
									mLvItems.setPullLoadEnable(true);
								}

							} else {					
								// On a server error code or a failed request, load-more is turned
								// off and the message is shown.
								mLvItems.setPullLoadEnable(false);
								Global.showToast(result.errorMessage);
							}
						} else {
							mLvItems.setPullLoadEnable(false);
							Global.showToast(errMsg);
						}

						onLoadFinish();
					}
				});
	}

	/**
	 * Appends the page that onLoadMore has already incremented, in keyword mode. The page counter
	 * is rolled back on failure, so a retry asks for the same page.
	 */
	private void addDataUpdate() {
		ListPositionRequest request = new ListPositionRequest();

		SharedPreferences sp = getActivity().getSharedPreferences("RESUME",
				Context.MODE_PRIVATE);
		String keywords = sp.getString("positionkeywords", null);

		request.keywords = keywords;
		request.page = page;
		request.pagesize = 10;
		Global.getNewRemoteClient().requestWhenLogon(
				request,
				new SimpleFragmentGsonResultHandle<ListPositionResult>(
						ListPositionResult.class, getFragmentLifeHandle()) {
					@Override
					public void onFinish(boolean isCancel, boolean isSuccess,
							ListPositionResult result, String errMsg) {
						if (getFragmentLifeHandle().isDestroyed())
							return;
						if (isCancel)
							return;

						ViewUtils.goneView(llLoadingMask);

						if (isSuccess && result != null) {
							if (result.retCode == 0) {
								// A null list marks the end: the list is told there are no more
								// pages, and nothing is appended.
								if (result.positionList.positionItemList == null) {
									mLvItems.noMoreLoad();
									return;
								}
								mAdapter.add(
										result.positionList.positionItemList);

							} else {
								page--;
								Global.showToast(result.errorMessage);
							}
						} else {
							page--;
							Global.showToast(errMsg);
						}

						onLoadFinish();
					}
				});
	}
	
	@Click(R.id.brushToChoose)
	void brushToChoose(){
		 // Opens the filter settings screen. Filter choices reach this fragment through
		 // onEventMainThread.
		 Intent intent=new Intent(getActivity(),JobsFilterSettingActivity_.class);
		 startActivity(intent);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * 接收筛选对象
	 * @param request
	 */
	public void onEventMainThread(ListJobsFilterRequest request) {
		// Because of the onEventMainThread name, EventBus delivers this on the main thread, so the
		// response handling can update views directly.
		this.filterRequest = request;
		doFilterUpdateSearch();
	}

	/**
	 * Loads page 1 in filter mode and replaces the adapter contents. Once this has run, the
	 * fragment stays in filter mode.
	 */
	private void doFilterUpdateSearch() {
		page = 1;
		isFilterSearch=true;
		filterRequest.page=page;
		filterRequest.pagesize=10;
		
		SharedPreferences sp=getActivity().getSharedPreferences("RESUME", Context.MODE_PRIVATE);
		String keywords=sp.getString("positionkeywords", null);
		
		filterRequest.name=keywords;
		Global.getNewRemoteClient().requestWhenLogon(
				filterRequest,
				new SimpleFragmentGsonResultHandle<ListPositionResult>(
						ListPositionResult.class, getFragmentLifeHandle()) {
					@Override
					public void onFinish(boolean isCancel, boolean isSuccess,
							ListPositionResult result, String errMsg) {
						// The mask is hidden first, then the callback stops if the fragment is no
						// longer available.
						ViewUtils.goneView(llLoadingMask);

						if (!getFragmentLifeHandle().isAvailable()) {
							return;
						}

						if (isCancel) {
							return;
						}

						if (isSuccess && result != null) {
							if (result.retCode == 0) {

								mAdapter.update(result.positionList.positionItemList);
								// Unlike keyword mode, the total comes from count, and it also
								// decides load-more. For example, 8 turns load-more off and 25
								// turns it on.
								totalCount.setText("共"+result.positionList.count+"个职位");
								Integer count=Integer.valueOf(result.positionList.count);
								if (count < 10) {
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

						onLoadFinish();

					}
				});
	}

	/**
	 * Fetches the page that onLoadMore has already raised, using the stored filter.
	 */
	private void doFilterAddSearch() {
		isFilterSearch=true;
		SharedPreferences sp=getActivity().getSharedPreferences("RESUME", Context.MODE_PRIVATE);
		String keywords=sp.getString("positionkeywords", null);
		
		filterRequest.name=keywords;
		filterRequest.page=page;
		filterRequest.pagesize=10;
		Global.getNewRemoteClient().requestWhenLogon(
				filterRequest,
				new SimpleFragmentGsonResultHandle<ListPositionResult>(
						ListPositionResult.class, getFragmentLifeHandle()) {
					@Override
					public void onFinish(boolean isCancel, boolean isSuccess,
							ListPositionResult result, String errMsg) {
						if (getFragmentLifeHandle().isDestroyed())
							return;
						if (isCancel)
							return;

						ViewUtils.goneView(llLoadingMask);

						if (isSuccess && result != null) {
							if (result.retCode == 0) {
								if (result.positionList.positionItemList == null) {
									mLvItems.noMoreLoad();
									return;
								}
								// A short page is the last one. With 4 items, the list is marked
								// finished, yet the 4 items are still appended below.
								if (result.positionList.positionItemList.size()<10) {
									mLvItems.noMoreLoad();
								} 
								mAdapter.add(
										result.positionList.positionItemList);

							} else {
								// Lowering page back means a retry asks for the same page again.
								page--;
								Global.showToast(result.errorMessage);
							}
						} else {
							page--;
							Global.showToast(errMsg);
						}

						onLoadFinish();
					}
				});
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long id) {
		// The item is read from the parent's adapter for the reported position. Rows that are not
		// PositionItem are ignored.
		Object object = parent.getAdapter().getItem(position);
		
		if (object != null && object instanceof PositionItem) {
			Intent intent=new Intent(getActivity(),RecruitConcreteInformationActivity_.class);
			// The detail screen receives the position id under the "ekData" extra.
			intent.putExtra("ekData", ((PositionItem) object).positionId);
			startActivity(intent);
		}

	}

	@Override
	public void onRefresh() {
		// Page is reset here as well as in the first-page methods, so both modes start from page
		// 1.
		page = 1;
		if (isFilterSearch) {
			doFilterUpdateSearch();
		} else {
			checkDataUpdate();
		}
	}

	@Override
	public void onLoadMore() {
		// Raised before the request, and lowered again by the request callbacks when they fail.
		page++;
		if (isFilterSearch) {
			doFilterAddSearch();
			Log.e("filter", "FilterSearchAdd*********");
		} else {
			addDataUpdate();
		}
	}

	/**
	 * Stops both spinners, since the same callback ends refreshes and load-mores.
	 */
	public void onLoadFinish() {
		mLvItems.stopRefresh();
		mLvItems.stopLoadMore();
	}

	

	@Override
	public void onStop() {
		super.onStop();
		Log.e("resultofposition", "*******************************");
	}

}

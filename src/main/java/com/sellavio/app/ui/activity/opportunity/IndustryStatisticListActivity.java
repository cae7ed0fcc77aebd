/*
 * Lists job positions that match an industry statistics query passed in through the intent, 10 per
 * page, with pull-to-refresh and load-more. initContent reads the query, sets up the list and
 * adapter, and starts the first search. onRefresh resets page and replaces the adapter contents
 * with page 1; onLoadMore advances page and appends the next page. Both request callbacks hide the
 * loading mask and end the list's refresh or load state; tapping a position opens its detail
 * screen.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListJobsFilterRequest;
import com.sellavio.app.mode.remote.result.IndustryStatisticsResult;
import com.sellavio.app.mode.remote.result.ListPositionResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;
import com.sellavio.app.ui.adapter.IndustryStatisticListAdapter;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;
import com.loopj.android.http.RequestParams;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_opportunity_common_list_view)
public class IndustryStatisticListActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

	@Inject
	NormalActionBar actionBar;
	@ViewById(R.id.lefttitle)
	TextView leftTitle;
	@ViewById(R.id.righttitle)
	TextView rightTitle;
	@ViewById(R.id.llLoadingMask)
	View llLoadingMask;

	/**
	 * Intent key for the Serializable QueryParams that drive every search; without it nothing is
	 * loaded.
	 */
	public static final String E_K_DATA = "e_k_data";

	/**
	 * Intent key for the string shown as the right column title.
	 */
	public static final String E_K_DATA2 = "e_k_data2";

	private IndustryStatisticsResult.QueryParams item;

	@ViewById(R.id.listView)
	XListView mLvItems;

	private IndustryStatisticListAdapter mAdapter;

	private ListJobsFilterRequest filterRequest;

	private RequestParams params;

	/**
	 * Page of the most recent load-more; reset to 1 on refresh and rolled back when a load-more
	 * fails.
	 */
	private int page = 1;

	@AfterViews
	void initTitle() {
		actionBar.initTitle("行业统计", 0);
		actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
		actionBar.setRightItemVisible(false);
		actionBar.initActionBarBackground(R.drawable.actionBarBg);
	}

	@AfterViews
	void initContent() {
		// The mask is shown before the extra is checked, so it stays visible when the query is
		// missing, because no request is made to hide it.
		ViewUtils.showView(llLoadingMask);
		item = (IndustryStatisticsResult.QueryParams) this.getIntent().getSerializableExtra(E_K_DATA);

		if (item == null) {
			Global.showToast("数据错误");
		} else {
			leftTitle.setText("平均薪酬");

			rightTitle.setText(getIntent().getStringExtra(E_K_DATA2));

			mAdapter = new IndustryStatisticListAdapter(this);
			mLvItems.setAdapter(mAdapter);
			mLvItems.setOnItemClickListener(this);
			mLvItems.setPullLoadEnable(true);
			mLvItems.setPullRefreshEnable(true);
			mLvItems.setXListViewListener(this);

			doFilterUpdateSearch();
		}
	}

	@Override
	public boolean onMenuClick(int itemId) {
		if (itemId == R.id.backMenu) {
			onBackPressed();
			return true;
		}
		return super.onMenuClick(itemId);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object object = parent.getAdapter().getItem(position);
		// Rows whose item is null or not a PositionItem are ignored; only position items open the
		// detail screen.
		if (object != null && object instanceof ListPositionResult.PositionItem) {
			Intent intent = new Intent(this, RecruitConcreteInformationActivity_.class);
			intent.putExtra("ekData", ((ListPositionResult.PositionItem) object).positionId);
			startActivity(intent);
		}
	}

	/**
	 * Always fetches page 1 and replaces the adapter contents, whatever page holds. It also
	 * creates filterRequest, which doFilterAddSearch reuses, so it must run first.
	 */
	public void doFilterUpdateSearch() {
		if (filterRequest == null) {
			filterRequest = new ListJobsFilterRequest();
		}

		// params is rebuilt from the query on each call, so paging values from an earlier request
		// don't carry over.
		params = Global.getQueryParams(this.item);
		params.put("page", 1);
		params.put("pagesize", 10);

		Global.getNewRemoteClient().requestWhenLogon(filterRequest, new SimpleActivityGsonResultHandle<ListPositionResult>(
				ListPositionResult.class, getActivityLifeHandle()) {

			@Override
			public void onFinish(boolean canceled, boolean success, ListPositionResult result, String content) {
				// Results that arrive after the activity is no longer available are dropped
				// without touching views.
				if (!getActivityLifeHandle().isAvailable()) {
					return;
				}
				if (canceled) {
					return;
				}
				ViewUtils.goneView(llLoadingMask);
				if (success && result != null) {
					if (result.retCode == 0) {
						if (Integer.valueOf(result.positionList.count) == 0) {
							Global.showToast("没有数据");
						}
						mAdapter.update(result.positionList.positionItemList);
						// count is the reported total: with 7 there is nothing past page 1 and
						// load-more is switched off; with 25 it stays on.
						if (Integer.valueOf(result.positionList.count) < 10) {
							mLvItems.setPullLoadEnable(false);
						} else {
							mLvItems.setPullLoadEnable(true);
						}
					} else {
						Global.showToast(result.errorMessage);
					}
				} else {
					Global.showToast(content);
				}
				// Reached on every non-cancelled outcome, so the list's refresh and load spinners
				// always stop.
				onLoadFinish();
			}
		}, params);
	}

	private void doFilterAddSearch() {
		// The requested page is captured so a failure rolls back relative to this request, not to
		// whatever page holds by then.
		final int requestedPage = page;
		params = Global.getQueryParams(this.item);
		params.put("page", page);
		params.put("pagesize", 10);

		Global.getNewRemoteClient().requestWhenLogon(filterRequest, new SimpleActivityGsonResultHandle<ListPositionResult>(
				ListPositionResult.class, getActivityLifeHandle()) {

			@Override
			public void onFinish(boolean canceled, boolean success, ListPositionResult result, String content) {
				if (getActivityLifeHandle().isDestroyed()) {
					return;
				}
				if (canceled) {
					return;
				}
				ViewUtils.goneView(llLoadingMask);
				if (success && result != null) {
					if (result.retCode == 0) {
						// A null item list stops further loading and returns here without
						// appending; onLoadFinish is not called on this path.
						if (result.positionList.positionItemList == null) {
							mLvItems.noMoreLoad();
							return;
						}
						// A short page marks the end, but its items are still appended below.
						if (result.positionList.positionItemList.size() < 10) {
							mLvItems.noMoreLoad();
						}
						mAdapter.add(result.positionList.positionItemList);
					} else {
						// Requesting page 3 and failing leaves page at 2; if a refresh has already
						// reset page to 1, min keeps it at 1.
						page = Math.min(page, requestedPage - 1);
						Global.showToast(result.errorMessage);
					}
				} else {
					page = Math.min(page, requestedPage - 1);
					Global.showToast(content);
				}
				onLoadFinish();
			}
		}, params);
	}

	@Override
	public void onRefresh() {
		page = 1;
		doFilterUpdateSearch();
	}

	@Override
	public void onLoadMore() {
		// page is advanced before the request, and doFilterAddSearch reads it as the page to
		// fetch.
		page++;
		doFilterAddSearch();
	}

	public void onLoadFinish() {
		mLvItems.stopRefresh();
		mLvItems.stopLoadMore();
	}
}

/*
 * Shows a paged, pull-to-refresh list of colleague entries for the filter passed in the launching
 * intent. initContent reads the serialized query params, wires the adapter and the XListView
 * listener, then runs the first search. Pull-to-refresh fetches page 1 again and load-more fetches
 * the next page, both using params rebuilt from the same item. The field page tracks the last page
 * requested and is rolled back when a load-more request fails. The filterRequest created on the
 * first search is reused by every later request.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.view.View;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ColleageSalaryTalentsRequest;
import com.sellavio.app.mode.remote.result.ColleageSalaryResult;
import com.sellavio.app.mode.remote.result.ListColleaguesResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.ColleagueSalaryListAdapter;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;
import com.loopj.android.http.RequestParams;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/***
 * 同行职位列表
 *
 */
@EActivity(R.layout.activity_opportunity_common_list_view)
public class ColleagueSalaryListActivity extends BaseActivity implements XListView.IXListViewListener {
    /**
     * Intent key for the serialized ColleageSalaryResult.QueryParams that every search is built
     * from; initContent casts the extra to that type.
     */
    public static final String E_K_DATA = "e_k_data";
    /**
     * Intent key for the string shown in rightTitle.
     */
    public static final String E_K_DATA2 = "e_k_data2";
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.listView)
    XListView mLvItems;
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;
    @ViewById(R.id.lefttitle)
    TextView leftTitle;
    @ViewById(R.id.righttitle)
    TextView rightTitle;
    /**
     * Last page requested; it starts at 1, onLoadMore bumps it before requesting, and a failed
     * load-more undoes the bump.
     */
    private int page = 1;
    private ColleagueSalaryListAdapter mAdapter;
    private ColleageSalaryResult.QueryParams item;
    /**
     * Created once by doFilterUpdateSearch and reused by doFilterAddSearch, which never creates it
     * itself.
     */
    private ColleageSalaryTalentsRequest filterRequest;
    private RequestParams params;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("了解同行", 0);
        // The back item uses the id backMenu, which onMenuClick turns into onBackPressed.
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // The mask is shown before the intent check, so when item is null it stays visible and no
        // request is sent.
        ViewUtils.showView(llLoadingMask);
        item = (ColleageSalaryResult.QueryParams) getIntent().getSerializableExtra(E_K_DATA);
        if (item == null) {
            Global.showToast("数据错误");
        } else {
            leftTitle.setText("了解同行");
            rightTitle.setText(getIntent().getStringExtra(E_K_DATA2));
            mAdapter = new ColleagueSalaryListAdapter(this);
            mLvItems.setAdapter(mAdapter);
            mLvItems.setPullLoadEnable(true);
            mLvItems.setPullRefreshEnable(true);
            // The listener is set only here, after item is known to be non-null and just before
            // the first search creates filterRequest, so onRefresh and onLoadMore can rely on
            // both.
            mLvItems.setXListViewListener(this);
            doFilterUpdateSearch();
        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(menuId);
    }


    /**
     * Fetches page 1 with page size 10 and replaces the adapter contents; it runs for the first
     * load and for every pull-to-refresh.
     */
    public void doFilterUpdateSearch() {
        if (filterRequest == null)
            filterRequest = new ColleageSalaryTalentsRequest();
        // Params are rebuilt from item on each call, so the page value from an earlier request
        // doesn't carry over.
        params = Global.getQueryParams(item);
        params.put("page", 1);
        params.put("pagesize", 10);
        Global.getNewRemoteClient().requestWhenLogon(filterRequest, new SimpleActivityGsonResultHandle<ListColleaguesResult>(ListColleaguesResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListColleaguesResult listResult, String errMsg) {
                // Drops the result once the activity's life handle reports it unavailable, before
                // any view is touched.
                if (!ColleagueSalaryListActivity.this.getActivityLifeHandle().isAvailable()) {
                    return;
                }
                if (isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && listResult != null) {
                    if (listResult.retCode == 0) {
                        // A count of zero still falls through to update, so the toast is shown and
                        // the adapter is updated with the returned list as well.
                        if (Integer.valueOf(listResult.InfoList.count) == 0) {
                            Global.showToast("没有数据");
                        }
                        mAdapter.update(listResult.InfoList.colleageInfos);
                        // Below 10, the page size, the first page holds everything; e.g. count 7
                        // turns load-more off, while 10 or more keeps it on.
                        if (Integer.valueOf(listResult.InfoList.count) < 10) {
                            mLvItems.setPullLoadEnable(false);
                        } else {
                            mLvItems.setPullLoadEnable(true);
                        }
                    } else {
                        // A server failure (retCode not 0) and a transport failure both toast and
                        // turn load-more off; only a later refresh with a count of 10 or more
                        // turns it back on.
                        Global.showToast(listResult.errorMesssage);
                        mLvItems.setPullLoadEnable(false);
                    }
                } else {
                    Global.showToast(errMsg);
                    mLvItems.setPullLoadEnable(false);
                }
                // Stops both the refresh and the load-more indicators, whatever the outcome.
                onLoadFinish();
            }
        }, params);
    }


    /**
     * Appends the page held in page; it is reached only through onLoadMore, which has already
     * incremented it.
     */
    private void doFilterAddSearch() {
        params = Global.getQueryParams(item);
        params.put("page", page);
        params.put("pagesize", 10);
        Global.getNewRemoteClient().requestWhenLogon(filterRequest, new SimpleActivityGsonResultHandle<ListColleaguesResult>(ListColleaguesResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListColleaguesResult listResult, String errMsg) {
                // Unlike the refresh callback, this one checks only isDestroyed before going on.
                if (ColleagueSalaryListActivity.this.getActivityLifeHandle().isDestroyed()) {
                    return;
                }
                if (isCancel) {
                    return;
                }

                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && listResult != null) {
                    if (listResult.retCode == 0) {
                        // A short page marks the end: e.g. 4 items are appended (a null list
                        // appends nothing), then noMoreLoad is called and the method returns
                        // before onLoadFinish.
                        if (listResult.InfoList.colleageInfos == null || listResult.InfoList.colleageInfos.size() < 10) {
                            // last page: keep its items, then stop loading more
                            if (listResult.InfoList.colleageInfos != null) {
                                mAdapter.add(listResult.InfoList.colleageInfos);
                            }
                            mLvItems.noMoreLoad();
                            return;
                        } else
                            mAdapter.add(listResult.InfoList.colleageInfos);
                    } else {
                        Global.showToast(listResult.errorMesssage);
                        // Rolls back the increment from onLoadMore; e.g. page 3 fails, page goes
                        // back to 2, and the next pull asks for page 3 again.
                        --page;
                    }

                } else {
                    Global.showToast(errMsg);
                    --page;
                }
                onLoadFinish();
            }
        }, params);
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes later load-more requests count on from the first page, since
        // doFilterUpdateSearch always sends page 1 itself.
        page = 1;
        doFilterUpdateSearch();
    }

    @Override
    public void onLoadMore() {
        ++page;
        doFilterAddSearch();
    }

    /**
     * Both callbacks call this to end whichever pull animation started the request.
     */
    public void onLoadFinish() {
        mLvItems.stopRefresh();
        mLvItems.stopLoadMore();
    }
}

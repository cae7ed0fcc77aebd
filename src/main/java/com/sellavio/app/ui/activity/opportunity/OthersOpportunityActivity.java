/*
 * Lists job positions from other industries for the signed-in user, ten per page, reusing the
 * layout of the user's own opportunity list. The first page loads once, when the views are ready,
 * and pull-down reloads it through doFilterUpdateSearch. Pull-up advances page and appends results
 * through doFilterAddSearch. Both requests share one filterRequest, which is built here with the
 * other-industry flag set. Each callback finishes with onLoadFinish to stop the list indicators.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListJobsFilterRequest;
import com.sellavio.app.mode.remote.result.ListPositionResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;
import com.sellavio.app.ui.adapter.MyOpportunityAdapter;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_my_opportunity)
public class OthersOpportunityActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    /**
     * This is built only by doFilterUpdateSearch; doFilterAddSearch depends on it already
     * existing.
     */
    private ListJobsFilterRequest filterRequest;

    @AfterViews
    void initActionBar() {
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initTitle("跨行推荐", 0);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        // The intention row from the shared layout is hidden, and the header shows fixed text
        // instead of a count. This works because view fields are bound before @AfterViews methods
        // run.
        changeIntention.setVisibility(View.GONE);
        totalCount.setText("其他行业的职位");
    }

    @Inject
    NormalActionBar actionBar;


    @ViewById(R.id.listView)
    XListView mLvItems;
    @ViewById(R.id.totalNum)
    TextView totalCount;
    @ViewById(R.id.changeIntention)
    LinearLayout changeIntention;
    private MyOpportunityAdapter mAdapter;

    @AfterViews
    void initContent() {
        ViewUtils.showView(llLoadingMask);
        mAdapter = new MyOpportunityAdapter(this);
        mLvItems.setAdapter(mAdapter);
        mLvItems.setOnItemClickListener(this);
        mLvItems.setPullLoadEnable(true);
        mLvItems.setPullRefreshEnable(true);
        mLvItems.setXListViewListener(this);

        // The only automatic load happens here; returning to the screen does not refresh it.
        doFilterUpdateSearch();
    }


    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    private int page = 1;

    public void doFilterUpdateSearch() {
        if (filterRequest == null) {
            filterRequest = new ListJobsFilterRequest();
        }
        page = 1;
        filterRequest.uid = String.valueOf(Global.getUserController().getUserId());
        // The other-industry flag is sent as the string "1" on every refresh.
        filterRequest.my_other_industry = String.valueOf(1);
        filterRequest.page = page;
        filterRequest.pagesize = 10;
        Global.getNewRemoteClient().requestWhenLogon(filterRequest, new SimpleActivityGsonResultHandle<ListPositionResult>(ListPositionResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(final boolean isCancel, final boolean isSuccess, final ListPositionResult result, String errMsg) {
                // If the request was cancelled or the activity is no longer available, the
                // callback leaves the mask and indicators as they are.
                if (!getActivityLifeHandle().isAvailable()
                        || isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && result != null) {
                    if (result.retCode == 0) {

                        mAdapter.update(result.positionList.positionItemList);
                        // The total count arrives as a string. For example, "6" is below 10, so
                        // pull-up is disabled, while "40" keeps it enabled.
                        if (Integer.valueOf(result.positionList.count) < 10) {
                            mLvItems.setPullLoadEnable(false);
                        } else {
                            mLvItems.setPullLoadEnable(true);
                        }
                    } else {
                        // On a server error only a toast is shown; the pull-up state keeps its
                        // previous value.
                        Global.showToast(result.errorMessage);
                    }

                } else {
                    Global.showToast(errMsg);
                }
                onLoadFinish();


            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object itemObj = parent.getAdapter().getItem(position);
        if (itemObj != null && itemObj instanceof ListPositionResult.PositionItem) {
            Intent intent = new Intent(this, RecruitConcreteInformationActivity_.class);
            intent.putExtra("ekData", ((ListPositionResult.PositionItem) itemObj).positionId);
            startActivity(intent);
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
     * This sends the current page with the filter built by the last refresh and appends whatever
     * comes back.
     */
    private void doFilterAddSearch() {
        filterRequest.page = page;
        filterRequest.pagesize = 10;
        Global.getNewRemoteClient().requestWhenLogon(filterRequest, new SimpleActivityGsonResultHandle<ListPositionResult>(ListPositionResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(final boolean isCancel, final boolean isSuccess, final ListPositionResult result, String errMsg) {
                if (getActivityLifeHandle().isDestroyed()
                        || isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && result != null) {
                    if (result.retCode == 0) {
                        // A null list ends loading and returns before onLoadFinish, which leaves
                        // the load-more indicator running.
                        if (result.positionList.positionItemList == null) {
                            mLvItems.noMoreLoad();
                            return;
                        }
                        // Fewer than 10 items marks the last page, and those items are still
                        // added: for example, 3 items on page 4 are appended, then loading stops.
                        if (result.positionList.positionItemList.size() < 10) {
                            mLvItems.noMoreLoad();
                        }
                        mAdapter.add(result.positionList.positionItemList);
                    } else {
                        // Stepping page back makes the next pull-up request the failed page again.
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
    public void onRefresh() {
        // doFilterUpdateSearch also sets page to 1, so both paths start from the first page.
        page = 1;
        doFilterUpdateSearch();
    }

    @Override
    public void onLoadMore() {
        // page advances before the request is sent; a failed request takes it back, and onRefresh
        // resets it.
        page++;
        doFilterAddSearch();
    }

    /**
     * Both indicators are stopped, since this is reached from either a refresh or a load-more
     * callback.
     */
    public void onLoadFinish() {
        mLvItems.stopRefresh();
        mLvItems.stopLoadMore();
    }
}

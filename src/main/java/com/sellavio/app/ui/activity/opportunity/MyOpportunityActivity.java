/*
 * Shows the signed-in user's matching job positions in a pull-to-refresh list, loaded ten at a
 * time. A refresh (onResume, pull-down, or a ListJobsFilterRequest posted on EventBus) calls
 * doFilterUpdateSearch, which replaces the list with page 1. Pull-up calls onLoadMore, which
 * advances page and calls doFilterAddSearch, which appends the next page. Both requests reuse the
 * single filterRequest object. Both callbacks end in onLoadFinish, which stops the list's refresh
 * and load-more indicators.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListJobsFilterRequest;
import com.sellavio.app.mode.remote.result.ListPositionResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.personal.JobsObjectiveActivity_;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;
import com.sellavio.app.ui.adapter.MyOpportunityAdapter;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_my_opportunity)
public class MyOpportunityActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    /**
     * This is replaced by each filter event or created on the first refresh. doFilterAddSearch
     * reuses it without a null check, so a refresh must have run first.
     */
    private ListJobsFilterRequest filterRequest;

    @AfterViews
    void initActionBar() {
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initTitle("我的机遇", 0);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @Inject
    NormalActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for onEventMainThread to receive filter events, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads page 1 every time the screen comes to the foreground, including the first
        // start, so the list reflects any change made on the intention screen.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @ViewById(R.id.listView)
    XListView mLvItems;
    @ViewById(R.id.totalNum)
    TextView totalCount;
    private MyOpportunityAdapter mAdapter;

    @AfterViews
    void initContent() {
        // The loading mask stays visible until the first response arrives; either callback then
        // hides it.
        ViewUtils.showView(llLoadingMask);
        mAdapter = new MyOpportunityAdapter(this);
        mLvItems.setAdapter(mAdapter);
        mLvItems.setOnItemClickListener(this);
        mLvItems.setPullLoadEnable(true);
        mLvItems.setPullRefreshEnable(true);
        mLvItems.setXListViewListener(this);

    }

    @Click(R.id.changeIntention)
    void changeIntention() {
        Intent intent = new Intent(this, JobsObjectiveActivity_.class);
        // This tells the intention screen it was opened from here.
        intent.putExtra("isFromOpportunity", true);
        startActivity(intent);
    }

    /**
     * EventBus delivers this on the main thread. The posted request becomes the new filter, and
     * the list reloads from page 1 with it.
     */
    public void onEventMainThread(ListJobsFilterRequest eventRequest) {
        filterRequest = eventRequest;

        doFilterUpdateSearch();
    }

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /**
     * The page number is 1-based, and it is the page most recently requested by load-more.
     */
    private int page = 1;

    public void doFilterUpdateSearch() {
        if (filterRequest == null) {
            filterRequest = new ListJobsFilterRequest();
        }
        page = 1;
        // The uid, page and pagesize are overwritten on every refresh, so a filter posted from
        // elsewhere always goes out for the current user with page 1 and 10 items.
        filterRequest.uid = String.valueOf(Global.getUserController().getUserId());
        filterRequest.page = page;
        filterRequest.pagesize = 10;
        Global.getNewRemoteClient().requestWhenLogon(filterRequest, new SimpleActivityGsonResultHandle<ListPositionResult>(ListPositionResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(final boolean isCancel, final boolean isSuccess, final ListPositionResult result, String errMsg) {
                // A cancelled request or an unavailable activity leaves the UI untouched, and the
                // indicators are not stopped.
                if (!getActivityLifeHandle().isAvailable()
                        || isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && result != null) {
                    if (result.retCode == 0) {

                        mAdapter.update(result.positionList.positionItemList);
                        totalCount.setText("共" + result.positionList.count + "个职位");
                        // The server sends the total count as a string. A total under 10 fits on
                        // the first page, so pull-up is switched off; for example, "7" disables it
                        // and "25" enables it.
                        if (Integer.valueOf(result.positionList.count) < 10) {
                            mLvItems.setPullLoadEnable(false);
                        } else {
                            mLvItems.setPullLoadEnable(true);
                        }
                    } else {
                        Global.showToast(result.errorMessage);
                        // After an error, pull-up stays off until a later refresh succeeds or
                        // onStop turns it back on.
                        mLvItems.setPullLoadEnable(false);
                    }

                } else {
                    Global.showToast(errMsg);
                    mLvItems.setPullLoadEnable(false);
                }
                onLoadFinish();


            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object itemObj = parent.getAdapter().getItem(position);
        // Rows whose adapter item is not a PositionItem are ignored.
        if (itemObj != null && itemObj instanceof ListPositionResult.PositionItem) {
            Intent intent = new Intent(this, RecruitConcreteInformationActivity_.class);
            // The detail screen receives the position's id under the "ekData" key.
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
     * This requests the current value of page and appends the result to the list.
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
                        // A null list means there are no more pages. This path returns before
                        // onLoadFinish, so the load-more indicator is not stopped here.
                        if (result.positionList.positionItemList == null) {
                            mLvItems.noMoreLoad();
                            return;
                        }
                        // A short page is the last one: for example, 4 items on page 3 are still
                        // appended, and then further loading stops.
                        if (result.positionList.positionItemList.size() < 10) {
                            mLvItems.noMoreLoad();
                        }
                        mAdapter.add(result.positionList.positionItemList);
                    } else {
                        // Rolling page back lets the next pull-up ask for the same page again:
                        // page 2 becomes 3 on onLoadMore, returns to 2 on failure, and the retry
                        // requests 3 again.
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
        page = 1;
        doFilterUpdateSearch();
    }

    @Override
    public void onLoadMore() {
        page++;
        doFilterAddSearch();
    }

    public void onLoadFinish() {
        mLvItems.stopRefresh();
        mLvItems.stopLoadMore();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pull-up is re-enabled whenever the screen stops, even if the last result had disabled
        // it.
        mLvItems.setPullLoadEnable(true);
    }
}

/*
 * Lists the positions the current user has saved as favorites in a pull-to-refresh, load-more
 * list, ten items per page. View setup only arms isFirstInit, and the first page is fetched the
 * first time onVisible runs after that. Later refreshes and post-delete reloads also go through
 * checkDataUpdate, which replaces the adapter contents. Pulling up raises the shared page counter,
 * and addDataUpdate appends that page. Tapping a row opens the detail screen with its jobId, and a
 * confirmed long-press deletes the favorite by its id before reloading from page 1.
 */
package com.sellavio.app.ui.fragment.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.request.DelFavPositionRequest;
import com.sellavio.app.mode.remote.request.ListFavoritePositionRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.ListFavoritePositionResult;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;
import com.sellavio.app.ui.adapter.PositionByCollectionAdapter;
import com.sellavio.app.ui.fragment.BaseFragment;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fra_position_by_collection)
public class PositionByCollectionFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener, AdapterView.OnItemLongClickListener {
    @ViewById(R.id.listView)
    XListView mLvItems;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    private MaterialDialog mLoadingDialog;//加载框
    private PositionByCollectionAdapter mPositionByCollectionAdapter;
    /**
     * True between view setup and the first onVisible. It holds back the initial request until
     * then, and it is cleared so that request runs once.
     */
    private boolean isFirstInit = false;
    /**
     * Last page requested by load-more. It is raised before the request and lowered on failure,
     * e.g. 1 becomes 2 on pull-up and goes back to 1 on a server error.
     */
    private int page = 1;

    @AfterViews
    void initContent() {
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        // Because the first request waits for onVisible, the mask stays up until the fragment has
        // been shown and that response arrives.
        ViewUtils.showView(llLoadingMask);
        mPositionByCollectionAdapter = new PositionByCollectionAdapter(getActivity());
        mLvItems.setAdapter(mPositionByCollectionAdapter);
        mLvItems.setOnItemClickListener(this);

        // Starts enabled; checkDataUpdate turns it off once it sees fewer than ten items on page
        // 1.
        mLvItems.setPullLoadEnable(true);
        mLvItems.setPullRefreshEnable(true);
        mLvItems.setXListViewListener(this);
        mLvItems.setOnItemLongClickListener(this);
        isFirstInit = true;//首次可见时再加载
    }

    private void checkDataUpdate() {
        ListFavoritePositionRequest request = new ListFavoritePositionRequest();
        request.uid = Global.getUserController().getUserId();
        // Always page 1 regardless of the page field; onRefresh and deleteItem reset that field
        // first, so the next load-more asks for page 2.
        request.page = 1;
        request.pagesize = 10;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<ListFavoritePositionResult>(ListFavoritePositionResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListFavoritePositionResult response, String errorMessage) {
                if (getFragmentLifeHandle().isDestroyed() || isCancel) {//界面已关闭、手动取消访问,不处理
                    return;
                }

                // Closes the delete progress dialog when this reload follows a successful delete.
                dismissLoadingTipIfHave();
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && response != null) {
                    if (response.retCode == 0) {
                        // update replaces all rows, so a refresh or post-delete reload starts the
                        // list over.
                        mPositionByCollectionAdapter.update(response.positionList.positionItemList);

                        // Fewer than a full page of ten means no next page: e.g. 4 rows disables
                        // pull-up, while 10 keeps it on.
                        if (mPositionByCollectionAdapter.getCount() < 10) {
                            mLvItems.setPullLoadEnable(false);
                        } else {
                            mLvItems.setPullLoadEnable(true);
                        }
                    } else {
                        // On a server-side error, paging is switched off and the adapter is handed
                        // null in place of a list.
                        mLvItems.setPullLoadEnable(false);
                        mPositionByCollectionAdapter.update(null);

                        Global.showToast(response.errorMesssage);
                    }
                } else {
                    // On a transport failure the adapter is not touched; only pull-up loading is
                    // switched off.
                    mLvItems.setPullLoadEnable(false);
                    Global.showToast(errorMessage);
                }

                // Ends both the refresh and the load-more indicators, whichever one started this
                // request.
                onLoadFinish();
            }
        });
    }

    private void addDataUpdate() {
        ListFavoritePositionRequest request = new ListFavoritePositionRequest();
        request.uid = Global.getUserController().getUserId();
        // Uses the value onLoadMore has already incremented.
        request.page = page;
        request.pagesize = 10;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<ListFavoritePositionResult>(ListFavoritePositionResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListFavoritePositionResult response, String errorMessage) {
                if (getFragmentLifeHandle().isDestroyed() || isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && response != null) {
                    if (response.retCode == 0) {
                        // A null item list on success is taken as the end of the data: noMoreLoad
                        // is called and the handler returns before onLoadFinish, with page left at
                        // the requested value.
                        if (response.positionList.positionItemList == null) {
                            mLvItems.noMoreLoad();
                            return;
                        }

                        // add appends to the rows already shown, unlike update in checkDataUpdate.
                        mPositionByCollectionAdapter.add(response.positionList.positionItemList);
                    } else {
                        // Roll the counter back so a retry asks for the same page again.
                        page--;
                        Global.showToast(response.errorMesssage);
                    }
                } else {
                    page--;
                    Global.showToast(errorMessage);
                }

                onLoadFinish();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row is read from the view's own adapter and type-checked, so only favorite rows open
        // the detail screen.
        Object obj = adapterView.getAdapter().getItem(position);
        if (obj != null && obj instanceof ListFavoritePositionResult.FavoritePositionItem) {
            Intent intent = new Intent(getActivity(), RecruitConcreteInformationActivity_.class);
            // The detail screen receives the job's jobId under the ekData key.
            intent.putExtra("ekData", ((ListFavoritePositionResult.FavoritePositionItem) obj).jobId);
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> adapterView, View view, final int position, long id) {
        final Object obj = adapterView.getAdapter().getItem(position);
        // Returning false for any other row leaves the long-press unhandled, so no dialog appears.
        if (!(obj instanceof ListFavoritePositionResult.FavoritePositionItem)) {
            return false;
        }
        new MaterialDialog.Builder(getActivity())
                .content("确定删除该条收藏吗？")
                .positiveText("删除")
                .negativeText("取消")
                .cancelable(false)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);

                        // The single progress dialog is reused for every delete. It is closed in
                        // deleteItem's failure branches, or in checkDataUpdate after the reload
                        // answers.
                        MaterialDialog dialog1 = findOrNewLoadingTip();
                        dialog1.setContent("请稍候，正在清除相关数据...");
                        dialog1.show();

                        ListFavoritePositionResult.FavoritePositionItem item = (ListFavoritePositionResult.FavoritePositionItem) obj;
                        // The favorite's own id is sent for deletion, not the jobId used for
                        // navigation.
                        deleteItem(item.id);
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                    }
                })
                .show();

        // Consuming the long-press keeps onItemClick from also firing for the same touch.
        return true;
    }

    /**
     * 删除特定数据项
     */
    private void deleteItem(int favID) {
        DelFavPositionRequest request = new DelFavPositionRequest();
        request.uid = Global.getUserController().getUserId();
        request.id = favID;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<BaseResult>(BaseResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, BaseResult response, String errorMessage) {
                if (getFragmentLifeHandle().isDestroyed() || isCancel) {
                    return;
                }
                // This handler leaves the loading mask alone; the progress dialog is the only
                // indicator it manages.
                if (isSuccess && response != null) {
                    if (response.retCode == 0) {
                        // On success, paging resets and page 1 is reloaded, and the dialog stays
                        // up until that reload answers.
                        page = 1;
                        checkDataUpdate();
                    } else {
                        dismissLoadingTipIfHave();
                        Global.showToast(response.errorMessage);
                    }
                } else {
                    dismissLoadingTipIfHave();
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting here keeps the next load-more after a refresh at page 2.
        page = 1;
        checkDataUpdate();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; addDataUpdate lowers it again if the request fails.
        page++;
        addDataUpdate();
    }

    public void onLoadFinish() {
        mLvItems.stopRefresh();
        mLvItems.stopLoadMore();
    }

    @Override
    protected void onVisible() {//BaseFragment 主动触发的回调方法
        super.onVisible();
        if (isFirstInit) {//防预加载
            // The flag is cleared right after the request is sent, so later visibility changes do
            // not trigger another initial load.
            checkDataUpdate();
            isFirstInit = false;
        }
    }

    private MaterialDialog findOrNewLoadingTip() {
        // Built on first use and kept for later deletes; it shows indeterminate progress and
        // cannot be cancelled by the user.
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(getActivity())
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        // Does nothing when no dialog was ever built, so list handlers can call it whether or not
        // a delete happened.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

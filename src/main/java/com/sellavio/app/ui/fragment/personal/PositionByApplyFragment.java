/*
 * Lists the positions the current user has applied for in a pull-to-refresh, load-more list, ten
 * items per page. As soon as the views are bound, checkDataUpdate fetches page 1 and replaces the
 * adapter's contents. Pulling up raises the shared page counter, and addDataUpdate appends that
 * page. Tapping a row opens the detail screen with its jobId, and a confirmed long-press deletes
 * the application by its id and then reloads from page 1. One progress dialog is built lazily and
 * reused for deletes, and every response handler returns early if the fragment is destroyed or the
 * call was cancelled.
 */
package com.sellavio.app.ui.fragment.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.request.DelReqPositionRequest;
import com.sellavio.app.mode.remote.request.ListAppliedPositionRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.ListAppliedPositionResult;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;
import com.sellavio.app.ui.adapter.PositionByApplyAdapter;
import com.sellavio.app.ui.fragment.BaseFragment;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fra_position_by_apply)
public class PositionByApplyFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener, AdapterView.OnItemLongClickListener {
    @ViewById(R.id.listView)
    XListView mLvItems;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    private MaterialDialog mLoadingDialog;//加载框
    private PositionByApplyAdapter mPositionByApplyAdapter;
    /**
     * Number of the last page requested by load-more. It is raised before the request and lowered
     * when that request fails: e.g. 1 becomes 2 on pull-up and goes back to 1 on a server error,
     * so the next pull asks for page 2 again.
     */
    private int page = 1;

    @AfterViews
    void initContent() {
        // The mask gets its own click listener and stays visible until the first list response,
        // success or failure, hides it.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        mPositionByApplyAdapter = new PositionByApplyAdapter(getActivity());
        mLvItems.setAdapter(mPositionByApplyAdapter);
        mLvItems.setOnItemClickListener(this);

        // Pull-up loading starts enabled, and checkDataUpdate switches it off once it sees page 1
        // held fewer than ten items.
        mLvItems.setPullLoadEnable(true);
        mLvItems.setPullRefreshEnable(true);
        mLvItems.setXListViewListener(this);
        mLvItems.setOnItemLongClickListener(this);
        checkDataUpdate();//初始化
    }

    private void checkDataUpdate() {
        ListAppliedPositionRequest request = new ListAppliedPositionRequest();
        request.uid = Global.getUserController().getUserId();
        // Always page 1, whatever the page field holds; onRefresh and deleteItem reset that field
        // to 1 first, so the next load-more asks for page 2.
        request.page = 1;
        request.pagesize = 10;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<ListAppliedPositionResult>(ListAppliedPositionResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListAppliedPositionResult response, String errorMessage) {
                if (getFragmentLifeHandle().isDestroyed() || isCancel) {//界面已关闭、手动取消访问,不处理
                    return;
                }

                ViewUtils.goneView(llLoadingMask);
                // Also closes the delete progress dialog when this reload was started by a
                // successful delete.
                dismissLoadingTipIfHave();
                if (isSuccess && response != null) {
                    if (response.retCode == 0) {
                        // update replaces the adapter's whole contents, so refreshes and
                        // post-delete reloads start the list over.
                        mPositionByApplyAdapter.update(response.positionList.positionItemList);

                        // Fewer than a full page of ten means there is no next page: e.g. 7 rows
                        // disables pull-up, while exactly 10 keeps it on.
                        if (mPositionByApplyAdapter.getCount() < 10) {
                            mLvItems.setPullLoadEnable(false);
                        } else {
                            mLvItems.setPullLoadEnable(true);
                        }
                    } else {
                        // On a server-side error, pull-up loading is switched off and the adapter
                        // is handed null in place of a list.
                        mLvItems.setPullLoadEnable(false);
                        mPositionByApplyAdapter.update(null);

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
        ListAppliedPositionRequest request = new ListAppliedPositionRequest();
        request.uid = Global.getUserController().getUserId();
        // Uses the value onLoadMore has already incremented.
        request.page = page;
        request.pagesize = 10;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<ListAppliedPositionResult>(ListAppliedPositionResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListAppliedPositionResult response, String errorMessage) {
                if (getFragmentLifeHandle().isDestroyed() || isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && response != null) {
                    if (response.retCode == 0) {
                        // A null item list on success is taken as the end of the data: noMoreLoad
                        // is called and the handler returns before onLoadFinish, leaving page at
                        // the value just requested.
                        if (response.positionList.positionItemList == null) {
                            mLvItems.noMoreLoad();
                            return;
                        }

                        // add appends to the rows already shown, unlike update in checkDataUpdate.
                        mPositionByApplyAdapter.add(response.positionList.positionItemList);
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
        Object obj = adapterView.getAdapter().getItem(position);
        if (obj != null && obj instanceof ListAppliedPositionResult.AppliedPositionItem) {
            Intent intent = new Intent(getActivity(), RecruitConcreteInformationActivity_.class);
            // The detail screen receives the job's jobId under the ekData key.
            intent.putExtra("ekData", ((ListAppliedPositionResult.AppliedPositionItem) obj).jobId);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting here keeps the next load-more after a refresh at page 2.
        page = 1;
        checkDataUpdate();
    }

    @Override
    public void onLoadMore() {
        page++;
        addDataUpdate();
    }

    public void onLoadFinish() {
        mLvItems.stopRefresh();
        mLvItems.stopLoadMore();
    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> adapterView, View view, final int position, long id) {
        final Object obj = adapterView.getAdapter().getItem(position);
        // Returning false for any other row leaves the long-press unhandled, so no dialog appears.
        if (!(obj instanceof ListAppliedPositionResult.AppliedPositionItem)) {
            return false;
        }
        new MaterialDialog.Builder(getActivity())
                .content("确定删除该条申请吗？")
                .positiveText("删除")
                .negativeText("取消")
                .cancelable(false)
                .callback(new com.afollestad.materialdialogs.MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);

                        // The same progress dialog is reused for every delete. It is closed in
                        // deleteItem's failure branches, or in checkDataUpdate after the reload
                        // answers.
                        MaterialDialog dialog1 = findOrNewLoadingTip();
                        dialog1.setContent("请稍候，正在清除相关数据...");
                        dialog1.show();

                        // The item was looked up through the same adapter as onItemClick.
                        ListAppliedPositionResult.AppliedPositionItem item = (ListAppliedPositionResult.AppliedPositionItem) obj;
                        // Deletion uses the application's id, not the jobId used for navigation.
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
     * 删除特定职位项
     */
    private void deleteItem(int id) {
        DelReqPositionRequest request = new DelReqPositionRequest();
        request.uid = Global.getUserController().getUserId();
        request.id = id;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<BaseResult>(BaseResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, BaseResult response, String errorMessage) {
                if (getFragmentLifeHandle().isDestroyed() || isCancel) {//界面已关闭、手动取消访问,不处理
                    return;
                }

                ViewUtils.goneView(llLoadingMask);

                if (isSuccess && response != null) {
                    if (response.retCode == 0) {
                        // A successful delete resets paging and reloads page 1, and the progress
                        // dialog stays up until that reload answers.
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
        // Does nothing if no dialog was ever built, so the list handlers can call it whether or
        // not a delete happened.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

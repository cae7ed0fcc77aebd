/*
 * Shows a paged list of companies for the search keyword stored in shared preferences, refreshed
 * by pulling down and extended by pulling up. Refresh and load-more each pick one of two request
 * paths: a plain ListCompanyRequest built on every call, or the filter request last received over
 * EventBus once isFilterSearch has been set. The shared page counter drives both paths: refresh
 * resets it to 1 and replaces the adapter's data, while load-more raises it and appends. Each
 * reply hides the loading mask, updates the list or shows a toast, and stops the list's spinners
 * through onLoadFinish.
 */
package com.sellavio.app.ui.fragment.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.result.ListCompanyRequest;
import com.sellavio.app.mode.remote.result.ListPopCompanyResult;
import com.sellavio.app.ui.activity.personal.EnterpriseHomeActivity_;
import com.sellavio.app.ui.activity.search.CompanyFilterSettingActivity_;
import com.sellavio.app.ui.adapter.SearchResultCompanyAdapter;
import com.sellavio.app.ui.fragment.BaseFragment;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.utils.Log;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 搜索企业列表
 */
@EFragment(R.layout.fra_search_result_company)
public class SearchResultCompanyFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        XListView.IXListViewListener {
    /**
     * 加载进度
     */
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;
    /**
     * 列表
     */
    @ViewById(R.id.listView)
    XListView mLvItems;
    /**
     * 适配器
     */
    private SearchResultCompanyAdapter mAdapter;
    /**
     * 筛选请求
     */
    private ListCompanyRequest filterRequest;

    /**
     * 显示结果个数
     */
    @ViewById(R.id.tvResultTotal)
    TextView tvResultTotal;
    /**
     * Turns true on the first filter event and is never set back to false, so from then on refresh
     * and load-more both go through filterRequest.
     */
    private boolean isFilterSearch = false;
    /**
     * One-based page number sent with each request; load-more raises it first and the failing
     * append paths lower it again, for example from 2 back to 1.
     */
    private int page = 1;

    @AfterViews
    void initContent() {
        // The mask stays visible until the first reply arrives, whatever its outcome.
        ViewUtils.showView(llLoadingMask);
        mAdapter = new SearchResultCompanyAdapter(getActivity());
        mLvItems.setAdapter(mAdapter);
        mLvItems.setOnItemClickListener(this);
        mLvItems.setPullLoadEnable(true);
        mLvItems.setPullRefreshEnable(true);
        mLvItems.setXListViewListener(this);
        // Loads page 1 at once, through the same path a pull-down would use.
        onRefresh();
    }

    /**
     * 创建总线
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, matched by the unregister in onDestroy; posted
        // ListCompanyRequest events are delivered to onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * 销毁总线
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 筛选
     */
    public void onEventMainThread(ListCompanyRequest event) {
        // The event object itself is kept, and later requests overwrite its keywords, page and
        // pagesize in place.
        filterRequest = event;
        doFilterUpdateSearch();
    }

    /**
     * 进行更新搜索
     */
    private void doFilterUpdateSearch() {
        // Paging is reset before the request is filled in, so a new filter always starts from page
        // 1.
        page = 1;
        isFilterSearch = true;
        // The keyword is reread from the RESUME preferences on every request, so a value stored
        // there is picked up by the next call; a missing key gives null.
        SharedPreferences sp = getActivity().getSharedPreferences("RESUME", Context.MODE_PRIVATE);
        filterRequest.keywords = sp.getString("companykeywords", null);
        filterRequest.page = page;
        // Ten rows per page, and ten is also the threshold below which pull-up loading is switched
        // off.
        filterRequest.pagesize = 10;

        Global.getNewRemoteClient().requestWhenLogon(filterRequest,
                new SimpleFragmentGsonResultHandle<ListPopCompanyResult>(ListPopCompanyResult.class,
                        getFragmentLifeHandle()) {

                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess,
                                         ListPopCompanyResult result, String errMsg) {
                        // A reply that arrives after the fragment is destroyed is dropped before
                        // it touches any view.
                        if (getFragmentLifeHandle().isDestroyed()) {
                            return;
                        }
                        // A cancelled request leaves the mask and the spinners as they are.
                        if (!isCancel) {
                            ViewUtils.goneView(llLoadingMask);
                            if (isSuccess && result != null) {
                                if (result.retCode == 0) {
                                    mAdapter.update(result.popCompanyList.PopCompanies);
                                    tvResultTotal.setText("共" + result.popCompanyList.totalCount + "家企业");
                                    // Here the server's total decides paging: a totalCount of 7
                                    // turns pull-up loading off, while 25 leaves it on.
                                    if (Integer.valueOf(result.popCompanyList.totalCount) < 10) {
                                        mLvItems.setPullLoadEnable(false);
                                    } else {
                                        mLvItems.setPullLoadEnable(true);
                                    }
                                } else {
                                    // Any error turns pull-up loading off and shows either the
                                    // server's message or the transport error text.
                                    mLvItems.setPullLoadEnable(false);
                                    Global.showToast(result.errorMesssage);
                                }
                            } else {
                                mLvItems.setPullLoadEnable(false);
                                Global.showToast(errMsg);
                            }
                            onLoadFinish();
                        }
                    }
                });
    }

    /**
     * 进行增加搜索
     */
    private void doFilterAddSearch() {
        // filterRequest is non-null here, because isFilterSearch, which routes load-more to this
        // method, only becomes true after a filter event has set it.
        isFilterSearch = true;
        SharedPreferences sp = getActivity().getSharedPreferences("RESUME", Context.MODE_PRIVATE);
        filterRequest.keywords = sp.getString("companykeywords", null);
        filterRequest.page = page;
        filterRequest.pagesize = 10;
        Global.getNewRemoteClient().requestWhenLogon(filterRequest,
                new SimpleFragmentGsonResultHandle<ListPopCompanyResult>(
                        ListPopCompanyResult.class, getFragmentLifeHandle()) {

                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess,
                                         ListPopCompanyResult result, String errMsg) {
                        if (getFragmentLifeHandle().isDestroyed()) {
                            return;
                        }
                        if (!isCancel) {
                            ViewUtils.goneView(llLoadingMask);
                            if (isSuccess && result != null) {
                                if (result.retCode == 0) {
                                    // A null page list ends paging through noMoreLoad and returns
                                    // at once; the mask is already hidden, but onLoadFinish below
                                    // is not reached.
                                    if (result.popCompanyList.PopCompanies == null) {
                                        mLvItems.noMoreLoad();
                                        return;
                                    }
                                    mAdapter.add(result.popCompanyList.PopCompanies);
                                } else {
                                    // Rolls back the increment made in onLoadMore, so the next
                                    // pull-up asks for the same page again.
                                    page--;
                                    Global.showToast(result.errorMesssage);
                                }
                            } else {
                                page--;
                                Global.showToast(errMsg);
                            }
                            onLoadFinish();
                        }
                    }

                });
    }

    /**
     * 检查并进行数据更新
     */
    private void checkDataUpdate() {
        page = 1;
        // A fresh request is built on each call, so nothing carries over from the filter path.
        ListCompanyRequest request = new ListCompanyRequest();
        SharedPreferences sp = getActivity().getSharedPreferences("RESUME", Context.MODE_PRIVATE);
        request.keywords = sp.getString("companykeywords", null);
        request.page = page;
        request.pagesize = 10;
        Global.getNewRemoteClient().requestWhenLogon(request,
                new SimpleFragmentGsonResultHandle<ListPopCompanyResult>(ListPopCompanyResult.class,
                        getFragmentLifeHandle()) {

                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess,
                                         ListPopCompanyResult result, String errMsg) {
                        if (getFragmentLifeHandle().isDestroyed()) {
                            return;
                        }
                        if (!isCancel) {
                            ViewUtils.goneView(llLoadingMask);
                            if (isSuccess && result != null) {
                                if (result.retCode == 0) {
                                    mAdapter.update(result.popCompanyList.PopCompanies);
                                    tvResultTotal.setText("共" + result.popCompanyList.totalCount + "家企业");
                                    // Unlike the filter path, paging here is judged by the rows
                                    // now in the adapter: 6 rows turn pull-up loading off, while
                                    // 10 keep it on.
                                    if (mAdapter.getCount() < 10) {
                                        mLvItems.setPullLoadEnable(false);
                                    } else {
                                        mLvItems.setPullLoadEnable(true);
                                    }
                                } else {
                                    mLvItems.setPullLoadEnable(false);
                                    Global.showToast(result.errorMesssage);
                                }
                            } else {
                                mLvItems.setPullLoadEnable(false);
                                Global.showToast(errMsg);
                            }
                            onLoadFinish();
                        }
                    }
                });
    }

    /**
     * 增加更新
     */
    private void addDataUpdate() {
        // page is not reset here; it holds the value onLoadMore has just raised.
        ListCompanyRequest request = new ListCompanyRequest();
        SharedPreferences sp = getActivity().getSharedPreferences("RESUME", Context.MODE_PRIVATE);
        request.keywords = sp.getString("companykeywords", null);
        request.page = page;
        request.pagesize = 10;
        Global.getNewRemoteClient().requestWhenLogon(request,
                new SimpleFragmentGsonResultHandle<ListPopCompanyResult>(
                        ListPopCompanyResult.class, getFragmentLifeHandle()) {

                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess,
                                         ListPopCompanyResult result, String errMsg) {
                        if (getFragmentLifeHandle().isDestroyed()) {
                            return;
                        }
                        if (!isCancel) {
                            ViewUtils.goneView(llLoadingMask);
                            if (isSuccess && result != null) {
                                if (result.retCode == 0) {
                                    // Same end-of-data handling as the filter append: noMoreLoad,
                                    // then an early return without onLoadFinish.
                                    if (result.popCompanyList.PopCompanies == null) {
                                        mLvItems.noMoreLoad();
                                        return;
                                    }
                                    mAdapter.add(result.popCompanyList.PopCompanies);
                                } else {
                                    page--;
                                    Global.showToast(result.errorMesssage);
                                }
                            } else {
                                page--;
                                Global.showToast(errMsg);
                            }
                            onLoadFinish();
                        }
                    }

                });
    }

    /**
     * 刷选
     */
    @Click(R.id.brushToChoose)
    void brushToChoose() {
        // Starts the filter settings activity without waiting for a result.
        Intent intent = new Intent(getActivity(), CompanyFilterSettingActivity_.class);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the list view's own adapter, and anything that is not a
        // PopCompany, null included, is ignored; the chosen company's id goes to the enterprise
        // home screen under the E_K_Data extra.
        Object obj = parent.getAdapter().getItem(position);
        if (obj != null && obj instanceof ListPopCompanyResult.PopCompany) {
            Intent intent = new Intent(getActivity(), EnterpriseHomeActivity_.class);
            intent.putExtra("E_K_Data", ((ListPopCompanyResult.PopCompany) obj).companyId);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1 before choosing between the filter path and the plain
        // path.
        page = 1;
        if (isFilterSearch) {
            doFilterUpdateSearch();
        } else {
            checkDataUpdate();
        }
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, and it is rolled back if the request fails.
        page++;
        if (isFilterSearch) {
            doFilterAddSearch();
        } else {
            addDataUpdate();
        }
    }

    public void onLoadFinish() {
        // Both spinners are stopped, whichever action started the request.
        mLvItems.stopRefresh();
        mLvItems.stopLoadMore();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen drops the image loader's in-memory cache.
        ImageLoader.getInstance().clearMemoryCache();
        Log.e("resultofcompany", "*******************************");
    }

}

/*
 * Pages through companies matching a keyword search and opens a company's home page on tap.
 * initContent only sets up the list, so nothing loads until XListView calls onRefresh or
 * onLoadMore. Refresh resets page to 1 and replaces the rows. Load-more advances page and appends,
 * then steps page back on failure. Both requests read "keywords" from the host activity's intent.
 * When the reply is handled, each stops both the refresh and the load-more indicators.
 */
package com.sellavio.app.ui.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.result.ListCompanyRequest;
import com.sellavio.app.mode.remote.result.ListPopCompanyResult;
import com.sellavio.app.ui.activity.personal.EnterpriseHomeActivity_;
import com.sellavio.app.ui.adapter.HomeSearchCompanyAdapter;
import com.sellavio.app.ui.fragment.BaseFragment;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.util.ViewUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fra_home_search_company)
public class SearchCompanyFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @ViewById(R.id.listView)
    XListView mLvItems;

    private HomeSearchCompanyAdapter mAdapter;

    /**
     * Holds the page last requested. It is 0 until the first refresh or load-more, since no other
     * code sets it.
     */
    private int page;

    @AfterViews
    void initContent() {
        mAdapter = new HomeSearchCompanyAdapter(getActivity());
        mLvItems.setAdapter(mAdapter);
        mLvItems.setOnItemClickListener(this);
        mLvItems.setPullLoadEnable(true);
        mLvItems.setXListViewListener(this);
    }

    private void checkDataUpdate(){
        ListCompanyRequest request = new ListCompanyRequest();
        // The keyword is read again for every request, so the intent's current value is sent each
        // time, null included.
        String keywords = getActivity().getIntent().getStringExtra("keywords");
        request.keywords = keywords;
        request.page = page;
        request.pagesize = 6;

        // The reply is parsed as ListPopCompanyResult, the same shape the popular-companies grid
        // uses, so the rows are PopCompany items.
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<ListPopCompanyResult>(ListPopCompanyResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListPopCompanyResult result, String errMsg) {

                if (SearchCompanyFragment.this.getFragmentLifeHandle().isDestroyed()) {
                    return;
                }
                if (isCancel) {
                    return;
                }

                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && result != null) {
                    // On a refresh, a non-zero retCode clears the list and shows the server's
                    // errorMesssage. A failed call clears it and shows errMsg.
                    if (result.retCode == 0) {
                        mAdapter.update(result.popCompanyList.PopCompanies);
                    } else {
                        mAdapter.update(null);
                        Global.showToast(result.errorMesssage);
                    }
                } else {
                    mAdapter.update(null);
                    Global.showToast(errMsg);
                }
                // Both indicators are stopped whichever gesture started the request. On destroy or
                // cancel the method returns earlier, so they keep spinning.
                mLvItems.stopRefresh();
                mLvItems.stopLoadMore();
            }
        });
    }

    /**
     * Appends page `page` to the list; on failure the rows already loaded are kept, a message is
     * shown and the page goes back, so the next load-more asks for it again.
     */
    private void addDataUpdate(){
        ListCompanyRequest request = new ListCompanyRequest();
        String keywords = getActivity().getIntent().getStringExtra("keywords");
        request.keywords = keywords;
        request.page = page;
        request.pagesize = 6;

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<ListPopCompanyResult>(ListPopCompanyResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListPopCompanyResult result, String errMsg) {

                if (SearchCompanyFragment.this.getFragmentLifeHandle().isDestroyed()) {
                    return;
                }
                if (isCancel) {
                    return;
                }

                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && result != null) {
                    if (result.retCode == 0) {
                        // On success the new rows are appended after the existing ones rather than
                        // replacing them.
                        mAdapter.add(result.popCompanyList.PopCompanies);
                    } else {
                        page--;
                        Global.showToast(result.errorMesssage);
                    }
                } else {
                    page--;
                    Global.showToast(errMsg);
                }
                mLvItems.stopRefresh();
                mLvItems.stopLoadMore();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null item does nothing. Any other item is cast to PopCompany, and its companyId is
        // sent under "E_K_Data".
        Object item = parent.getAdapter().getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), EnterpriseHomeActivity_.class);
        intent.putExtra("E_K_Data", ((ListPopCompanyResult.PopCompany) item).companyId);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Setting page before the request means checkDataUpdate sends page 1, and the list is
        // replaced, not extended.
        page=1;
        checkDataUpdate();
    }

    @Override
    public void onLoadMore() {
        // Example: after a refresh page is 1, so load-more requests 2. If that fails, page drops
        // back to 1 and the next load-more asks for 2 again. If load-more comes before any
        // refresh, page goes from 0 to 1 and page 1 is appended.
        page++;
        addDataUpdate();
    }
}

/*
 * Pages through position results. initContent sets up the list and calls onRefresh, which resets
 * page to 1, while a pull-up calls onLoadMore, which advances it. Both end in loadPage, whose
 * callback fills the adapter and stops the list's refresh and load-more indicators. page is the
 * state these methods share, and a failed append steps it back so the same page is asked for next.
 */
package com.sellavio.app.ui.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListPositionRequest;
import com.sellavio.app.mode.remote.result.ListPositionResult;
import com.sellavio.app.ui.activity.personal.RecruitConcreteInformationActivity_;
import com.sellavio.app.ui.adapter.SearchResultPositionAdapter;
import com.sellavio.app.ui.fragment.BaseFragment;
import com.sellavio.app.ui.view.XListView;
import com.sellavio.app.util.ViewUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * A paged position search for the keywords on the host activity's intent, beside
 * SearchCompanyFragment; a row opens the position's details.
 */
@EFragment(R.layout.fra_home_search_position)
public class SearchPositionFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @ViewById(R.id.listView)
    XListView mLvItems;

    private SearchResultPositionAdapter mAdapter;

    /**
     * One-based number of the last page requested: 1 after a refresh, plus one per load-more.
     */
    private int page;

    @AfterViews
    void initContent() {
        mAdapter = new SearchResultPositionAdapter(getActivity());
        mLvItems.setAdapter(mAdapter);
        mLvItems.setOnItemClickListener(this);
        mLvItems.setPullLoadEnable(true);
        mLvItems.setXListViewListener(this);
        onRefresh();
    }

    /**
     * Loads page `page`; with append false the rows replace the list, else they are added after it.
     */
    private void loadPage(final boolean append) {
        ListPositionRequest request = new ListPositionRequest();
        request.uid = Global.getUserController().getUserId();
        // Keywords are read from the activity's intent on every call, so refreshes and load-mores
        // all repeat the same search.
        request.keywords = getActivity().getIntent().getStringExtra("keywords");
        request.page = page;
        // This size must match the row-count check in the callback that turns off load-more.
        request.pagesize = 10;

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<ListPositionResult>(ListPositionResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListPositionResult result, String errMsg) {
                // A reply for a cancelled request, or one arriving after destruction, changes
                // nothing because the views may be gone.
                if (getFragmentLifeHandle().isDestroyed() || isCancel) {
                    return;
                }

                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && result != null && result.retCode == 0) {
                    if (append) {
                        mAdapter.add(result.positionList.positionItemList);
                    } else {
                        mAdapter.update(result.positionList.positionItemList);
                    }
                    // A short page means there is nothing further to page in.
                    if (result.positionList.positionItemList == null || result.positionList.positionItemList.size() < 10) {
                        // With pages of 10, a third page holding 4 rows ends paging until
                        // onRefresh turns it back on.
                        mLvItems.setPullLoadEnable(false);
                    }
                } else {
                    // A failed first page empties the list; a failed later page keeps the shown
                    // rows and undoes onLoadMore's increment, so a failed page 3 is requested as
                    // page 3 again.
                    if (!append) {
                        mAdapter.update(null);
                    } else {
                        page--;
                    }
                    Global.showToast(result != null ? result.errorMessage : errMsg);
                }
                // Both indicators are stopped on every completed reply, whichever gesture started
                // it.
                mLvItems.stopRefresh();
                mLvItems.stopLoadMore();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getAdapter().getItem(position);
        if (obj != null && obj instanceof ListPositionResult.PositionItem) {
            Intent intent = new Intent(getActivity(), RecruitConcreteInformationActivity_.class);
            // The detail screen gets the row's positionId under the key ekData.
            intent.putExtra("ekData", ((ListPositionResult.PositionItem) obj).positionId);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Re-enables load-more, which an earlier short page may have switched off.
        mLvItems.setPullLoadEnable(true);
        loadPage(false);
    }

    @Override
    public void onLoadMore() {
        page++;
        loadPage(true);
    }
}

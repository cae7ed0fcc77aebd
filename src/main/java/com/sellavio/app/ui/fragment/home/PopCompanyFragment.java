/*
 * Shows a grid of popular companies and opens a company's home page on tap. initContent fills the
 * grid from the JSON cache "popCompany_result" in the app profile preferences. It calls
 * checkDataUpdate only when that cache is empty. checkDataUpdate requests the first twelve
 * companies, shows them, and caches the result. onItemClick starts EnterpriseHomeActivity_ with
 * the tapped company's id.
 */
package com.sellavio.app.ui.fragment.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListPopCompanyRequest;
import com.sellavio.app.mode.remote.result.ListPopCompanyResult;
import com.sellavio.app.ui.activity.personal.EnterpriseHomeActivity_;
import com.sellavio.app.ui.adapter.PopCompanyAdapter;
import com.sellavio.app.ui.fragment.BaseFragment;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fra_pop_company)
public class PopCompanyFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @ViewById(R.id.gridView)
    GridView mGridView;

    private PopCompanyAdapter mAdapter;

    @AfterViews
    void initContent() {
        // The mask is hidden before anything else and shown again only on the empty-cache path.
        // While visible, its click interceptor keeps taps from reaching the grid.
        ViewUtils.goneView(llLoadingMask);
        llLoadingMask.setOnClickListener(new InterceptClickListener());

        mAdapter = new PopCompanyAdapter(getActivity());
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(this);

        String json = Global.getProfileApp().getString("popCompany_result", null);
        if (!TextUtils.isEmpty(json)) {
            // The cached JSON is a serialized PopCompanyList, the same object saved after a
            // successful request. Once the cache exists, the grid is never refreshed from the
            // server by this class.
            ListPopCompanyResult.PopCompanyList companyList = GsonUtils.parsing(json, ListPopCompanyResult.PopCompanyList.class);
            mAdapter.update(companyList.PopCompanies);
        } else {
            ViewUtils.showView(llLoadingMask);
            checkDataUpdate();
        }
    }

    private void checkDataUpdate() {
        ListPopCompanyRequest request = new ListPopCompanyRequest();
        // The request always asks for page 1 with page size 12 for the current user, filling the
        // grid in one call.
        request.page = 1;
        request.pagesize = 12;
        request.uid = Global.getUserController().getUserId();

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<ListPopCompanyResult>(ListPopCompanyResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListPopCompanyResult result, String errMsg) {

                // Checking destruction before cancellation means no view or adapter is touched
                // once the fragment is gone. A cancelled call leaves the mask showing.
                if (PopCompanyFragment.this.getFragmentLifeHandle().isDestroyed()) {
                    return;
                }
                if (isCancel) {
                    return;
                }

                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && result != null) {
                    // The cache is written only when retCode is 0, replacing the previous
                    // "popCompany_result". A non-zero code empties the grid and shows a fixed
                    // failure message. A failed call empties it and shows errMsg.
                    if (result.retCode == 0) {
                        mAdapter.update(result.popCompanyList.PopCompanies);
                        //保存数据
                        Global.getProfileApp().edit().putString("popCompany_result", GsonUtils.toJson(result.popCompanyList)).commit();
                    } else {
                        mAdapter.update(null);
                        Global.showToast("加载失败，请稍后重试！");
                    }
                } else {
                    mAdapter.update(null);
                    Global.showToast(errMsg);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getAdapter().getItem(position);
        if (obj != null && obj instanceof ListPopCompanyResult.PopCompany) {
            Intent intent = new Intent(getActivity(), EnterpriseHomeActivity_.class);
            // The company id travels under the "E_K_Data" extra. Items that are not PopCompany do
            // nothing.
            intent.putExtra("E_K_Data", ((ListPopCompanyResult.PopCompany) obj).companyId);
            startActivity(intent);
        }
    }
}

/*
 * Lists the companies the current user has worked at, with a total count in the title. After the
 * views are bound, initContent shows a mask and requests page 1 with up to 1000 items. The
 * callback hides the mask and fills the adapter and title, or clears the list and shows an error
 * toast. Tapping a company row opens EnterpriseHomeActivity_ with that company's id.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListWorkedCompanyRequest;
import com.sellavio.app.mode.remote.result.ListWorkedCompanyResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.WorkedEnterpriseAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_worked_enterprise)
public class WorkedEnterpriseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.title)
    TextView title;

    @ViewById(R.id.listView)
    ListView mLvItems;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    private WorkedEnterpriseAdapter mWorkedEnterpriseAdapter;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("曾就职企业", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // The clickable mask consumes taps so the list cannot be used while loading.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        mWorkedEnterpriseAdapter = new WorkedEnterpriseAdapter(this);
        mLvItems.setAdapter(mWorkedEnterpriseAdapter);
        mLvItems.setOnItemClickListener(this);
        // The list is fetched once, when the views are set up.
        checkDataUpdate();
    }

    private void checkDataUpdate() {
        ListWorkedCompanyRequest request = new ListWorkedCompanyRequest();
        request.uid = Global.getUserController().getUserId();
        // A single request for page 1 with pagesize 1000 returns at most 1000 companies.
        request.page = 1;
        request.pagesize = 1000;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<ListWorkedCompanyResult>(ListWorkedCompanyResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListWorkedCompanyResult response, String errMsg) {
                // Cancelled calls, or calls after the activity is no longer available, change
                // nothing.
                if (!WorkedEnterpriseActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                    return;
                }
                // The mask is hidden for every outcome that gets past the check above.
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && response != null) {
                    if (response.retCode == 0) {
                        mWorkedEnterpriseAdapter.update(response.workedCompanyList.companyItemList);
                        // The count comes from totalCount, not the list size; for example,
                        // totalCount 3 places 3 between the two fixed text parts.
                        title.setText("共就职过" + response.workedCompanyList.totalCount + "个企业");
                    } else {
                        mWorkedEnterpriseAdapter.update(null);
                        Global.showToast(response.errorMessage);
                    }
                } else {
                    // A transport failure or missing response clears the list and shows errMsg.
                    mWorkedEnterpriseAdapter.update(null);
                    Global.showToast(errMsg);
                }
            }
        });
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(menuId);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        if (item != null && item instanceof ListWorkedCompanyResult.WorkedCompanyItem) {
            Intent intent = new Intent(this, EnterpriseHomeActivity_.class);
            // Only the company id is passed on, under the "E_K_Data" extra.
            intent.putExtra("E_K_Data", ((ListWorkedCompanyResult.WorkedCompanyItem) item).id);
            startActivity(intent);
        }
    }
}

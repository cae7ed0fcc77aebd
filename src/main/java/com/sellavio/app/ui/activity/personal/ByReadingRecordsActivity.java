/*
 * Shows the browse records fetched for the logged-in user in one list, and opens a company screen
 * when a record is tapped. After the views are bound, initActionBar sets up the bar and
 * initContent shows a loading mask, attaches the adapter and sends one request. That request's
 * callback hides the mask and fills the adapter, or clears it and shows a toast. actionBar must be
 * injected before the two @AfterViews methods run, because initActionBar reads it.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListByReadingRecordsRequest;
import com.sellavio.app.mode.remote.result.ListByReadingRecordsResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.ByReadingRecordsAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_by_reading_records)
public class ByReadingRecordsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.listView)
    ListView mLvRecords;
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /**
     * Created in initContent before the request is sent, so it is already set when the callback
     * runs.
     */
    private ByReadingRecordsAdapter mAdapter;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("被浏览记录", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // Setting a click listener makes the mask clickable, so taps on it are consumed instead of
        // reaching the list under it.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);

        mAdapter = new ByReadingRecordsAdapter(this);
        mLvRecords.setAdapter(mAdapter);
        mLvRecords.setOnItemClickListener(this);
        // Called last, after the adapter exists, because every branch of the callback calls
        // mAdapter.update.
        checkDataUpdate();
    }

    @Override
    public boolean onMenuClick(int itemId) {
        boolean result = false;
        // Only the back item is handled here; every other id goes to BaseActivity and its return
        // value is passed on.
        if (itemId == R.id.backMenu) {
            onBackPressed();
            result = true;
        } else {
            result = super.onMenuClick(itemId);
        }
        return result;
    }

    private void checkDataUpdate() {
        ListByReadingRecordsRequest request = new ListByReadingRecordsRequest();
        request.uid = Global.getUserController().getUserId();
        // Exactly one request is made, page 1 with a page size of 1000, and no later page is ever
        // asked for; any records past the first 1000 are not shown.
        request.page = 1;
        request.pagesize = 1000;
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<ListByReadingRecordsResult>(
                ListByReadingRecordsResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListByReadingRecordsResult result, String errMsg) {
                // Nothing is touched once the activity's life handle reports it unavailable, for
                // example after the screen was closed while the request was running.
                if (!ByReadingRecordsActivity.this.getActivityLifeHandle().isAvailable()) {
                    return;
                }
                // A cancelled request returns before the mask is hidden, so the mask stays up and
                // the list is unchanged.
                if (isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                // A failed request or an empty body clears the list and shows errMsg.
                if (!isSuccess || result == null) {
                    mAdapter.update(null);
                    Global.showToast(errMsg);
                    return;
                }
                // retCode 0 means success and fills the list; any other code clears it and shows
                // the server's errorMessage.
                if (result.retCode == 0) {
                    mAdapter.update(result.browseCompanyList.browseCompanyItemList);
                } else {
                    mAdapter.update(null);
                    Global.showToast(result.errorMessage);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        // The instanceof test already rejects null; any row that is not a BrowseCompanyItem does
        // nothing.
        if (item == null || !(item instanceof ListByReadingRecordsResult.BrowseCompanyItem)) {
            return;
        }
        ListByReadingRecordsResult.BrowseCompanyItem browseCompanyItem = (ListByReadingRecordsResult.BrowseCompanyItem) item;
        Intent intent = new Intent(this, EnterpriseHomeActivity_.class);
        // Only the company id is passed, under the key "E_K_Data".
        intent.putExtra("E_K_Data", browseCompanyItem.companyId);
        startActivity(intent);
    }
}

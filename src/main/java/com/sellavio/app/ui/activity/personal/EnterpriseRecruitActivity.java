/*
 * Lists the open positions of one company and lets the user filter them by name. initContent reads
 * a CompanyProfile from the starting intent, shows the loading mask, attaches the adapter and
 * sends the first request. doSearch sends the same request with the entered name added. Both
 * callbacks hide the mask and then either fill the adapter or clear it and show a message. Tapping
 * a position opens RecruitConcreteInformationActivity_ with that position's id.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListJobsFilterRequest;
import com.sellavio.app.mode.remote.result.ListCompanyRecruitResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.EnterpriseRecruitAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.CompanyProfile;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_enteprise_recruit) public class EnterpriseRecruitActivity extends
        BaseActivity implements AdapterView.OnItemClickListener {
    @ViewById(R.id.llLoadingMask) View llLoadingMask;
    @ViewById(R.id.listView) ListView mLvItems;
    private EnterpriseRecruitAdapter mEnterpriseRecruitAdapter;

    /**
     * Key that read4Intent uses to find the CompanyProfile in the starting intent.
     */
    public static final String E_K_Data = "ekData";
    private CompanyProfile mData;

    @ViewById(R.id.search_key_words) EditText search_key_words;

    /**
     * Set by the inject adapter before BaseActivity's members are injected; initTitle dereferences
     * it.
     */
    @Inject NormalActionBar actionBar;

    /**
     * Sets the title, makes back the left item, hides the right item and sets the bar background;
     * onMenuClick handles the back item.
     */
    @SuppressWarnings("deprecation") @AfterViews void initTitle() {
        actionBar.initTitle("企业招聘", 0);

        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);

        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews void initContent() {
        mData = Global.getStorageControl().read4Intent(getIntent(),
                CompanyProfile.class, E_K_Data);

        // Without a profile there is no company id for the requests, so the screen closes at once;
        // the return keeps the remaining steps from running against a null mData.
        if (mData == null) {
            Global.showToast("数据错误");
            onBackPressed();
            return;
        }

        // The mask is given an InterceptClickListener and stays shown until a response arrives.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);

        mEnterpriseRecruitAdapter = new EnterpriseRecruitAdapter(this);
        mLvItems.setAdapter(mEnterpriseRecruitAdapter);
        mLvItems.setOnItemClickListener(this);

        checkDataUpdate();
    }

    private void checkDataUpdate() {
        ListJobsFilterRequest request = new ListJobsFilterRequest();
        // The company id is sent as text, for example companyId 42 becomes "42".
        request.company_id = String.valueOf(mData.companyId);

        // Only page 1 is ever requested, so at most 1000 positions are shown per load.
        request.page = 1;
        request.pagesize = 1000;

        Global.getNewRemoteClient().requestWhenLogon(request,
                new SimpleActivityGsonResultHandle<ListCompanyRecruitResult>(
                        ListCompanyRecruitResult.class, getActivityLifeHandle()) {

                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess,
                            ListCompanyRecruitResult result, String errMsg) {
                        // If the activity is no longer available or the call was cancelled,
                        // nothing is touched, including the mask, which stays as it is.
                        if (!EnterpriseRecruitActivity.this.getActivityLifeHandle().isAvailable() || isCancel)
                            return;

                        ViewUtils.goneView(llLoadingMask);

                        // retCode 0 replaces the list with the returned positions; any other code
                        // clears it and shows the server's message, and a failed or empty response
                        // clears it and shows the client's error text.
                        if (isSuccess && result != null) {
                            if (result.retCode == 0) {
                                mEnterpriseRecruitAdapter
                                        .update(result.positionList.positionItemList);
                            } else {
                                mEnterpriseRecruitAdapter.update(null);
                                Global.showToast(result.errorMessage);
                            }
                        } else {

                            mEnterpriseRecruitAdapter.update(null);
                            Global.showToast(errMsg);

                        }
                    }
                });
    }

    /**
     * Builds the same request as checkDataUpdate but adds the text from search_key_words as name;
     * the response replaces the list in the same way.
     */
    @Click(R.id.searchAction) void doSearch() {

        ViewUtils.showView(llLoadingMask);

        ListJobsFilterRequest request = new ListJobsFilterRequest();
        request.name = search_key_words.getText().toString();

        request.company_id = String.valueOf(mData.companyId);

        request.page = 1;
        request.pagesize = 1000;

        Global.getNewRemoteClient().requestWhenLogon(request,
                new SimpleActivityGsonResultHandle<ListCompanyRecruitResult>(
                        ListCompanyRecruitResult.class, getActivityLifeHandle()) {

                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess,
                            ListCompanyRecruitResult result, String errMsg) {
                        // Same guard as the first load: a late or cancelled response leaves the
                        // screen untouched.
                        if (!EnterpriseRecruitActivity.this.getActivityLifeHandle().isAvailable() || isCancel)
                            return;

                        ViewUtils.goneView(llLoadingMask);

                        if (isSuccess && result != null) {
                            if (result.retCode == 0) {
                                mEnterpriseRecruitAdapter
                                        .update(result.positionList.positionItemList);
                            } else {
                                mEnterpriseRecruitAdapter.update(null);
                                Global.showToast(result.errorMessage);
                            }
                        } else {

                            mEnterpriseRecruitAdapter.update(null);
                            Global.showToast(errMsg);

                        }
                    }
                });
    }

    /**
     * The back item is consumed here; every other id goes to BaseActivity.
     */
    @Override public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        } else
            return super.onMenuClick(menuId);
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Rows of any type other than CompanyPositionItem, and null rows, are ignored.
        final Object obj = parent.getAdapter().getItem(position);
        if (obj != null && obj instanceof ListCompanyRecruitResult.CompanyPositionItem) {
            Intent intent = new Intent(this, RecruitConcreteInformationActivity_.class);
            // The literal "ekData" equals E_K_Data; the detail screen receives only the position
            // id, not the whole item.
            intent.putExtra("ekData", ((ListCompanyRecruitResult.CompanyPositionItem)obj).id);
            startActivity(intent);
        }
    }
}

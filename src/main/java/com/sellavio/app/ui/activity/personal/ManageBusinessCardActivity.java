/*
 * Screen that lists the user's business cards. Once the views are bound, it sets up the action
 * bar, covers the list with a loading mask and attaches a BusinessCardAdapter. Each onResume then
 * asks the remote client for the list and feeds the reply into that adapter. Tapping a row opens
 * BusinessCardsActivity_ with that row's item written into the intent.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListBusinessCardRequest;
import com.sellavio.app.mode.remote.result.ListBusinessCardResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.adapter.BusinessCardAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeWork;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_mgr_business_card)
public class ManageBusinessCardActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener {

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.listView)
    ListView mLvItems;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    private BusinessCardAdapter businessCardAdapter;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("名片管理", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // A click listener makes the mask clickable, so while it shows it takes taps meant for the
        // list beneath. The mask is only shown here, so later refreshes from onResume run without
        // it.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        businessCardAdapter = new BusinessCardAdapter(this, this);
        mLvItems.setAdapter(businessCardAdapter);
        mLvItems.setOnItemClickListener(this);
    }


    private void checkDataUpdate() {
        ListBusinessCardRequest request = new ListBusinessCardRequest();
        request.uid = Global.getUserController().getUserId();

        Global.getNewRemoteClient().requestWhenLogon(request,
                new SimpleActivityGsonResultHandle<ListBusinessCardResult>(ListBusinessCardResult.class,
                        getActivityLifeHandle()){
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, ListBusinessCardResult result, String errMsg) {
                        // Replies that arrive for a cancelled request, or after the life handle is
                        // no longer available, are dropped without touching views. Otherwise the
                        // mask is hidden and one of three cases applies: success with retCode 0
                        // shows companyList; success with any other retCode clears the list and
                        // shows the server's errorMessage; failure or a null result clears the
                        // list and shows errMsg.
                        if (ManageBusinessCardActivity.this.getActivityLifeHandle().isAvailable() && !isCancel) {
                            ViewUtils.goneView(llLoadingMask);
                            if (isSuccess && result != null) {
                                if (result.retCode == 0) {
                                    businessCardAdapter.update(result.companyList);
                                } else {
                                    businessCardAdapter.update(null);
                                    Global.showToast(result.errorMessage);
                                }
                            } else {
                                businessCardAdapter.update(null);
                                Global.showToast(errMsg);
                            }
                        }
                    }
                }
        );
    }


    @Override
    public boolean onMenuClick(int itemId) {
        // The back item is consumed here; any other id goes to BaseActivity.
        if (itemId == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(itemId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including the first start after onCreate has
        // bound the views, so the list reloads each time.
        checkDataUpdate();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only ResumeWork items open the next screen; a null item or any other type is ignored.
        Object items = adapterView.getAdapter().getItem(i);
        if (items != null && items instanceof ResumeWork) {
            Intent intent = new Intent(this, BusinessCardsActivity_.class);
            // The item is stored through the storage controller under the key ekData.
            Global.getStorageControl().write2Intent(intent, items, "ekData");
            startActivity(intent);
        }
    }

    @Override
    public void onItemDelete(int position) {
        // 点击删除命名片的时候
    }

}

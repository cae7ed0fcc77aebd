/*
 * Shows the comments posted about one company, whose CompanyProfile arrives in the launch intent
 * under E_K_Data. Once views are bound, initContent reads that profile, shows a loading mask that
 * swallows taps, attaches the adapter and calls checkDataUpdate. checkDataUpdate asks for one page
 * of comments, and its callback hides the mask and then fills or clears the adapter. Tapping a
 * CommentInfo row opens EvaluationEnterpriseInformationActivity_ with that comment's id, and both
 * the back menu item and a missing profile leave through onBackPressed.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListCompanyCommentsRequest;
import com.sellavio.app.mode.remote.result.ListCompanyCommentsResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.EnterpriseCommentsAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.CommentInfo;
import com.sellavio.app.vo.CompanyProfile;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 企业评价
 *
 */
@EActivity(R.layout.activity_enterprise_comment)
public class EnterpriseCommentsActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    /**
     * Intent extra key that read4Intent uses to find the CompanyProfile, so callers must store the
     * profile under this same key.
     */
    public static final String E_K_Data = "ekData";

    /**
     * Set by injection, not from the layout, and configured in initTitle.
     */
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.listView)
    ListView mLvItems;
    /**
     * Overlay shown while the comment request is running.
     */
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /**
     * Set once in initContent; checkDataUpdate reads its companyId, so the request is only ever
     * built after a non-null profile was read.
     */
    private CompanyProfile mData;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("企业评价", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);

    }


    @AfterViews
    void initContent() {
        // A null result means the extra is absent or unreadable; the screen then shows a toast and
        // closes before the mask, adapter or request are set up.
        mData = Global.getStorageControl().read4Intent(getIntent(), CompanyProfile.class, E_K_Data);
        if (mData == null) {
            Global.showToast("数据错误");
            onBackPressed();
            return;
        }
        // InterceptClickListener consumes taps on the mask so they do not reach the list
        // underneath while loading.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        // The adapter is created before the request starts, so the callback always has an adapter
        // to update.
        mEnterpriseCommentsAdapter = new EnterpriseCommentsAdapter(this);
        mLvItems.setAdapter(mEnterpriseCommentsAdapter);
        mLvItems.setOnItemClickListener(this);
        checkDataUpdate();
    }

    /**
     * Assigned in initContent before checkDataUpdate is called, even though it is declared further
     * down.
     */
    private EnterpriseCommentsAdapter mEnterpriseCommentsAdapter;

    private void checkDataUpdate() {
        ListCompanyCommentsRequest request = new ListCompanyCommentsRequest();
        request.companyId = mData.companyId;
        request.page = 1;
        // Only page 1 is requested, with a page size of 1000, so at most that many comments are
        // asked for in one call.
        request.pagesize = 1000;

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<ListCompanyCommentsResult>(ListCompanyCommentsResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListCompanyCommentsResult result, String errMsg) {
                // Skips all view work if the activity is no longer available or the request was
                // cancelled; in that case the mask is left as it is.
                if (!EnterpriseCommentsActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                // There are three outcomes: success with retCode 0 fills the list; success with
                // any other retCode (for example 3) empties the list and toasts the server's
                // errorMessage; failure or a null result empties the list and toasts errMsg.
                if (isSuccess && result != null) {
                    if (result.retCode == 0) {
                        mEnterpriseCommentsAdapter.update(result.itemList.commentList);
                    } else {
                        mEnterpriseCommentsAdapter.update(null);
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    mEnterpriseCommentsAdapter.update(null);
                    Global.showToast(errMsg);
                }
            }
        });
    }

    /**
     * Handles the back item registered in initTitle, and passes other ids to the base class.
     */
    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(menuId);
    }

    /**
     * Rows whose item is null or not a CommentInfo are ignored; otherwise the comment's id goes to
     * the detail screen as the "commentId" extra.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getAdapter().getItem(position);
        if (obj != null && obj instanceof CommentInfo) {
            Intent intent = new Intent(this, EvaluationEnterpriseInformationActivity_.class);
            intent.putExtra("commentId", ((CommentInfo) obj).id);
            startActivity(intent);
        }
    }
}

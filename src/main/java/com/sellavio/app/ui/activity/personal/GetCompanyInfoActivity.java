package com.sellavio.app.ui.activity.personal;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_get_company_info)
public class GetCompanyInfoActivity extends BaseActivity {
    /**
     * Set by the injection adapter before initActionBar runs.
     */
    @Inject
    NormalActionBar actionBar;

    private MaterialDialog mLoadingDialog;

    @AfterViews
    void initActionBar() {
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("公司信息", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
    }

    @Override
    public boolean onMenuClick(int itemId) {

        if (itemId == R.id.backMenu) {
            onBackPressed();
            return true;
        }

        return super.onMenuClick(itemId);
    }

    /**
     * Builds the dialog once and reuses it, resetting title and content on every call.
     * progress(true, 0) shows an indeterminate spinner, and cancelable(false) stops back or
     * outside taps from closing it.
     */
    private MaterialDialog findOrNewLoadingTip() {

        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();

        }

        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");

        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {

        // If the dialog was never built there is nothing to dismiss.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

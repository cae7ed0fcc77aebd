/*
 * Shows industry statistics as a web page table above a list of items, both loaded by one request
 * once the views are ready. loadView sends the user's id; on success the response's url goes to
 * initTableView and its item list goes to the adapter. The loading mask is hidden when the page
 * finishes loading, while failures hide it at once and pass null to the adapter. Tapping a list
 * item opens IndustryStatisticListActivity_ with that item's query params and label, and a button
 * opens OthersOpportunityActivity_.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.IndustryStatisticsRequest;
import com.sellavio.app.mode.remote.result.IndustryStatisticsResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.IndustryStatisticAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.DimenUtils;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 行业统计
 */
@EActivity(R.layout.activity_industry_statistics)
public class IndustryStatisticActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.llLoadingMask)
    View llLodingMask;

    @ViewById(R.id.listView)
    ListView mLvItems;

    /**
     * Loaded by initTableView with the url field of the statistics response.
     */
    @ViewById(R.id.table)
    WebView table;

    private IndustryStatisticAdapter mAdapter;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("行业统计", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);

        // Fixes the table at full width and a height of 280 dp, converted to pixels for this
        // screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(this, 280.0F));
        table.setLayoutParams(layoutParams);

    }

    @AfterViews
    void initContent() {
        // The mask stays up through both the request and the page load; only the web client or a
        // failed response hides it.
        ViewUtils.showView(llLodingMask);
        mAdapter = new IndustryStatisticAdapter(this);
        mLvItems.setAdapter(mAdapter);
        mLvItems.setOnItemClickListener(this);
        loadView();
    }

    /**
     * Opens OthersOpportunityActivity_ with no extras.
     */
    @Click(R.id.btnOtherTrade)
    void otherIndustry() {
        startActivity(new Intent(this, OthersOpportunityActivity_.class));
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
        // The instanceof test also rejects null, so only StatisticListItem rows open the detail
        // screen.
        if (item != null && item instanceof IndustryStatisticsResult.StatisticListItem) {
            Intent intent = new Intent(this, IndustryStatisticListActivity_.class);
            // The keys are the literals "e_k_data" and "e_k_data2", the same values as the
            // E_K_DATA constants in ColleagueSalaryListActivity.
            intent.putExtra("e_k_data", ((IndustryStatisticsResult.StatisticListItem) item).query_params);
            intent.putExtra("e_k_data2", ((IndustryStatisticsResult.StatisticListItem) item).payd_cn);
            startActivity(intent);
        }
    }


    private void loadView() {
        IndustryStatisticsRequest request = new IndustryStatisticsRequest();
        // Sent with plain request rather than requestWhenLogon, carrying the current user's id.
        request.uid = Global.getUserController().getUserId();
        Global.getNewRemoteClient().request(request, new SimpleActivityGsonResultHandle<IndustryStatisticsResult>(IndustryStatisticsResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, IndustryStatisticsResult statisticsResult, String errMsg) {
                // Ignores the result once the activity's life handle reports it unavailable.
                if (!IndustryStatisticActivity.this.getActivityLifeHandle().isAvailable()) {
                    return;
                }
                if (isCancel) {
                    return;
                }
                if (isSuccess && statisticsResult != null) {
                    if (statisticsResult.retCode == 0) {
                        // On success the mask is left up here; the WebViewClient set in
                        // initTableView hides it when the page finishes.
                        initTableView(statisticsResult.content.url);
                        mAdapter.update(statisticsResult.content.itemList);
                    } else {
                        Global.showToast(statisticsResult.errorMessage);
                        mAdapter.update(null);
                        ViewUtils.goneView(llLodingMask);
                    }
                } else {
                    Global.showToast(errMsg);
                    mAdapter.update(null);
                    // The failure branches hide the mask themselves.
                    ViewUtils.goneView(llLodingMask);
                }
            }
        });
    }

    /**
     * Enables JavaScript and zoom, installs a client that hides the mask when loading ends and
     * cancels on an SSL error, then loads the response's url resolved through RemoteConfig.getUrl.
     */
    void initTableView(String url) {
        WebSettings setting = table.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        table.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtils.goneView(llLodingMask);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 拒绝无效证书
            }
        });
        table.loadUrl(RemoteConfig.getUrl(url));
    }
}

/*
 * Shows salary statistics as a WebView table loaded from a server-supplied URL above a list of
 * statistic items. Once the views are bound, initTitle sets up the action bar and fixes the table
 * height, and initContent attaches the adapter and calls loadView. loadView requests data for the
 * current user and, once an area is picked, for that area too. The loading mask stays up until the
 * request fails or the table page finishes loading. Choosing an area stores the picker's bundle in
 * mData and reloads; tapping a list item opens ColleagueSalaryListActivity_ for that item.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ColleageSalaryRequest;
import com.sellavio.app.mode.remote.result.ColleageSalaryResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.ColleagueSalaryAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.DimenUtils;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.utils.Log;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_colleague_compete)
public class ColleagueSalaryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * The injection adapter fills this when the object graph is loaded, so initTitle can only use
     * it after that.
     */
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.table)
    WebView table;
    @ViewById(R.id.areaName)
    TextView areaName;
    @ViewById(R.id.llLoadingMask)
    View llLodingMask;
    @ViewById(R.id.listView)
    ListView mLvItems;
    private ColleagueSalaryAdapter mAdapter;

    /**
     * Bundle returned by the area picker; while it is null the request carries no area id.
     */
    private Bundle mData;

    @AfterViews
    void initTitle() {
        // The title uses the string as given with no icon, a back item on the left and the right
        // item hidden.
        actionBar.initTitle("\u540c\u884c\u85aa\u916c", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        // The table height is fixed at 280 dip, converted to pixels by DimenUtils.dip2px, so the
        // list below gets the rest of the screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(this, 280.0F));
        table.setLayoutParams(params);
    }

    @AfterViews
    void initContent() {
        ViewUtils.showView(llLodingMask);
        mAdapter = new ColleagueSalaryAdapter(this);
        mLvItems.setAdapter(mAdapter);
        mLvItems.setOnItemClickListener(this);
        loadView();
    }

    @Override
    public boolean onMenuClick(int menuRes) {
        if (menuRes == R.id.backMenu) {
            this.onBackPressed();
            return true;
        } else {
            return super.onMenuClick(menuRes);
        }
    }

    @Click(R.id.areaBtn)
    void selectArea() {
        Intent intent = new Intent(this, SelectAreaActivity_.class);
        intent.putExtra("isColleageSalary", true);
        // Request code 100 must match the case in onActivityResult; the boolean extra tells the
        // picker which caller opened it.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves mData and the shown data unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    mData = data.getBundleExtra("data");
                    // A missing "data" bundle is ignored, so the previous area stays in use;
                    // otherwise "name" is shown here and "valueCode" is read by loadView.
                    if (mData != null) {
                        ViewUtils.showView(llLodingMask);
                        areaName.setText(mData.getString("name"));
                        loadView();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Object item = adapterView.getAdapter().getItem(i);
        // Only StatisticListItem rows open the detail screen, passing the item's query_params and
        // payd_cn as two extras.
        if (item != null && item instanceof ColleageSalaryResult.StatisticListItem) {
            Intent intent = new Intent(this, ColleagueSalaryListActivity_.class);
            intent.putExtra("e_k_data", ((ColleageSalaryResult.StatisticListItem)item).query_params);
            intent.putExtra("e_k_data2", ((ColleageSalaryResult.StatisticListItem)item).payd_cn);
            startActivity(intent);
        }
    }

    private void loadView() {
        ColleageSalaryRequest request = new ColleageSalaryRequest();
        request.uid = Global.getUserController().getUserId();
        if (mData != null) {
            // With no area picked the request sends only the user id.
            request.areaid = mData.getString("valueCode");
        }
        Global.getNewRemoteClient().request(request, new SimpleActivityGsonResultHandle<ColleageSalaryResult>(
                ColleageSalaryResult.class, this.getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ColleageSalaryResult result, String errorMsg) {
                // Results are dropped after the activity stops being available or the request is
                // cancelled, so no views are touched after teardown.
                if (ColleagueSalaryActivity.this.getActivityLifeHandle().isAvailable() && !isCancel) {
                    if (isSuccess && result != null) {
                        if (result.retCode == 0) {
                            // The return skips the failure handling below, leaving the mask up
                            // until onPageFinished hides it once the table page loads.
                            initTableView(result.content.url);
                            mAdapter.update(result.content.itemList);
                            return;
                        } else {
                            Global.showToast(result.errorMessage);
                        }
                    } else {
                        Global.showToast(errorMsg);
                    }
                    // Any failure, from the server's retCode or from the request itself, clears
                    // the list and hides the mask after the toast.
                    mAdapter.update(null);
                    ViewUtils.goneView(llLodingMask);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Logs the table's current pixel height when the activity stops.
        Log.e("height", table.getHeight() + "");
    }

    void initTableView(String url) {
        WebSettings webSettings = table.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Each load sets a new client, so after an area change only the latest client hides the
        // mask.
        table.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtils.goneView(llLodingMask);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Pages with an invalid certificate are not loaded
                handler.cancel();
            }
        });
        // The server-supplied url passes through RemoteConfig.getUrl before it is loaded.
        table.loadUrl(RemoteConfig.getUrl(url));
    }
}

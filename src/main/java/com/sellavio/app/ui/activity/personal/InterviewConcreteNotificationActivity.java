/*
 * Screen that shows one page in a WebView, taking the URL from the launching intent's LOAD_URl
 * extra, under a fixed title with a back item. After the views are bound, initTitle sets up the
 * injected action bar. initContent then shows the loading mask and starts the load, and the mask
 * is hidden when the page finishes.
 */
package com.sellavio.app.ui.activity.personal;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_interview_concrete_notification)
public class InterviewConcreteNotificationActivity extends BaseActivity {

    /**
     * Callers must put the URL into the intent under this key; if it is missing, getStringExtra
     * returns null and that null is passed to loadUrl.
     */
    public static final String LOAD_URl="loadUrl";

    @ViewById(R.id.webview)
    WebView webView;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("面试通知",0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // Setting a click listener makes the mask clickable, so it takes taps itself while it is
        // shown.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        loadView();
    }

    private void loadView() {
        //设置WebView属性，能够执行Javascript脚本
        WebSettings settings = webView.getSettings();
        // JavaScript and a default font size of 40 are set before the client is attached and the
        // URL is loaded.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultFontSize(40);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtils.goneView(llLoadingMask);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL error the load is cancelled rather than continued.
                handler.cancel();
            }
        });
        webView.loadUrl(getIntent().getStringExtra(LOAD_URl));
    }

    @Inject
    NormalActionBar actionBar;

    @Override
    public boolean onMenuClick(int menuId) {
        // backMenu is the id that initTitle passed to initLiftItem; all other ids go to
        // BaseActivity.
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        }

        return super.onMenuClick(menuId);
    }
}

/*
 * Shows the agreement page in a WebView under an action bar with a back item. initTitle sets up
 * the bar. initContent covers the page with a mask, hides the mask once the page finishes, and
 * starts the load. onMenuClick handles the back item.
 */
package com.sellavio.app.ui.activity.user;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellavio.app.R;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 用户协议: the server's user agreement page, opened from the registration screen; it uses the
 * WebView layout of the interview notice.
 */
@EActivity(R.layout.activity_interview_concrete_notification)
public class UserProtocolActivity extends BaseActivity {

    /**
     * The agreement page on the API server, resolved by RemoteConfig.getUrl.
     */
    private static final String PROTOCOL_PATH = "index.php?r=h5/user-protocol";

    /**
     * Comes from injection, not from a view id.
     */
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.webview)
    WebView webView;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("用户协议", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // Setting a click listener makes the mask clickable, so taps stop at it and do not reach
        // the page while it shows.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtils.goneView(llLoadingMask);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such a page never shows.
                handler.cancel();
            }
        });
        webView.loadUrl(RemoteConfig.getUrl(PROTOCOL_PATH));
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Matches the left item set in initTitle; other ids go to the base class.
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(menuId);
    }
}

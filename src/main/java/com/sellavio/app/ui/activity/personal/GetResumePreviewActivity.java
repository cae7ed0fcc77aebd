package com.sellavio.app.ui.activity.personal;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.request.GetResumePreviewRequest;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 简历预览: the logged-in user's resume as the server's HTML page (GetResumePreviewRequest), in the
 * same WebView layout as the interview notice.
 */
@EActivity(R.layout.activity_interview_concrete_notification)
public class GetResumePreviewActivity extends BaseActivity {

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.webview)
    WebView webView;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("简历预览", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtils.goneView(llLoadingMask);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        GetResumePreviewRequest request = new GetResumePreviewRequest();
        request.uid = Global.getUserController().getUserId();
        webView.loadUrl(Global.request4HtmlUrl(request));
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(menuId);
    }
}

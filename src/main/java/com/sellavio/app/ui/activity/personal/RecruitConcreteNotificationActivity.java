/*
 * Shows one web page whose URL comes from the launching intent, behind a loading mask that hides
 * when the page finishes. Two @AfterViews methods set up the title bar and the web view. They
 * depend on the view fields being bound and actionBar being injected, which
 * RecruitConcreteNotificationActivity_ does before it calls them. Only the back menu item is
 * handled here; it goes back through onBackPressed.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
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

@EActivity(R.layout.activity_recruit_concrete_notification)
public class RecruitConcreteNotificationActivity extends BaseActivity{
    /**
     * Extra key under which callers put the URL to load; RecruitNotificationActivity sets it when
     * a row is tapped.
     */
    public static final String LOAD_URl = "loadUrl";

    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.webview)
    WebView webView;


    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("录取通知", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // Setting a click listener makes the mask clickable, so taps land on it and not on the
        // views beneath while the page loads.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        loadView();
    }
    private void loadView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // This is the default size for page text that sets no size of its own.
        webSettings.setDefaultFontSize(40);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This is the only place the mask is hidden, so it stays up if the page never
                // finishes loading.
                ViewUtils.goneView(llLoadingMask);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
            {
                // Refuse pages whose certificate could not be verified
                handler.cancel() ;
            }
        });

        Intent intent = getIntent();
        // If the extra is missing, the null value is passed on to loadUrl unchanged.
        String loadUrl = intent.getStringExtra(LOAD_URl);

        webView.loadUrl(loadUrl);
    }



    @Override
    public boolean onMenuClick(int menuId) {
        // Other ids fall through to BaseActivity, which decides the return value.
        if(menuId == R.id.backMenu){
            onBackPressed();
            return true;
        }else{
            return super.onMenuClick(menuId);
        }
    }


}

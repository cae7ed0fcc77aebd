/*
 * Screen that shows an about-us text fetched from the server. Once the views are bound, one hook
 * sets up the action bar with a back item and another shows a loading mask and sends an
 * AboutUsRequest. The asynchronous callback hides the mask and either puts the returned text into
 * the TextView or shows an error toast. The back menu item, routed through onMenuClick, closes the
 * screen.
 */
package com.sellavio.app.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.AboutUsRequest;
import com.sellavio.app.mode.remote.result.AboutUsResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Description:
 *  关于活动的界面
 *
 */
@EActivity(R.layout.activity_about_us)
public class AboutUsActivity extends BaseActivity {
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;
    @ViewById(R.id.content_about_us)
    TextView content;
    @Inject
    NormalActionBar actionBar;
    @AfterViews
    void initActionBar(){
        this.actionBar.initTitle("关于职景网", 0);
        this.actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        this.actionBar.setRightItemVisible(false);
        this.actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent(){
        // Giving the mask a click listener makes it clickable, so taps on it are consumed and do
        // not reach the views beneath while loading.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        loadView();
    }
    private void loadView(){
        AboutUsRequest request = new AboutUsRequest();
        Global.getNewRemoteClient().request(request, new SimpleActivityGsonResultHandle<AboutUsResult>(AboutUsResult.class,getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, AboutUsResult newRemoteResult, String errMsg) {
                // If the screen is gone or the request was cancelled, the callback stops here and
                // the mask is left as it is.
                if(!AboutUsActivity.this.getActivityLifeHandle().isAvailable()||isCancel){
                    return;
                }
                // The mask is hidden for every finished request, whether it succeeded or not.
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess&&newRemoteResult!=null) {
                    // A retCode of 0 counts as success; any other code shows the server's
                    // errorMessage instead of content.
                    if (newRemoteResult.retCode==0) {
                        initView(newRemoteResult);

                    }else {
                        Global.showToast(newRemoteResult.errorMessage);
                    }
                }else {
                    // A transport failure or a null parsed result both fall here and show the
                    // handler's errMsg.
                    Global.showToast(errMsg);
                }
            }
        });
    }
    void initView(AboutUsResult result){
        content.setText(result.aboutUs.content);
        // TextView.setTextSize(float) reads the value in scaled pixels, so this is 30sp.
        content.setTextSize(30);
    }
    @Override
    public boolean onMenuClick(int menuId) {
        // Only the back item is handled here and reports true; every other id is passed to
        // BaseActivity.
        if(menuId == R.id.backMenu){

            onBackPressed();
            return true;
        }
        return super.onMenuClick(menuId);
    }
}

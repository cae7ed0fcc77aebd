/*
 * Shows the share-settings screen. Its only setup is the action bar: a back item on the left, the
 * title, a hidden right item and a background. Pressing the back item closes the screen through
 * onBackPressed.
 */
package com.sellavio.app.ui.activity.home;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

/**
 * 分享设置 页面
 */
@EActivity(R.layout.activity_share_setting)
public class ShareSettingActivity extends BaseActivity {
    /**
     * Filled in by loadObjectGraph in the subclass before initActionBar runs.
     */
    @Inject
    NormalActionBar actionBar;

    @AfterViews
    void initActionBar() {
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initTitle("分享设置",
                0);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(id);
    }
}

/*
 * Screen showing one system notification from its layout, with an action bar whose only active
 * item is a back button that calls onBackPressed.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_system_concrete_notification)
public class SystemConcreteNotificationActivity extends BaseActivity {

    @Inject
    NormalActionBar actionBar;

    @AfterViews
    void initTitle() {
        // The left item gets the backMenu id, matched in onMenuClick; the right item is hidden.
        actionBar.initTitle("系统通知", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Only backMenu is handled; other ids fall through to BaseActivity.
        switch (menuId) {
            case R.id.backMenu:
                onBackPressed();
                return true;

            default:
                return super.onMenuClick(menuId);
        }
    }
}

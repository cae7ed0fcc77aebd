/*
 * Shows the user's applied and saved positions as two swipeable tabs under an action bar that has
 * only a back item. Once the views are bound, initActionBar sets up the injected action bar.
 * initContent then builds a pager adapter over two fragments and hands the pager to the tab
 * indicator. onMenuClick turns the back item into onBackPressed.
 */
package com.sellavio.app.ui.activity.personal;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.SimpleFragmentPagerAdapter;
import com.sellavio.app.ui.fragment.personal.PositionByApplyFragment_;
import com.sellavio.app.ui.fragment.personal.PositionByCollectionFragment_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.viewpagerindicator.TabPageIndicator;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 职位管理: the applied and the favourite positions in two tabs; it uses the same tabbed layout as
 * ManageEvaluationActivity.
 */
@EActivity(R.layout.activity_mgr_evaluation)
public class ManagePositionActivity extends BaseActivity {

    private SimpleFragmentPagerAdapter mPageAdapter;

    @ViewById(R.id.evaluationViewPager)
    ViewPager evaluationViewPager;

    @ViewById(R.id.tabs)
    TabPageIndicator tabs;

    @Inject
    NormalActionBar actionBar;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("职位管理", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // Titles and fragments are matched by index, so both arrays must keep the same length and
        // order: tab 0 is the applied list and tab 1 the saved list.
        String[] tTitle = {"已申请", "已收藏"};
        Fragment[] fragments = new Fragment[2];
        fragments[0] = new PositionByApplyFragment_();
        fragments[1] = new PositionByCollectionFragment_();
        mPageAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                tTitle, fragments);
        evaluationViewPager.setAdapter(mPageAdapter);
        // The indicator takes its tabs from the pager's adapter, so the adapter must be set before
        // this call.
        tabs.setViewPager(evaluationViewPager);
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if (itemId == R.id.backMenu) {
            onBackPressed();
            // Returning true marks the click as handled. Other ids go on to BaseActivity.
            return true;
        }
        return super.onMenuClick(itemId);
    }
}

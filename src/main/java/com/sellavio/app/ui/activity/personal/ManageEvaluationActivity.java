/*
 * Screen that shows three evaluation lists as swipeable pages under a tab strip, with an
 * action-bar back button that closes it.
 */
package com.sellavio.app.ui.activity.personal;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.SimpleFragmentPagerAdapter;
import com.sellavio.app.ui.fragment.personal.EvaluationEnterpriseFragment_;
import com.sellavio.app.ui.fragment.personal.EvaluationInterviewFragment_;
import com.sellavio.app.ui.fragment.personal.EvaluationProfessionalFragment_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.viewpagerindicator.TabPageIndicator;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_mgr_evaluation)
public class ManageEvaluationActivity extends BaseActivity {

    private SimpleFragmentPagerAdapter mPageAdapter;

    @ViewById(R.id.evaluationViewPager)
    ViewPager evaluationViewPager;

    @ViewById(R.id.tabs)
    TabPageIndicator tabs;

    @Inject
    NormalActionBar actionBar;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("评价管理", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }


    @AfterViews
    void initContent() {
        // Titles and fragments are paired by index, so both arrays must keep the same length and
        // order: 0 is EvaluationProfessionalFragment_, 1 is EvaluationEnterpriseFragment_, 2 is
        // EvaluationInterviewFragment_.
        String[] tTitle = {"企业评价", "评价企业", "面试印象"};
        Fragment[] fragments = new Fragment[3];
        fragments[0] = new EvaluationProfessionalFragment_();
        fragments[1] = new EvaluationEnterpriseFragment_();
        fragments[2] = new EvaluationInterviewFragment_();
        mPageAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                tTitle, fragments);
        evaluationViewPager.setAdapter(mPageAdapter);
        // The pager gets its adapter before the indicator is attached, because TabPageIndicator
        // reads the pages and titles from that adapter when it is bound.
        tabs.setViewPager(evaluationViewPager);
    }

    @Override
    public boolean onMenuClick(int itemId) {
        // The back item is consumed here; any other id is passed to BaseActivity.
        if (itemId == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(itemId);
    }
}

/*
 * A tab of navigation buttons: the opportunity button, the market button and the settings icon
 * each open their own activity through goActivity, which does nothing while the fragment has no
 * host activity.
 */
package com.sellavio.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.opportunity.MarketSituationActivity_;
import com.sellavio.app.ui.activity.opportunity.MyOpportunityActivity_;
import com.sellavio.app.ui.activity.personal.ManageAccountActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(value = R.layout.fra_tab_opportunities)
public class TabOpportunitiesFragment extends BaseFragment {

    
    @Click(R.id.opportunity)
    void opportunity() {
        goActivity(MyOpportunityActivity_.class);
    }
    
    @Click(R.id.marketSituation)
    void marketSituation() {
        goActivity(MarketSituationActivity_.class);
    }
    
    /**
     * A null host means the fragment is detached, and the click is then dropped without starting
     * anything.
     */
    private void goActivity(Class<?> activityClass) {
        Activity act = getActivity();
        if (act != null) {
            Intent intent = new Intent(act, activityClass);
            startActivity(intent);
        }

    }
    
    @Click(R.id.ivActionSetting)
    void menuSetting() {
        goActivity(ManageAccountActivity_.class);
    }

}

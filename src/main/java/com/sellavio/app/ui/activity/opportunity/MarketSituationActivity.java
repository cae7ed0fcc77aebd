/*
 * Shows a market overview screen whose three rows each start a separate statistics screen, with an
 * action bar whose back item calls onBackPressed.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Intent;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

/**
 * Title: MarketSituationActivity.java<br>
 * 市场行情
 */
@EActivity(R.layout.activity_market_situation)
public class MarketSituationActivity extends BaseActivity {

	@Inject
	NormalActionBar actionBar;

	/**
	 * Runs after the views are bound and needs actionBar to have been injected by then.
	 */
	@AfterViews
	void initActionBar() {
		actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
		actionBar.initTitle("市场行情", 0);
		actionBar.setRightItemVisible(false);
		actionBar.initActionBarBackground(R.drawable.actionBarBg);
	}

	@Click(R.id.llColleagueCompete)
	void colleagueCompete() {
		Intent i = new Intent(this, ColleagueCompeteActivity_.class);
		startActivity(i);
	}

	@Click(R.id.llIndustryStatistics)
	void industryStatistics() {
		Intent i = new Intent(this, IndustryStatisticActivity_.class);
		startActivity(i);
	}

	@Click(R.id.llColleagueSalary)
	void colleagueSalary() {
		Intent i = new Intent(this, ColleagueSalaryActivity_.class);
		startActivity(i);
	}

	@Override
	public boolean onMenuClick(int itemId) {
		// Only the back item is handled here; all other ids go to the parent.
		if (itemId == R.id.backMenu) {
			onBackPressed();
			return true;
		}
		return super.onMenuClick(itemId);
	}
}

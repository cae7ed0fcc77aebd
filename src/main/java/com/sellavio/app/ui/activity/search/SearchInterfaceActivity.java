/*
 * Search screen with two swipeable tabs: a ViewPager holds a company search fragment and a
 * position search fragment, and a TabPageIndicator shows their titles. initContent runs once the
 * views are bound, and the back icon closes the screen.
 */
package com.sellavio.app.ui.activity.search;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.SimpleFragmentPagerAdapter;
import com.sellavio.app.ui.fragment.home.SearchCompanyFragment_;
import com.sellavio.app.ui.fragment.home.SearchPositionFragment_;
import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 搜索界面
 * 
 */
@EActivity(R.layout.activity_search_interface)
public class SearchInterfaceActivity extends BaseActivity {

	@ViewById(R.id.evaluationViewPager)
	ViewPager evaluationViewPager;

	@ViewById(R.id.tabs)
	TabPageIndicator tabs;

	private SimpleFragmentPagerAdapter mPageAdapter;

	@AfterViews
	void initContent() {
		// Titles and fragments are paired by index, so titles[0] labels mFragments[0] and
		// titles[1] labels mFragments[1]; both arrays must keep the same length and order.
		String[] titles = new String[] { "公司名", "职位名" };
		Fragment[] mFragments = new Fragment[2];
		mFragments[0] = new SearchCompanyFragment_();
		mFragments[1] = new SearchPositionFragment_();

		mPageAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), titles, mFragments);
		evaluationViewPager.setAdapter(mPageAdapter);
		// The pager gets its adapter before the indicator is attached, so the indicator can read
		// the tab titles from it.
		tabs.setViewPager(evaluationViewPager);
	}

	@Click(R.id.ivLiftItem)
	void back() {
		onBackPressed();
	}
}

/*
 * Serves a fixed set of fragments to a ViewPager by index, using the title at the same index as
 * each page's label; the page count is the length of the fragments array.
 */
package com.sellavio.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 固定的几页 Fragment，titles 与 fragments 按下标一一对应，标题供页签指示器显示
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private Fragment[] fragments;

    public SimpleFragmentPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is read at the same position as fragments, so it needs at least as many entries.
        return titles[position];
    }
}

/*
 * Extends the support-library FragmentTabHost only to add doTabChanged, which switches tabs by
 * tag. It keeps the base constructor taking a context and attribute set, so the widget can be
 * declared in XML layouts.
 */
package com.sellavio.app.ui.widget;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

/**
 * support-v4 的 FragmentTabHost，另可按 tag 切换标签（MainActivity.goS 用）
 */
public class FragmentTabHost extends android.support.v4.app.FragmentTabHost {

	public FragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Switches to the tab of this tag. The base class builds and commits its own transaction on
	 * the tab change, so the given one is left untouched.
	 */
	public void doTabChanged(String tabId, FragmentTransaction ft) {
		setCurrentTabByTag(tabId);
	}
}

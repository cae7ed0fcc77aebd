package com.sellavio.app.ui.widget;

/**
 * 菜单点击回调：NormalActionBar 的左右条目被点击时，传回初始化条目时给出的 id
 */
public interface OnMenuClickListener {

	/**
	 * @param menuId 条目的点击id，如 R.id.backMenu
	 * @return 是否已处理
	 */
	boolean onMenuClick(int menuId);
}

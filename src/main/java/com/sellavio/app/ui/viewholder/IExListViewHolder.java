/*
 * Expandable-list row contract: bindView yields the row, and fillView receives the group and child
 * items with their positions.
 */
package com.sellavio.app.ui.viewholder;

import android.view.View;

/**
 * 
* @Description: 二级节点
* @ClassName: IExListViewHolder
*
 */
public interface IExListViewHolder<GroupData,ChildData> {
		
	public View bindView();
	
	public void fillView(GroupData groupData,int groupPosition,ChildData childData,int childPosition);
}

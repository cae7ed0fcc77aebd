/*
 * Position row for search results that inflates list_item_home_search_position and returns itself
 * from bindView. fillView ignores its data and position, so the row shows only what the layout
 * defines.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.sellavio.app.R;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;

/**
 * 
* @Description: 搜索-职位
* @ClassName: HomeSearchPositionListVHolder
*
 */
@EViewGroup(R.layout.list_item_home_search_position)
public class HomeSearchPositionListVHolder extends LinearLayout implements
		IListViewHolder<Object> {

	private ListAdapter adapter;

	public HomeSearchPositionListVHolder(android.widget.ListAdapter adapter,
			Context context) {
		super(context);
		// A null adapter fails here with a NullPointerException.
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(Object data, int position) {
	}

}

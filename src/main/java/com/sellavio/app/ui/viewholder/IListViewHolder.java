/*
 * Flat-list row contract: bindView returns the row, and fillView binds one item at its position.
 */
package com.sellavio.app.ui.viewholder;

import android.view.View;

public interface IListViewHolder<Data> {

	public View bindView();
	
	public void fillView(Data RawData,int position);
}

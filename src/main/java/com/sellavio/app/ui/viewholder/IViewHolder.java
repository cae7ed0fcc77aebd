/*
 * Single-view contract: bindView returns the view, and fillView binds one item without a position.
 */
package com.sellavio.app.ui.viewholder;

import android.view.View;

/**
 * 
* @Description: 基础
* @ClassName: IViewHolder
 */
public interface IViewHolder<Data> {

	public View bindView();
	
	public void fillView(Data data);
}

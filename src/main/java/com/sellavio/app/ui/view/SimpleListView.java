/*
 * Shows every item of an Adapter as a direct child of this LinearLayout, with no recycling or
 * scrolling. setAdapter and the attach and detach callbacks keep one DataSetObserver registered
 * only while the view is in a window. Attaching refreshes the children. Adapter notifications then
 * either rebuild all children or reuse the existing ones.
 */
package com.sellavio.app.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

//用来展示一个固定数目的列表用的，适用于与不用scrollview配合的，大多数动态一个补渲染的情况.避免了scrollView视觉上的偏差
public class SimpleListView extends LinearLayout {

	/**
	 * Created lazily and reused across adapters, so the same instance is unregistered from the old
	 * adapter and registered on the new one.
	 */
	private SimpleDataSetObserver simpleDataSetObserver;
	protected Adapter mAdapter;

	public SimpleListView(Context context) {
		super(context);
	}

	public SimpleListView(Context context, AttributeSet attrs) {
		super(context, attrs);


	}

	/**
	 * While detached, only the field is swapped, and registration waits for onAttachedToWindow.
	 */
	public void setAdapter(Adapter adapter) {
		//观察者只在attach期间注册
		boolean attached = getWindowToken() != null;
		if (attached&&this.mAdapter!=null&&simpleDataSetObserver!=null) {
			this.mAdapter.unregisterDataSetObserver(simpleDataSetObserver);
		}
		this.mAdapter = adapter;
		if (attached&&this.mAdapter!=null) {
			if (simpleDataSetObserver == null) {
				simpleDataSetObserver = new SimpleDataSetObserver();
			}
			this.mAdapter.registerDataSetObserver(simpleDataSetObserver);
		}


	}

	public Adapter getAdapter() {
		return mAdapter;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (this.mAdapter != null) {
			if (simpleDataSetObserver == null) {
				simpleDataSetObserver = new SimpleDataSetObserver();
			}
			this.mAdapter.registerDataSetObserver(simpleDataSetObserver);

		}
		//对于本身里面还有真实数据，但是adapter又没有设置的情况，设置一下adapter （这种情况不太应该出现） 主要用于xml的情况
		refreshListView();

	}

	@Override
	protected void onDetachedFromWindow() {
		// Pairs with the registration in onAttachedToWindow, so a detached view stops receiving
		// adapter callbacks.
		if (this.simpleDataSetObserver!=null&&this.mAdapter!=null) {
			this.mAdapter.unregisterDataSetObserver(simpleDataSetObserver);
		}
		super.onDetachedFromWindow();
	}

	/**
	 * Clears all children and builds one view per position without a convertView; with a null
	 * adapter it only clears leftover children, such as views declared in XML.
	 */
	protected void reLoadListView(){
		//对于本身里面还有真实数据，但是adapter又没有设置的情况，设置一下adapter （这种情况不太应该出现） 主要用于xml的情况
		if ((mAdapter!=null||getChildCount()!=0)) {
			//如果为0的话不移除
			this.removeAllViews();
			if(mAdapter!=null){
				for (int i = 0; i < mAdapter.getCount(); i++) {
					View   newView =mAdapter.getView(i, null, this);
					addView(newView);
				}
			}
		}
	}


	protected   void refreshListView(){

		int nowCount= this.mAdapter==null?0:this.mAdapter.getCount();
		// A count mismatch, such as 3 children against 5 items, forces a full rebuild, while equal
		// counts pass each child back as convertView.
		if (nowCount!=this.getChildCount()) {
			//重新渲染全部的view
			reLoadListView();
		}else{
			if (this.mAdapter!=null) {
				for (int i = 0; i < getChildCount(); i++) {
					View oldView = getChildAt(i);
					View   newView =mAdapter.getView(i, oldView, this);
					// Only a view the adapter replaced is swapped, at the same index, which keeps
					// the child order.
					if (oldView!=newView) {
						removeViewAt(i);
						addView(newView, i);
					}
				}
			}

		}

	}


	private class SimpleDataSetObserver extends DataSetObserver {
		@Override
		public void onChanged() {
			super.onChanged();
			// A change always rebuilds everything, while an invalidation goes through
			// refreshListView and may reuse children.
			reLoadListView();
		}

		@Override
		public void onInvalidated() {
			super.onInvalidated();
			refreshListView();
		}
	}


}

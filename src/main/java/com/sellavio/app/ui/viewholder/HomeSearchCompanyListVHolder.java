package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListPopCompanyResult;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;

/**
 * 
* @Description: 搜索-企业
* @ClassName: HomeSearchCompanyListVHolder
*
 */
@EViewGroup(R.layout.list_item_home_search_company)
public class HomeSearchCompanyListVHolder extends LinearLayout implements
		IListViewHolder<ListPopCompanyResult.PopCompany> {

	private ListAdapter adapter;
	
	public HomeSearchCompanyListVHolder(android.widget.ListAdapter adapter,
			Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ListPopCompanyResult.PopCompany data, int position) {
	}

}

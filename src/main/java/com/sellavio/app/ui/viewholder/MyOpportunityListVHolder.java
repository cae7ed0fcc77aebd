/*
 * Shows one job posting in a list of openings, copying company, position type, salary, job title,
 * publish time and location as text from a PositionItem. The subclass with a trailing underscore
 * inflates the shared search result layout and binds the six TextViews. The adapter then takes the
 * row from bindView and calls fillView for each item.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListPositionResult;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 我的机会 单个招聘职位子布局
 */
@EViewGroup(R.layout.list_item_search_result_position)
public class MyOpportunityListVHolder extends LinearLayout implements IListViewHolder<ListPositionResult.PositionItem> {

	@ViewById(R.id.tvRecruitCompany)
	TextView companyName;

	@ViewById(R.id.tvRecruitIndustry)
	TextView industry;

	@ViewById(R.id.tvRecruitSalary)
	TextView salary;

	@ViewById(R.id.tvRecruitJobName)
	TextView positionName;

	@ViewById(R.id.tvRecruitPostTime)
	TextView postTime;

	@ViewById(R.id.tvRecruitLocation)
	TextView areaName;

	private ListAdapter adapter;

	/**
	 * checkNotNull makes a null adapter fail right away with a NullPointerException.
	 */
	public MyOpportunityListVHolder(ListAdapter adapter,
			Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ListPositionResult.PositionItem data, int position) {
		// A null item changes nothing, so the row keeps the text from its previous bind.
		if (data != null) {
			companyName.setText(data.companyName);
			// The industry TextView is filled from positionType.
			industry.setText(data.positionType);
			salary.setText(data.salary);
			positionName.setText(data.positionName);
			postTime.setText(data.publishTime);
			areaName.setText(data.areaName);
		}
	}

}

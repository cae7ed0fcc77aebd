/*
 * List row for an applied position. It copies jobName, createdTime, companyName and
 * companyIndustry from an AppliedPositionItem into four text views. bindView returns the row
 * itself, so the same object serves as both the holder and the item view. The constructor checks
 * the adapter with Preconditions and rejects null.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListAppliedPositionResult;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 简历中心：投递的职位
 * 
 */
@EViewGroup(R.layout.list_item_position_by_apply)
public class PositionByApplyListVHolder extends LinearLayout implements
		IListViewHolder<ListAppliedPositionResult.AppliedPositionItem> {
	@ViewById
	TextView tvJobName;
	@ViewById
	TextView tvApplyTime;
	@ViewById
	TextView tvCompanyName;
	@ViewById
	TextView tvCompanyIndustry;

	private ListAdapter adapter;

	public PositionByApplyListVHolder(ListAdapter adapter, Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ListAppliedPositionResult.AppliedPositionItem item,
			int position) {
		// A null item writes nothing, so a reused row keeps showing the text it held before.
		if (item != null) {
			this.tvJobName.setText(item.jobName);
			this.tvApplyTime.setText(item.createdTime);
			this.tvCompanyName.setText(item.companyName);
			this.tvCompanyIndustry.setText(item.companyIndustry);
		}
	}

}

/*
 * List row for a favourited position. It fills four text views from a FavoritePositionItem's
 * jobName, createdTime, companyName and companyIndustry. bindView returns the row itself so it can
 * be used directly as the item view. The constructor rejects a null adapter through
 * Preconditions.checkNotNull.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListFavoritePositionResult;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 简历中心：收藏的职位
 * 
 */
@EViewGroup(R.layout.list_item_position_by_collection)
public class PositionByCollectionListVHolder extends LinearLayout implements
		IListViewHolder<ListFavoritePositionResult.FavoritePositionItem> {
	@ViewById
	TextView tvFavoriteJobName;
	@ViewById
	TextView tvFavoriteTime;
	@ViewById
	TextView tvFavoriteCompany;
	/**
	 * The field named getTvFavoriteIndustry is bound to R.id.tvFavoriteIndustry and receives
	 * companyIndustry in fillView.
	 */
	@ViewById(R.id.tvFavoriteIndustry)
	TextView getTvFavoriteIndustry;

	private ListAdapter adapter;

	public PositionByCollectionListVHolder(ListAdapter adapter, Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ListFavoritePositionResult.FavoritePositionItem item,
			int position) {
		// A null item writes nothing, so a reused row keeps the text it already showed.
		if (item != null) {
			this.tvFavoriteJobName.setText(item.jobName);
			this.tvFavoriteTime.setText(item.createdTime);
			this.tvFavoriteCompany.setText(item.companyName);
			this.getTvFavoriteIndustry.setText(item.companyIndustry);
		}
	}

}

/*
 * List row that shows a hot position's name and its total in two text views, filled from a
 * ListHotPositionsResult.HotPosition item. bindView returns the holder itself as the row view.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListHotPositionsResult;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_hot_position)
public class HotPositionListVHolder extends LinearLayout implements
		IListViewHolder<ListHotPositionsResult.HotPosition> {

	private ListAdapter adapter;
	@ViewById(R.id.num)
	TextView num;
	@ViewById(R.id.name)
	TextView name;

	public HotPositionListVHolder(android.widget.ListAdapter adapter,
			Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ListHotPositionsResult.HotPosition data, int position) {
		// A null item leaves the previous name and total in place, and on a recycled row these
		// belong to another position.
		if (data != null) {
			name.setText(data.positionName);
			num.setText(data.total);
		}

	}

}

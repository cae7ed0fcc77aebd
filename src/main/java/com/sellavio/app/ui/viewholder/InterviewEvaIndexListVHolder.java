/*
 * Shows one interview evaluation criterion as its name beside a star rating. For each
 * InterviewEvaluationIndex, fillView sets the name as text and parses the score string into the
 * RatingBar value.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.InterviewEvaluationIndex;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_evaluation_index)
public class InterviewEvaIndexListVHolder extends LinearLayout implements
		IListViewHolder<InterviewEvaluationIndex> {
	private ListAdapter adapter;

	public InterviewEvaIndexListVHolder(ListAdapter adapter,
			Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@ViewById(R.id.evaluation_index_name)
	TextView indexName;
	
	@ViewById(R.id.evaluation_index_star)
	RatingBar indexStar;

	@Override
	public void fillView(InterviewEvaluationIndex data, int position) {
		if (data != null) {
			indexName.setText(data.name);
			// The score arrives as a string. "3.5" gives 3.5 stars, while a null or non-numeric
			// score makes parseFloat throw and aborts the bind.
			indexStar.setRating(Float.parseFloat(data.score));
		}
	}

}

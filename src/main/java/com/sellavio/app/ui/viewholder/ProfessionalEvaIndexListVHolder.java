/*
 * Row for one interview evaluation index. It shows the index name in a text view and its score as
 * stars on a RatingBar. bindView returns the row itself for use as the item view. The constructor
 * requires a non-null adapter through Preconditions.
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

/**
 * 面试评阅：专业的评阅列表
 * 
 */
@EViewGroup(R.layout.list_item_evaluation_index)
public class ProfessionalEvaIndexListVHolder extends LinearLayout implements
		IListViewHolder<InterviewEvaluationIndex> {
	@ViewById(R.id.evaluation_index_name)
	TextView indexName;
	@ViewById(R.id.evaluation_index_star)
	RatingBar indexStar;

	private ListAdapter adapter;

	public ProfessionalEvaIndexListVHolder(ListAdapter adapter, Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(InterviewEvaluationIndex item, int position) {
		if (item != null) {
			this.indexName.setText(item.name);
			// score is a string that Float.parseFloat turns into the star count, so "3.5" sets a
			// rating of 3.5. A null score throws NullPointerException and non-numeric text throws
			// NumberFormatException, and neither is caught here.
			this.indexStar.setRating(Float.parseFloat(item.score));
		}

	}

}

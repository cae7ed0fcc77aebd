/*
 * List row for one interview evaluation index, showing its name and its score as a star rating.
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
import static com.google.common.base.Preconditions.checkNotNull;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_evaluation_index)
public class EnterpriseEvaIndexListVHolder extends LinearLayout implements IListViewHolder<InterviewEvaluationIndex> {
    
    private ListAdapter adapter;
    
    @ViewById(R.id.evaluation_index_name)
    TextView indexName;
    
    @ViewById(R.id.evaluation_index_star)
    RatingBar indexStar;

    /**
     * checkNotNull rejects a null adapter with NullPointerException.
     */
    public EnterpriseEvaIndexListVHolder(ListAdapter adapter, Context context) {
        super(context);
        this.adapter = checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(InterviewEvaluationIndex obj, int position) {
        if(obj==null)return;
        indexName.setText(obj.name);
        // The score string is parsed, so "3" sets a rating of 3.0; a null or non-numeric score
        // throws after the name is already set.
        indexStar.setRating(Float.parseFloat(obj.score));
    }
   
}

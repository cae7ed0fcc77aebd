/*
 * List row for one resume training entry, showing the organisation name and date range in a
 * SwipeLayout with a right-side delete control. fillView saves the bound position. The delete
 * click passes that position to the DeleteItemListener required by the constructor and then closes
 * the swipe.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.vo.bean.ResumeTraining;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_train_experience)
public class TrainExperienceListVHolder extends LinearLayout implements IListViewHolder<ResumeTraining> {
    @ViewById(R.id.tvTrainOrgName)
    TextView tvTrainOrgName;

    @ViewById(R.id.tvTrainStartAndEndDate)
    TextView tvTrainStartAndEndDate;

    @ViewById(R.id.SwipeLayout)
    SwipeLayout mSwipeLayout;

    private ListAdapter adapter;//View 对应的父对象

    private DeleteItemListener mListener;
    
    /**
     * Refreshed on each fillView before the null check, so it always matches the last bound
     * position.
     */
    private int lastPosition;

    public TrainExperienceListVHolder(ListAdapter adapter, DeleteItemListener listener, Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
        this.mListener = Preconditions.checkNotNull(listener);
    }

    @AfterViews
    void init(){
        mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
    }

    @Click(R.id.del)
    void delAction(){
        // Reports the stored position rather than looking it up, so it depends on fillView having
        // run for this row.
        mListener.onItemDelete(lastPosition);
        mSwipeLayout.close();
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ResumeTraining data, int position) {
        lastPosition = position;
        if (data != null) {
            tvTrainOrgName.setText(data.company);
            // The company field fills the organisation view. A null start or end date falls back
            // to 0000 on its side of the separator.
            tvTrainStartAndEndDate.setText((Optional.fromNullable(data.sdate).or("0000")) + "  至  " + (Optional.fromNullable(data.edate).or("0000")));
        }
    }
}

/*
 * Swipeable list row for one education entry, showing the college name and its start-to-end dates.
 * fillView records the row's position. Swiping from the right reveals a delete button, and tapping
 * it hands that position to the DeleteItemListener and closes the swipe.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.vo.bean.ResumeEdu;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Optional;
import static com.google.common.base.Preconditions.checkNotNull;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_education_experience)
public class EducationExperienceListVHolder extends LinearLayout implements IListViewHolder<ResumeEdu> {
    
    private ListAdapter adapter;
    
    @ViewById(R.id.tvEducationName)
    TextView tvEducation;
    
    @ViewById(R.id.tvEducationStartAndEndDate)
    TextView tvEducationStartAndEndDate;
    
    @ViewById(R.id.SwipeLayout)
    SwipeLayout mSwipeLayout;
    
    /**
     * Position last passed to fillView; it is what delAction reports, so it must track the item
     * currently shown.
     */
    private int lastPosition;

    private DeleteItemListener mListener;
    
     
    public EducationExperienceListVHolder(ListAdapter adapter,DeleteItemListener listener, Context context) {
        super(context);
        this.adapter = checkNotNull(adapter);
        this.mListener = checkNotNull(listener);
    }

    @AfterViews
    void init(){
        //直接设置偏移模式就好
        mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // Dragging from the right edge reveals the hidden delete action.
        mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
    }
    
    @Click(R.id.swipe_del_edu)
    void delAction(){
        mListener.onItemDelete(lastPosition);
        mSwipeLayout.close();
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ResumeEdu obj, int position) {
        // Stored before the null check, so even an empty row reports its own position on delete.
        lastPosition=position;
        if(obj==null)return;
        tvEducation.setText(obj.collegeName);
        // Missing dates fall back to "0000": sdate "2010" with no edate shows "2010  至  0000".
        tvEducationStartAndEndDate.setText(Optional.fromNullable(obj.sdate).or("0000")+"  至  "+Optional.fromNullable(obj.edate).or("0000"));
    }
}

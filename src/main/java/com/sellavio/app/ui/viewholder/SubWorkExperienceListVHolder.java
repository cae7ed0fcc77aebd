/*
 * List row for one work-experience entry in a resume. It shows the entry's title and date range
 * inside a SwipeLayout that reveals a delete control. fillView records the row's position each
 * time it binds, and the delete click reports that position to the DeleteItemListener given at
 * construction, then closes the swipe.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.vo.bean.ResumeWorkInfo;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_sub_work_experience)
public class SubWorkExperienceListVHolder extends LinearLayout implements IListViewHolder<ResumeWorkInfo> {
    @ViewById(R.id.tvItemName)
    TextView tvItemName;

    @ViewById(R.id.tvDateStartAndEnd)
    TextView tvDateStartAndEnd;

    @ViewById(R.id.SwipeLayout)
    SwipeLayout mSwipeLayout;

    private ListAdapter adapter;//View 对应的父对象

    private DeleteItemListener mListener;
    
    /**
     * Position from the latest fillView. A reused row overwrites it, so delete names the item now
     * shown.
     */
    private int lastPosition;

    public SubWorkExperienceListVHolder(ListAdapter adapter, DeleteItemListener listener, Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
        this.mListener = Preconditions.checkNotNull(listener);
    }

    @AfterViews
    void init(){
        // Lay-down mode with a right drag edge keeps the delete control under the row, on its
        // right side.
        mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
    }

    @Click(R.id.del)
    void delAction(){
        mListener.onItemDelete(lastPosition);
        mSwipeLayout.close();
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ResumeWorkInfo data, int position) {
        lastPosition = position;
        if (data != null) {
            tvItemName.setText(data.title);
            // Either missing date is shown as 0000. For example, a null end date renders as the
            // start date, the separator, then 0000.
            tvDateStartAndEnd.setText((Optional.fromNullable(data.sdate).or("0000")) + "  至  " +(Optional.fromNullable(data.edate).or("0000")));
        }
    }
}

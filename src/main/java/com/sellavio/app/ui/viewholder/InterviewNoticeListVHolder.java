/*
 * A swipeable row for an interview notice; it shows the job name and sender, and dragging from the
 * right reveals a delete button. Each fillView stores its position, and a delete click passes that
 * position to the DeleteItemListener and closes the swipe. A null listener or adapter is rejected
 * at construction.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListMsgResult;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_interview_notice)
public class InterviewNoticeListVHolder extends LinearLayout implements IListViewHolder<ListMsgResult.InterviewMsgInfo>{
	@ViewById(R.id.msgContent)
	TextView msgContent;
	@ViewById(R.id.SwipeLayout)
	SwipeLayout mSwipeLayout;
	
	private DeleteItemListener mListener;
	private ListAdapter adapter;
	private int lastPosition;
	
	
	public InterviewNoticeListVHolder(ListAdapter adapter,DeleteItemListener l,
			Context context) {
		super(context);
		this.mListener = Preconditions.checkNotNull(l);
		this.adapter = Preconditions.checkNotNull(adapter);
	}
	
	@Override
	public View bindView() {
		return this;
	}
	
    /**
     * After the views are bound, the delete area lies beneath the content and opens with a drag
     * from the right.
     */
    @AfterViews
    void init() {
        mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
    }
    
    @Click(R.id.btnDelete)
    void delAction(){
        // Reports the position of the last bind, which is 0 if fillView has not run yet.
        mListener.onItemDelete(lastPosition);
        mSwipeLayout.close();
    }

	@Override
	public void fillView(ListMsgResult.InterviewMsgInfo data, int position) {
		// Set first, so a null item still changes which position delete reports.
		lastPosition = position;
		if (data != null) {
			// Joins the two fields with " | ". jobName "Sales" and sender "HR" show "Sales | HR",
			// and a null field appears as "null".
			msgContent.setText(data.jobName+" | "+data.sender);
		}
	}


}

/*
 * A swipeable list row for an interview impression message; dragging from the right reveals a
 * delete button. fillView records the row position, and a delete click reports that position to
 * the DeleteItemListener and then closes the swipe. The position must be refreshed on every bind,
 * or a reused row would delete the item it showed before.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListImpressionMsgResult;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_interview_impression)
public class InterviewImpressionListVHolder extends LinearLayout implements IListViewHolder<ListImpressionMsgResult.InterviewImpressionMsgInfo> {
	@ViewById(R.id.msgContent)
	TextView msgContent;
	@ViewById(R.id.SwipeLayout)
	SwipeLayout mSwipeLayout;
	
	private ListAdapter adapter;
	/**
	 * The position from the latest fillView; delAction passes this value to the listener.
	 */
	private int lastPosition;
    private DeleteItemListener mListener;

	public InterviewImpressionListVHolder(ListAdapter adapter,DeleteItemListener l,
			Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
		this.mListener = Preconditions.checkNotNull(l);
	}
	
    /**
     * Runs once the views are bound. It lays the delete area under the content and reveals it with
     * a drag from the right edge.
     */
    @AfterViews
    void init() {
        mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
    }
    
    @Click(R.id.btnDelete)
    void delAction(){
        // Uses the stored position, so a click before any fillView reports 0.
        mListener.onItemDelete(lastPosition);
        mSwipeLayout.close();
    }

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ListImpressionMsgResult.InterviewImpressionMsgInfo data, int position) {
		// Stored before the null check, so even a null item updates the position that delete
		// reports.
		lastPosition = position;
		if (data != null) {
			// Only the sender field is shown in the row.
			msgContent.setText(data.sender);
		}
	}
}

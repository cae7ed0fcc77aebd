/*
 * Renders one evaluation-notification row inside a SwipeLayout that reveals a delete button when
 * dragged from the right edge. fillView records the row's position and shows the sender followed
 * by a fixed phrase, plus the send time. Tapping delete passes that recorded position to the
 * DeleteItemListener and then closes the swipe. The annotation framework wires the @ViewById
 * fields and runs the @AfterViews setup after the layout is inflated.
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

/**
 * 
* @Description: 评价通知
* @ClassName: EvaluationNotificationListVHolder
*
 */
@EViewGroup(R.layout.list_item_system_notification)
public class EvaluationNotificationListVHolder extends LinearLayout implements
		IListViewHolder<ListImpressionMsgResult.InterviewImpressionMsgInfo> {

	private ListAdapter adapter;

	@ViewById(R.id.msgContent) TextView title;
	@ViewById(R.id.sendTime) TextView time;

	/**delete view object**/
	@ViewById(R.id.SwipeLayout) SwipeLayout mSwipeLayout;
	private DeleteItemListener mListener;
	/**
	 * Holds the position from the latest fillView, so on a recycled row delete reports the item
	 * the view currently shows, not the one it was created for.
	 */
	private int lastPosition;

	public EvaluationNotificationListVHolder(android.widget.ListAdapter adapter,DeleteItemListener mListener,
			Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
		this.mListener = Preconditions.checkNotNull(mListener);
	}

	@AfterViews
	void init(){
		// Show mode of the revealed view
		mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
		// Drag From Edge
		mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
	}

	@Click(R.id.delete)
	void delAction(){
		mListener.onItemDelete(lastPosition);
		mSwipeLayout.close();
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ListImpressionMsgResult.InterviewImpressionMsgInfo data, int position) {
		// This is set before the null check, so even a null item updates the delete target:
		// fillView(null, 3) followed by a delete tap calls onItemDelete(3).
		lastPosition = position;
		if (data != null) {
			title.setText(data.sender+"评价了您");
			time.setText(data.time);

		}
	}

}

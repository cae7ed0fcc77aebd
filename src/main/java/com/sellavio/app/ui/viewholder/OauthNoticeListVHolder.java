/*
 * Shows one message-centre row as "kind_cn | sender" inside a SwipeLayout that reveals a delete
 * action when dragged from the right edge. fillView records the row position. Tapping del_action
 * reports that position to the DeleteItemListener and then closes the swipe. The constructor
 * rejects a null adapter or listener through Preconditions.checkNotNull.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.vo.bean.OauthMsgInfo;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 消息中心：认证认证
 * 
 */
@EViewGroup(R.layout.list_item_interview_impression)
public class OauthNoticeListVHolder extends LinearLayout implements
		IListViewHolder<OauthMsgInfo> {
	@ViewById
	TextView msgContent;
	@ViewById(R.id.SwipeLayout)
	SwipeLayout mSwipeLayout;

	private int lastPosition;

	private ListAdapter adapter;
	private DeleteItemListener mListener;

	public OauthNoticeListVHolder(ListAdapter adapter,
			DeleteItemListener delete, Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
		this.mListener = Preconditions.checkNotNull(delete);
	}

	@AfterViews
	void init() {
		this.mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
		this.mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(OauthMsgInfo item, int position) {
		// The position is saved even when item is null, so delete reports the last filled
		// position, while the text is left over from the earlier item.
		lastPosition = position;
		if (item != null) {
			this.msgContent.setText(item.kind_cn + " | " + item.sender);
		}
	}

	@Click(R.id.del_action)
	void delAction() {
		// The listener is told before the swipe is closed, using the position from the most recent
		// fillView.
		mListener.onItemDelete(lastPosition);
		this.mSwipeLayout.close();
	}

}

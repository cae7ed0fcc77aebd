/*
 * List row for one system message, showing its content and send time inside a SwipeLayout with a
 * delete control on the right. Each fillView stores the bound position. A delete click passes that
 * position to the DeleteItemListener supplied at construction and then closes the swipe, so the
 * row is not left open when reused.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListSystemMsgResult;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_system_notification)
public class SystemNotificationListVHolder extends LinearLayout implements IListViewHolder<ListSystemMsgResult.SysMsgInfo> {
    @ViewById(R.id.msgContent)
    TextView msgContent;

    @ViewById(R.id.sendTime)
    TextView sendTime;

    @ViewById(R.id.SwipeLayout)
    SwipeLayout mSwipeLayout;

    private ListAdapter adapter;//View 对应的父对象

    private DeleteItemListener mListener;

    /**
     * Updated on every bind, even for null data, so delete reports the position this row currently
     * holds.
     */
    private int lastPosition;

    public SystemNotificationListVHolder(ListAdapter adapter, DeleteItemListener listener, Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
        this.mListener = Preconditions.checkNotNull(listener);
    }

    @AfterViews
    void init(){
        // The delete control lies under the row and is revealed from the right edge.
        mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
    }

    @Click(R.id.del)
    void delAction(){
        // The listener is called first, then the row is closed.
        mListener.onItemDelete(lastPosition);
        mSwipeLayout.close();
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ListSystemMsgResult.SysMsgInfo data, int position) {
        lastPosition = position;
        if (data != null) {
            msgContent.setText(data.content);
            sendTime.setText(data.time);
        }
    }
}

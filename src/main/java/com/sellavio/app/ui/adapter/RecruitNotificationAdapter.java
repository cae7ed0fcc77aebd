/*
 * Feeds a ListView with recruitment notification rows from a list that update replaces as a whole,
 * with no paging append. The delete listener given at construction is handed, along with this
 * adapter and the context, to every new row holder.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListMsgResult;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.viewholder.RecruitNotificationListVHolder;
import com.sellavio.app.ui.viewholder.RecruitNotificationListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 招聘通知消息列表
 */
public class RecruitNotificationAdapter extends BaseAdapter {
    private Context mCxt;
    private List<ListMsgResult.InterviewMsgInfo> items;
    /**
     * Checked non-null once in the constructor, so holders built in getView always receive a
     * listener.
     */
    private DeleteItemListener mDeleteItemListener;

    public RecruitNotificationAdapter(Context cxt, DeleteItemListener listener) {
        mCxt = Preconditions.checkNotNull(cxt);
        mDeleteItemListener = Preconditions.checkNotNull(listener);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<ListMsgResult.InterviewMsgInfo> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ListMsgResult.InterviewMsgInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Starts null so that a view with no tag, or with a tag of another type, falls through to
        // a freshly built holder.
        RecruitNotificationListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof RecruitNotificationListVHolder) {
                holder = (RecruitNotificationListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(RecruitNotificationListVHolder_.build(this, mDeleteItemListener, mCxt));
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        // Filling happens on every call, whether or not the holder was reused, because a recycled
        // row still shows the item it last held.
        holder.fillView(getItem(position), position);
        return view;
    }
}

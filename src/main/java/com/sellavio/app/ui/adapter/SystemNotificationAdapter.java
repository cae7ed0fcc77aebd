/*
 * Feeds a ListView with system notification rows from a list that update swaps in as a whole. The
 * context and delete listener, both checked non-null at construction, go into each holder built by
 * SystemNotificationListVHolder_.build. getView reuses the holder found in a recycled view's tag
 * and always refills it for the requested position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListSystemMsgResult;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.viewholder.SystemNotificationListVHolder;
import com.sellavio.app.ui.viewholder.SystemNotificationListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 系统通知消息列表
 */
public class SystemNotificationAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Holds the caller's list itself; changes to it show once notifyDataSetChanged is called
     * again, for example through update.
     */
    private List<ListSystemMsgResult.SysMsgInfo> items;
    private DeleteItemListener mDeleteItemListener;

    public SystemNotificationAdapter(Context cxt, DeleteItemListener listener) {
        mCxt = Preconditions.checkNotNull(cxt);
        mDeleteItemListener = Preconditions.checkNotNull(listener);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<ListSystemMsgResult.SysMsgInfo> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ListSystemMsgResult.SysMsgInfo getItem(int position) {
        // Valid for positions 0 to getCount() - 1, the range the list view asks for.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SystemNotificationListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof SystemNotificationListVHolder) {
                holder = (SystemNotificationListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(SystemNotificationListVHolder_.build(this, mDeleteItemListener, mCxt));
        // The view from bindView is the one tagged, filled and returned as the row.
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

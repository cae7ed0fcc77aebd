/*
 * Supplies hot-position rows to a list. update replaces the whole list and notifies the view.
 * getView takes each row's holder from a recycled view's tag when it has the right type, otherwise
 * builds one from this adapter and the context. It then fills the holder with the item at that
 * position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListHotPositionsResult;
import com.sellavio.app.ui.viewholder.HotPositionListVHolder;
import com.sellavio.app.ui.viewholder.HotPositionListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 热门职位列表
 */
public class HotPositionAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Null until the first update; getCount then reports zero rows.
     */
    private List<ListHotPositionsResult.HotPosition> items;

    public HotPositionAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<ListHotPositionsResult.HotPosition> infoList) {
        // Keeps the caller's list rather than a copy, so later changes to it appear on the next
        // redraw.
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ListHotPositionsResult.HotPosition getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HotPositionListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof HotPositionListVHolder) {
                holder = (HotPositionListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(HotPositionListVHolder_.build(this, mCxt));
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

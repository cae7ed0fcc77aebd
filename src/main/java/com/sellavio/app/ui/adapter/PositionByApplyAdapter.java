/*
 * Lists applied positions one page at a time. update sets the backing list, add appends a next
 * page to the same list, and both notify the view. getView reuses a recycled row's tagged holder
 * of the matching type or builds a new one, and fills it with the item at the position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListAppliedPositionResult;
import com.sellavio.app.ui.viewholder.PositionByApplyListVHolder;
import com.sellavio.app.ui.viewholder.PositionByApplyListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 已申请职位列表，可追加下一页
 */
public class PositionByApplyAdapter extends BaseAdapter {
    private Context mCxt;
    private List<ListAppliedPositionResult.AppliedPositionItem> items;

    public PositionByApplyAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<ListAppliedPositionResult.AppliedPositionItem> infoList) {
        // Any rows appended by add before this call are dropped with the old list.
        items = infoList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to update, which must be modifiable. With no list yet (a screen
     * whose first page comes through load-more), the rows start a new one.
     */
    public void add(List<ListAppliedPositionResult.AppliedPositionItem> infoList) {
        if (items == null) {
            items = new ArrayList<ListAppliedPositionResult.AppliedPositionItem>();
        }
        // Example: 15 rows plus a page of 15 gives 30; an empty page leaves 15 but still redraws.
        items.addAll(infoList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ListAppliedPositionResult.AppliedPositionItem getItem(int position) {
        // Relies on positions below getCount, which is zero until a list exists.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PositionByApplyListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof PositionByApplyListVHolder) {
                holder = (PositionByApplyListVHolder) oldHolder;
            }
        }
        // New holders get this adapter and the context.
        holder = Optional.fromNullable(holder)
                .or(PositionByApplyListVHolder_.build(this, mCxt));
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

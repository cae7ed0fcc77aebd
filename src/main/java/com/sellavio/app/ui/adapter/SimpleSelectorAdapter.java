/*
 * Shows the caller's own list of SelectorData entries, kept by reference from the constructor;
 * there is no update method, so changes are made on that list. After a change, the caller either
 * redraws all rows with notifyDataSetChanged or one visible row with refreshItemView.
 * refreshItemView reaches the holder that getView stored in the row's tag.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.ui.viewholder.SimpleSelectorListVHolder;
import com.sellavio.app.ui.viewholder.SimpleSelectorListVHolder_;
import com.sellavio.app.vo.SelectorData;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 选择器一级的孩子列表。数据就是调用方的孩子列表，选中状态改在数据上后由
 * notifyDataSetChanged 或 refreshItemView 显示。
 */
public class SimpleSelectorAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Null is allowed and shows as zero rows.
     */
    private List<SelectorData> items;

    public SimpleSelectorAdapter(Context cxt, List<SelectorData> items) {
        mCxt = Preconditions.checkNotNull(cxt);
        this.items = items;
    }

    /**
     * Refills only the given row, e.g. after its item's selection changed.
     */
    public void refreshItemView(View view, SelectorData data, int position) {
        // A null view, or one without a SimpleSelectorListVHolder tag, is left as it is; the
        // instanceof test also covers a null tag.
        Object holder = view == null ? null : view.getTag();
        if (holder instanceof SimpleSelectorListVHolder) {
            ((SimpleSelectorListVHolder) holder).fillView(data, position);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SelectorData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0; BaseAdapter's hasStableIds is false, so these ids are not relied
        // on.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SimpleSelectorListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof SimpleSelectorListVHolder) {
                holder = (SimpleSelectorListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(SimpleSelectorListVHolder_.build(this, mCxt));
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

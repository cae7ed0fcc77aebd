/*
 * Supplies popular company cells to a grid. update replaces the company list and asks the grid to
 * redraw. getView reuses the holder stored in a recycled cell's tag if it is a
 * PopCompanyGridVHolder, otherwise builds one. It then fills the holder with the company at that
 * position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListPopCompanyResult;
import com.sellavio.app.ui.viewholder.PopCompanyGridVHolder;
import com.sellavio.app.ui.viewholder.PopCompanyGridVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 名企招聘网格
 */
public class PopCompanyAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * The caller's list is kept as is, not copied.
     */
    private List<ListPopCompanyResult.PopCompany> items;

    public PopCompanyAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<ListPopCompanyResult.PopCompany> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero cells until update supplies a non-null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public ListPopCompanyResult.PopCompany getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Cells all report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PopCompanyGridVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof PopCompanyGridVHolder) {
                holder = (PopCompanyGridVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(PopCompanyGridVHolder_.build(this, mCxt));
        // The cell returned is bindView's view, and it gets the holder as its tag.
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

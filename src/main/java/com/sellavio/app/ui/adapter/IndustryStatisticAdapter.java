/*
 * Feeds industry statistic rows to a list view. A list given to update replaces the current one
 * and the view is told to redraw. getView reuses the holder tagged on a recycled row when it
 * matches this holder type, otherwise builds one, then binds it and fills it for the position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.IndustryStatisticsResult;
import com.sellavio.app.ui.viewholder.IndustryStatisticListVHolder;
import com.sellavio.app.ui.viewholder.IndustryStatisticListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 行业统计列表
 */
public class IndustryStatisticAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Starts null; only update sets it.
     */
    private List<IndustryStatisticsResult.StatisticListItem> items;

    public IndustryStatisticAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<IndustryStatisticsResult.StatisticListItem> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public IndustryStatisticsResult.StatisticListItem getItem(int position) {
        // Assumes update has supplied a list; getCount keeps positions in range.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        IndustryStatisticListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof IndustryStatisticListVHolder) {
                holder = (IndustryStatisticListVHolder) oldHolder;
            }
        }
        // Example: on a first call view is null, so holder stays null and the built holder is
        // used; on a recycled row the tagged one is kept.
        holder = Optional.fromNullable(holder)
                .or(IndustryStatisticListVHolder_.build(this, mCxt));
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

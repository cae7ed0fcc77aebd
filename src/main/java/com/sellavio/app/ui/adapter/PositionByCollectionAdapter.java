/*
 * Feeds a ListView with favorite-position rows held in one list that update replaces and add
 * extends page by page. Each change calls notifyDataSetChanged, so the list view asks again for
 * getCount and getView. getView reuses the holder stored in a recycled row's tag, or builds a new
 * one, then fills it with the item at that position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListFavoritePositionResult;
import com.sellavio.app.ui.viewholder.PositionByCollectionListVHolder;
import com.sellavio.app.ui.viewholder.PositionByCollectionListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏职位列表，可追加下一页
 */
public class PositionByCollectionAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Null until update or add runs; getCount treats null as zero rows, so the list shows nothing
     * before the first page.
     */
    private List<ListFavoritePositionResult.FavoritePositionItem> items;

    public PositionByCollectionAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<ListFavoritePositionResult.FavoritePositionItem> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to update, which must be modifiable. With no list yet (a screen
     * whose first page comes through load-more), the rows start a new one.
     */
    public void add(List<ListFavoritePositionResult.FavoritePositionItem> infoList) {
        if (items == null) {
            items = new ArrayList<ListFavoritePositionResult.FavoritePositionItem>();
        }
        // Example: two rows are on screen and a page of three arrives; the count becomes five and
        // the new rows follow the old ones in order.
        items.addAll(infoList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ListFavoritePositionResult.FavoritePositionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; BaseAdapter keeps hasStableIds false, so the list does not rely
        // on these ids.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PositionByCollectionListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof PositionByCollectionListVHolder) {
                holder = (PositionByCollectionListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(PositionByCollectionListVHolder_.build(this, mCxt));
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

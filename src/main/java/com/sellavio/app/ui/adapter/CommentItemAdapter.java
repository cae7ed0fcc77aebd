/*
 * Feeds a list view with CommentItem rows taken from a comment dictionary result. update replaces
 * the whole list and asks the view to refresh, and getCount, getItem and getView then read that
 * list. For each row, getView reuses the holder tagged on a recycled view or builds a new one,
 * binds its view, tags it with the holder and fills it with the item and its position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.GetDict4CommentCompanyResult;
import com.sellavio.app.ui.viewholder.CommentItemListVHolder;
import com.sellavio.app.ui.viewholder.CommentItemListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

public class CommentItemAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Kept by reference from update and null until the first call, which getCount reports as zero
     * rows.
     */
    private List<GetDict4CommentCompanyResult.CommentItem> items;

    public CommentItemAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    public void update(List<GetDict4CommentCompanyResult.CommentItem> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public GetDict4CommentCompanyResult.CommentItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CommentItemListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof CommentItemListVHolder) {
                holder = (CommentItemListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(CommentItemListVHolder_.build(this, mCxt));
        view = holder.bindView();
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

/*
 * Shows PositionItem entries from a position list, each row rendered by a
 * ColleagueCompeteListViewHolder built with this adapter and the context. update replaces the list
 * reference, while add appends to the stored list in place, which suits loading further pages.
 * getView reuses the holder from a recycled view's tag and refills it for the position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListPositionResult;
import com.sellavio.app.ui.viewholder.ColleagueCompeteListViewHolder;
import com.sellavio.app.ui.viewholder.ColleagueCompeteListViewHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

public class ColleagueCompeteListAdapter extends BaseAdapter
{
    private Context mCxt;
    private List<ListPositionResult.PositionItem> items;

    public ColleagueCompeteListAdapter(Context context){
        mCxt = Preconditions.checkNotNull(context);
    }

    public void update(List<ListPositionResult.PositionItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * update must have been given a list that can grow before add is called; appending goes into
     * that same list object, so the caller's list changes as well.
     */
    public void add(List<ListPositionResult.PositionItem> items){
    	this.items.addAll(items);
    	notifyDataSetChanged();
    }
    
    @Override
    public int getCount()
    {
        // Zero rows until update supplies a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public ListPositionResult.PositionItem getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        ColleagueCompeteListViewHolder vHolder = null;
        if(view != null)
        {
            Object obj = view.getTag();
            if( obj != null && obj instanceof ColleagueCompeteListViewHolder)
            {
                vHolder = (ColleagueCompeteListViewHolder) obj;
            }
        }
        // The tagged holder is kept when present, otherwise the new holder is used; tagging the
        // returned view lets a later recycle find it.
        vHolder = Optional.fromNullable(vHolder).or(ColleagueCompeteListViewHolder_.build(this, mCxt));
        view = vHolder.bindView();
        view.setTag(vHolder);
        vHolder.fillView(getItem(position), position);
        return view;
    }
}

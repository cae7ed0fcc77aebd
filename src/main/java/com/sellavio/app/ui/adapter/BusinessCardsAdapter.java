/*
 * Shows a list of ResumeWorkInfo entries, one BusinessCardsListVHolder per row, and each holder
 * receives this adapter, the delete listener and the context. update swaps in a new list reference
 * and notifies the list. getView recovers a holder from a recycled view's tag when present, then
 * binds the item at the requested position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.viewholder.BusinessCardsListVHolder;
import com.sellavio.app.ui.viewholder.BusinessCardsListVHolder_;
import com.sellavio.app.vo.bean.ResumeWorkInfo;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

public class BusinessCardsAdapter extends BaseAdapter
{
    private Context mCxt;
    /**
     * Checked for null in the constructor and passed to each row holder.
     */
    private DeleteItemListener mDeleteItemListener;
    private List<ResumeWorkInfo> items;

    public BusinessCardsAdapter(Context context, DeleteItemListener deleteItemListener){
        mCxt = Preconditions.checkNotNull(context);
        mDeleteItemListener = Preconditions.checkNotNull(deleteItemListener);
    }

    public void update(List<ResumeWorkInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        // A list that was never set counts as zero rows, so getItem is not called on it.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i)
    {
        // All rows share id 0; ids carry no meaning here.
        return 0;
    }

    @Override
    public ResumeWorkInfo getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        BusinessCardsListVHolder vHolder = null;
        if(view != null)
        {
            Object obj = view.getTag();
            if( obj != null && obj instanceof BusinessCardsListVHolder)
            {
                vHolder = (BusinessCardsListVHolder) obj;
            }
        }
        // A tag of another type, or no tag, leads to the newly built holder being used; retagging
        // afterwards links the returned view to its holder.
        vHolder = Optional.fromNullable(vHolder).or(BusinessCardsListVHolder_.build(this, mDeleteItemListener, mCxt));
        view = vHolder.bindView();
        view.setTag(vHolder);
        vHolder.fillView(getItem(position), position);
        return view;
    }
}

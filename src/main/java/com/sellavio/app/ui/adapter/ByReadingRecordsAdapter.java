/*
 * Lists BrowseCompanyItem records from a reading-records result, each row drawn by a
 * ByReadingRecordsListVHolder that is built with this adapter and the context. update replaces the
 * list reference and refreshes. getView recycles the holder found in a reused view's tag and fills
 * it with the item at the position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListByReadingRecordsResult;
import com.sellavio.app.ui.viewholder.ByReadingRecordsListVHolder;
import com.sellavio.app.ui.viewholder.ByReadingRecordsListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

public class ByReadingRecordsAdapter extends BaseAdapter
{
    private Context mCxt;
    /**
     * Null until update is called; the list reference is kept as given.
     */
    private List<ListByReadingRecordsResult.BrowseCompanyItem> items;

    public ByReadingRecordsAdapter(Context context){
        mCxt = Preconditions.checkNotNull(context);
    }

    public void update(List<ListByReadingRecordsResult.BrowseCompanyItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        // Zero rows while the list is null, which keeps getItem from being called on a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i)
    {
        // Returns 0 for every position, so ids are not unique.
        return 0;
    }

    @Override
    public ListByReadingRecordsResult.BrowseCompanyItem getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        ByReadingRecordsListVHolder vHolder = null;
        if(view != null)
        {
            Object obj = view.getTag();
            if( obj != null && obj instanceof ByReadingRecordsListVHolder)
            {
                vHolder = (ByReadingRecordsListVHolder) obj;
            }
        }
        // The tagged holder wins when present; otherwise the new holder is used, and its view is
        // tagged for later reuse.
        vHolder = Optional.fromNullable(vHolder).or(ByReadingRecordsListVHolder_.build(this, mCxt));
        view = vHolder.bindView();
        view.setTag(vHolder);
        vHolder.fillView(getItem(position), position);
        return view;
    }
}

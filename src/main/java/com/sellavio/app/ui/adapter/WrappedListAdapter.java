/*
 * Joins a wrapped adapter's rows and a growing list of footer views into one adapter for a list
 * view. Positions below the wrapped count go to the wrapped adapter, and the rest index the
 * footers. A data-set observer forwards the wrapped adapter's change and invalidation notices, so
 * both parts redraw together.
 */
package com.sellavio.app.ui.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the rows of the wrapped adapter followed by footer views, which can be added after the
 * list view has its adapter. Footer rows have no item (getItem gives null) and are not recycled.
 */
public class WrappedListAdapter<T extends ListAdapter> extends BaseAdapter {
    private T mAdapter;
    /**
     * Footers keep the order in which addFooter was called.
     */
    private List<View> mFooters = new ArrayList<View>();

    /**
     * The list view is taken as the callers pass it; the footers are rows of this adapter, so it
     * is not needed further.
     */
    public WrappedListAdapter(ListView listView, T adapter) {
        mAdapter = Preconditions.checkNotNull(adapter);
        // Changes of the wrapped adapter (update) redraw the whole list, footers included.
        mAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    public void addFooter(View footer) {
        mFooters.add(Preconditions.checkNotNull(footer));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mAdapter.getCount() + mFooters.size();
    }

    @Override
    public Object getItem(int position) {
        return position < mAdapter.getCount() ? mAdapter.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position < mAdapter.getCount() ? mAdapter.getItemId(position) : 0;
    }

    @Override
    public int getViewTypeCount() {
        return mAdapter.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        // IGNORE_ITEM_VIEW_TYPE keeps the list view from putting footer views into its recycler,
        // so they are never handed to the wrapped adapter as a convertView.
        return position < mAdapter.getCount() ? mAdapter.getItemViewType(position) : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        int count = mAdapter.getCount();
        // Example: three wrapped rows and two footers give five rows; position 4 is footer 4 - 3 =
        // 1, the second footer.
        return position < count ? mAdapter.getView(position, view, parent) : mFooters.get(position - count);
    }
}

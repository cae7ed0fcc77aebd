/*
 * Shows company search results: update starts a new result set, and add appends a further page to
 * the one shown. Both end with notifyDataSetChanged, so the list view re-reads the count and
 * rebuilds the visible rows. getView takes a holder from the recycled row's tag when it is of the
 * right type, otherwise builds one, and fills it with the item.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListPopCompanyResult;
import com.sellavio.app.ui.viewholder.SearchResultCompanyListVHolder;
import com.sellavio.app.ui.viewholder.SearchResultCompanyListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业搜索结果列表，可追加下一页
 */
public class SearchResultCompanyAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Shared by update and add: update swaps in the caller's list, and add writes into whatever
     * list is current.
     */
    private List<ListPopCompanyResult.PopCompany> items;

    public SearchResultCompanyAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<ListPopCompanyResult.PopCompany> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to update, which must be modifiable. With no list yet (a screen
     * whose first page comes through load-more), the rows start a new one.
     */
    public void add(List<ListPopCompanyResult.PopCompany> infoList) {
        if (items == null) {
            // A fresh ArrayList is modifiable, so later add calls can keep appending to it.
            items = new ArrayList<ListPopCompanyResult.PopCompany>();
        }
        items.addAll(infoList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ListPopCompanyResult.PopCompany getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SearchResultCompanyListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof SearchResultCompanyListVHolder) {
                holder = (SearchResultCompanyListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(SearchResultCompanyListVHolder_.build(this, mCxt));
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        // Example: after a first page of 10 and an added page of 10, position 15 fills from the
        // sixth item of the second page.
        holder.fillView(getItem(position), position);
        return view;
    }
}

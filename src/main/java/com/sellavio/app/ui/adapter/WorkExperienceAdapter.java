/*
 * Lists a resume's work experiences from a list that update replaces. Its rows use
 * BusinessCardListVHolder, built with this adapter, the delete listener and the context. getView
 * picks the holder back up from a recycled row's tag when it is of that type, and refills it with
 * the ResumeWork at the position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.viewholder.BusinessCardListVHolder;
import com.sellavio.app.ui.viewholder.BusinessCardListVHolder_;
import com.sellavio.app.vo.bean.ResumeWork;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 工作经历列表（行即 list_item_work_experience 的 BusinessCardListVHolder）
 */
public class WorkExperienceAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Null until update runs, which getCount shows as an empty list.
     */
    private List<ResumeWork> items;
    private DeleteItemListener mDeleteItemListener;

    public WorkExperienceAdapter(Context cxt, DeleteItemListener listener) {
        mCxt = Preconditions.checkNotNull(cxt);
        mDeleteItemListener = Preconditions.checkNotNull(listener);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<ResumeWork> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ResumeWork getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; with hasStableIds left false by BaseAdapter, the list view does
        // not depend on it.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        BusinessCardListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof BusinessCardListVHolder) {
                holder = (BusinessCardListVHolder) oldHolder;
            }
        }
        // Tags of any other type are passed over, and a new holder is built.
        holder = Optional.fromNullable(holder)
                .or(BusinessCardListVHolder_.build(this, mDeleteItemListener, mCxt));
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

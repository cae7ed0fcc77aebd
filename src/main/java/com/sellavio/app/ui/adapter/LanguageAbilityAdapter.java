/*
 * Lists a résumé's language entries, each row with a delete action. update replaces the list of
 * ResumeLang entries and redraws. getView reuses or builds a row holder, giving new holders this
 * adapter, the delete listener and the context, and fills it with the entry at that position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.viewholder.LanguageAbilityListVHolder;
import com.sellavio.app.ui.viewholder.LanguageAbilityListVHolder_;
import com.sellavio.app.vo.bean.ResumeLang;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 语言能力列表
 */
public class LanguageAbilityAdapter extends BaseAdapter {
    private Context mCxt;
    private List<ResumeLang> items;
    private DeleteItemListener mDeleteItemListener;

    public LanguageAbilityAdapter(Context cxt, DeleteItemListener listener) {
        mCxt = Preconditions.checkNotNull(cxt);
        // A null listener fails here with NullPointerException rather than later in a row.
        mDeleteItemListener = Preconditions.checkNotNull(listener);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<ResumeLang> infoList) {
        // The adapter holds the caller's list, so edits to it need another notify to show.
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ResumeLang getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are all 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LanguageAbilityListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof LanguageAbilityListVHolder) {
                holder = (LanguageAbilityListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(LanguageAbilityListVHolder_.build(this, mDeleteItemListener, mCxt));
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        // Both the entry and its position are passed to the holder.
        holder.fillView(getItem(position), position);
        return view;
    }
}

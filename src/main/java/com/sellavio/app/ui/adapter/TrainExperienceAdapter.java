/*
 * Lists training experiences from a list that update replaces, with each change refreshing the
 * list view. TrainExperienceListVHolder_ builds the rows with this adapter, the delete listener
 * and the context. Rows are reused through the view tag when the list view recycles them, and each
 * getView fills them with the item and its index.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.viewholder.TrainExperienceListVHolder;
import com.sellavio.app.ui.viewholder.TrainExperienceListVHolder_;
import com.sellavio.app.vo.bean.ResumeTraining;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 培训经历列表
 */
public class TrainExperienceAdapter extends BaseAdapter {
    private Context mCxt;
    private List<ResumeTraining> items;
    /**
     * Non-null by the constructor check; passed to every row holder built in getView.
     */
    private DeleteItemListener mDeleteItemListener;

    public TrainExperienceAdapter(Context cxt, DeleteItemListener listener) {
        mCxt = Preconditions.checkNotNull(cxt);
        mDeleteItemListener = Preconditions.checkNotNull(listener);
    }

    /**
     * Null reads as an empty list.
     */
    public void update(List<ResumeTraining> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list and null both give zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public ResumeTraining getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TrainExperienceListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof TrainExperienceListVHolder) {
                holder = (TrainExperienceListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(TrainExperienceListVHolder_.build(this, mDeleteItemListener, mCxt));
        view = holder.bindView();
        // The tag lets a recycled view hand its holder back on the next call.
        view.setTag(holder);
        // Refilled every time, since a recycled row still shows the data of the position it left.
        holder.fillView(getItem(position), position);
        return view;
    }
}

/*
 * Backs the professional evaluation list with EvaluationItem rows. update stores the list and
 * notifies the view. getView takes the holder carried in a recycled view's tag if its type
 * matches, or builds a new one, then binds its view, tags the view with it and fills it with the
 * item at the position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListProfessionalEvaluationResult;
import com.sellavio.app.ui.viewholder.EvaluationProfessionalListVHolder;
import com.sellavio.app.ui.viewholder.EvaluationProfessionalListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 专家评价列表
 */
public class EvaluationProfessionalAdapter extends BaseAdapter {
    private Context mCxt;
    private List<ListProfessionalEvaluationResult.EvaluationItem> items;

    public EvaluationProfessionalAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    /**
     * Raw List parameter: its elements must be EvaluationItem, because getItem returns them as
     * that type.
     */
    public void update(List infoList) {
        this.items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ListProfessionalEvaluationResult.EvaluationItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Starts null, so only a tag of this exact holder type gets reused.
        EvaluationProfessionalListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof EvaluationProfessionalListVHolder) {
                holder = (EvaluationProfessionalListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(EvaluationProfessionalListVHolder_.build(this, mCxt));
        view = holder.bindView();
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }

}

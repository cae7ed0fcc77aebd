/*
 * Backs the interview evaluation list with EvaluationItem rows. update sets the list and notifies
 * the view. getView picks the holder stored in a recycled view's tag when its type matches, or
 * builds one, then binds its view, tags the view with it and fills it with the item at the
 * position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListProfessionalEvaluationResult;
import com.sellavio.app.ui.viewholder.EvaluationInterviewListVHolder;
import com.sellavio.app.ui.viewholder.EvaluationInterviewListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 面试评价列表
 */
public class EvaluationInterviewAdapter extends BaseAdapter {
    private Context mCxt;
    private List<ListProfessionalEvaluationResult.EvaluationItem> items;

    public EvaluationInterviewAdapter(Context cxt) {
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
        EvaluationInterviewListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof EvaluationInterviewListVHolder) {
                holder = (EvaluationInterviewListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(EvaluationInterviewListVHolder_.build(this, mCxt));
        view = holder.bindView();
        view.setTag(holder);
        // The holder receives the position along with the item, since the same holder may serve
        // any row.
        holder.fillView(getItem(position), position);
        return view;
    }
}

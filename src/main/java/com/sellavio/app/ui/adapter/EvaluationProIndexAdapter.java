/*
 * Shows the per-index score breakdown of a professional evaluation, one InterviewEvaluationIndex
 * per row. update replaces the list and triggers a redraw. getView reuses the holder in a recycled
 * view's tag or builds one, binds it, re-tags the view and fills it with the entry and its
 * position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.ui.viewholder.ProfessionalEvaIndexListVHolder;
import com.sellavio.app.ui.viewholder.ProfessionalEvaIndexListVHolder_;
import com.sellavio.app.vo.InterviewEvaluationIndex;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 专家评价得分明细
 */
public class EvaluationProIndexAdapter extends BaseAdapter {
    private Context mCxt;
    private List<InterviewEvaluationIndex> items;

    public EvaluationProIndexAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    public void update(List<InterviewEvaluationIndex> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as before the first update, gives zero rows, so getItem and getView are not
        // reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public InterviewEvaluationIndex getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ProfessionalEvaIndexListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof ProfessionalEvaIndexListVHolder) {
                holder = (ProfessionalEvaIndexListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(ProfessionalEvaIndexListVHolder_.build(this, mCxt));
        view = holder.bindView();
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

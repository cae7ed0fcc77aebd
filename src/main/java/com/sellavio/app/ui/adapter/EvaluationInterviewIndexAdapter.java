/*
 * Shows the per-index score breakdown of an interview evaluation, one InterviewEvaluationIndex per
 * row. update replaces the list and triggers a redraw. getView reuses the holder in a recycled
 * view's tag or builds one, binds it, re-tags the view and fills it with the entry at the
 * position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.ui.viewholder.InterviewEvaIndexListVHolder;
import com.sellavio.app.ui.viewholder.InterviewEvaIndexListVHolder_;
import com.sellavio.app.vo.InterviewEvaluationIndex;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 面试评价得分明细
 */
public class EvaluationInterviewIndexAdapter extends BaseAdapter {
    private Context mCxt;
    private List<InterviewEvaluationIndex> items;

    public EvaluationInterviewIndexAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    public void update(List<InterviewEvaluationIndex> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        InterviewEvaIndexListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof InterviewEvaIndexListVHolder) {
                holder = (InterviewEvaIndexListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(InterviewEvaIndexListVHolder_.build(this, mCxt));
        // The view is re-tagged on each call, so whichever view is returned carries the holder
        // that its next recycling will find.
        view = holder.bindView();
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

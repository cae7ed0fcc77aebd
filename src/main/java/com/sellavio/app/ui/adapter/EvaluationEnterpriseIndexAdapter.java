/*
 * Shows the per-index score breakdown of a company evaluation, one InterviewEvaluationIndex per
 * row. update replaces the list and triggers a redraw. getView reuses the row holder found in a
 * recycled view's tag or builds a new one, binds it, re-tags the view and fills it with the entry
 * and its position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.ui.viewholder.EnterpriseEvaIndexListVHolder;
import com.sellavio.app.ui.viewholder.EnterpriseEvaIndexListVHolder_;
import com.sellavio.app.vo.InterviewEvaluationIndex;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 企业评价得分明细
 */
public class EvaluationEnterpriseIndexAdapter extends BaseAdapter {
    private Context mCxt;
    private List<InterviewEvaluationIndex> items;

    public EvaluationEnterpriseIndexAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    public void update(List<InterviewEvaluationIndex> infoList) {
        // The caller's list is kept, not copied, so later edits to it reach the rows only after
        // another notifyDataSetChanged.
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
        EnterpriseEvaIndexListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            // A tag of another type, or no tag, leaves holder null, so a new one is built below.
            if (oldHolder != null && oldHolder instanceof EnterpriseEvaIndexListVHolder) {
                holder = (EnterpriseEvaIndexListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(EnterpriseEvaIndexListVHolder_.build(this, mCxt));
        view = holder.bindView();
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

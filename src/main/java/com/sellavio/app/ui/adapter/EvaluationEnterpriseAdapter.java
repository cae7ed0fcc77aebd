/*
 * Backs a list of EvaluationItem rows from a professional-evaluation result. update stores the
 * given list and notifies the view. getView recycles the holder carried in a reused view's tag if
 * it has the matching type, or builds one, then binds its view, tags it and fills it with the item
 * at the position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListProfessionalEvaluationResult;
import com.sellavio.app.ui.viewholder.EvaluationEnterpriseListVHolder;
import com.sellavio.app.ui.viewholder.EvaluationEnterpriseListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

public class EvaluationEnterpriseAdapter extends BaseAdapter {
    private Context mCxt;
    private List<ListProfessionalEvaluationResult.EvaluationItem> items;

    public EvaluationEnterpriseAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    /**
     * The list arrives as a raw type, so its elements are unchecked until getItem returns one as
     * EvaluationItem, and any other type would fail there.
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        EvaluationEnterpriseListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof EvaluationEnterpriseListVHolder) {
                holder = (EvaluationEnterpriseListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(EvaluationEnterpriseListVHolder_.build(this, mCxt));
        view = holder.bindView();
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }

}

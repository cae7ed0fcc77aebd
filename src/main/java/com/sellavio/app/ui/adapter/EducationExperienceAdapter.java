/*
 * Shows a list of ResumeEdu entries, each drawn by its own row holder that also receives the
 * delete listener given at construction. Callers push a new list through update, which triggers a
 * redraw. getView then reuses the holder kept in a recycled view's tag, or builds one, and fills
 * it with the entry at that position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.viewholder.EducationExperienceListVHolder;
import com.sellavio.app.ui.viewholder.EducationExperienceListVHolder_;
import com.sellavio.app.vo.bean.ResumeEdu;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

public class EducationExperienceAdapter extends BaseAdapter {
    private Context mCxt;
    private List<ResumeEdu> items;
    private DeleteItemListener mDeleteItemListener;

    public EducationExperienceAdapter(Context cxt, DeleteItemListener listener) {
        mCxt = Preconditions.checkNotNull(cxt);
        // A null listener fails here with NullPointerException instead of failing later inside a
        // row.
        mDeleteItemListener = Preconditions.checkNotNull(listener);
    }

    /**
     * Takes a raw List, so the compiler does not check its elements; they must be ResumeEdu,
     * because getItem returns them as that type.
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
    public ResumeEdu getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        EducationExperienceListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof EducationExperienceListVHolder) {
                holder = (EducationExperienceListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(EducationExperienceListVHolder_.build(this, mDeleteItemListener, mCxt));
        view = holder.bindView();
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }

}

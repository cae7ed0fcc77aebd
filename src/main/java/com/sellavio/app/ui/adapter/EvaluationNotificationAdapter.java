/*
 * Lists evaluation notifications as InterviewImpressionMsgInfo rows, and each row holder is given
 * the delete listener passed in at construction. update replaces the list and refreshes the view.
 * getView recovers the holder from a recycled view's tag when the type matches, or builds one with
 * this adapter, the listener and the context, then binds, tags and fills it with the item and its
 * position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListImpressionMsgResult;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.viewholder.EvaluationNotificationListVHolder;
import com.sellavio.app.ui.viewholder.EvaluationNotificationListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 评价通知列表
 */
public class EvaluationNotificationAdapter extends BaseAdapter {
    private Context mCxt;
    private List<ListImpressionMsgResult.InterviewImpressionMsgInfo> items;
    /**
     * Shared by every row holder built in getView; the constructor checks it for null, so holders
     * never receive null.
     */
    private DeleteItemListener deleteItemListener;

    public EvaluationNotificationAdapter(Context cxt, DeleteItemListener listener) {
        mCxt = Preconditions.checkNotNull(cxt);
        deleteItemListener = Preconditions.checkNotNull(listener);
    }

    public void update(List<ListImpressionMsgResult.InterviewImpressionMsgInfo> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ListImpressionMsgResult.InterviewImpressionMsgInfo getItem(int position) {
        // Valid only for positions below getCount; with a null list, getCount is 0, so the list
        // view does not call this.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        EvaluationNotificationListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof EvaluationNotificationListVHolder) {
                holder = (EvaluationNotificationListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(EvaluationNotificationListVHolder_.build(this, deleteItemListener, mCxt));
        view = holder.bindView();
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

/*
 * Backs a list of CommentInfo rows. update replaces the list and calls notifyDataSetChanged, so
 * the list view asks getCount and getView again. getView takes the holder tagged on a recycled
 * view when it has the right type, otherwise builds one, and then binds, re-tags and fills it for
 * the position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.ui.viewholder.EnterpriseCommentListVHolder;
import com.sellavio.app.ui.viewholder.EnterpriseCommentListVHolder_;
import com.sellavio.app.vo.CommentInfo;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 企业评论列表
 */
public class EnterpriseCommentsAdapter extends BaseAdapter {
    private Context mCxt;
    private List<CommentInfo> items;

    public EnterpriseCommentsAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    public void update(List<CommentInfo> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CommentInfo getItem(int position) {
        // Has no bounds or null check and relies on the list view asking only for positions below
        // getCount, which is 0 while items is null.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        EnterpriseCommentListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof EnterpriseCommentListVHolder) {
                holder = (EnterpriseCommentListVHolder) oldHolder;
            }
        }
        holder = Optional.fromNullable(holder)
                .or(EnterpriseCommentListVHolder_.build(this, mCxt));
        view = holder.bindView();
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

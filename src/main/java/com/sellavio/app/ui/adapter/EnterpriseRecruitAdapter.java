/*
 * Lists a company's recruiting positions from CompanyPositionItem entries. update swaps in a new
 * list and notifies the view. getView works with one row holder per visible row: it recovers the
 * holder from a recycled view's tag when the type matches, or builds a fresh one with this adapter
 * and the context, and then fills it with the item and its position.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sellavio.app.mode.remote.result.ListCompanyRecruitResult;
import com.sellavio.app.ui.viewholder.EnterpriseRecruitListVHolder;
import com.sellavio.app.ui.viewholder.EnterpriseRecruitListVHolder_;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 企业招聘职位列表
 */
public class EnterpriseRecruitAdapter extends BaseAdapter {
    private Context mCxt;
    private List<ListCompanyRecruitResult.CompanyPositionItem> items;

    public EnterpriseRecruitAdapter(Context cxt) {
        mCxt = Preconditions.checkNotNull(cxt);
    }

    public void update(List<ListCompanyRecruitResult.CompanyPositionItem> infoList) {
        items = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ListCompanyRecruitResult.CompanyPositionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        EnterpriseRecruitListVHolder holder = null;
        if (view != null) {
            Object oldHolder = view.getTag();
            if (oldHolder != null && oldHolder instanceof EnterpriseRecruitListVHolder) {
                holder = (EnterpriseRecruitListVHolder) oldHolder;
            }
        }
        // or() receives a holder that is already built, so build runs on every call; when a
        // recycled holder exists, the freshly built one goes unused.
        holder = Optional.fromNullable(holder)
                .or(EnterpriseRecruitListVHolder_.build(this, mCxt));
        view = holder.bindView();
        view.setTag(holder);
        holder.fillView(getItem(position), position);
        return view;
    }
}

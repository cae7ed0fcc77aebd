/*
 * A work-experience row that shows a company name and a start-to-end date line inside a
 * SwipeLayout holding a delete action. fillView records the bound position, so a click on
 * delAction can report that position to the DeleteItemListener and then close the swipe.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.vo.bean.ResumeWork;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_work_experience)
public class BusinessCardListVHolder extends LinearLayout implements IListViewHolder<ResumeWork> {

    private ListAdapter adapter;
    @ViewById(R.id.tvItemName)
    TextView tvItemName;
    @ViewById(R.id.tvDateStartAndEnd)
    TextView tvDateStartAndEnd;
    @ViewById(R.id.SwipeLayout)
    SwipeLayout mSwipeLayout;
    private DeleteItemListener mListener;
    private int lastPosition;
    /**
     * Guava null-checks both the adapter and the listener, so a missing one throws
     * NullPointerException here.
     */
    public BusinessCardListVHolder(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
        mListener = Preconditions.checkNotNull(dListener);
    }

    @AfterViews
    void init() {
        // Runs after the views are bound; with swiping disabled, the row cannot be dragged open by
        // hand.
        mSwipeLayout.setSwipeEnabled(false);
    }

    @Click(R.id.delAction)
    void delAction(){

        // lastPosition comes from the latest fillView, which matters because list rows are reused
        // for different items.
        mListener.onItemDelete(lastPosition);
        mSwipeLayout.close();
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ResumeWork item, int position) {

        lastPosition = position;
        // Cleared first so a reused row does not keep the previous item's dates.
        tvDateStartAndEnd.setText("");

        if (item != null) {

            tvItemName.setText(item.company);
            // The date line is set only when both ends exist; otherwise it stays empty.
            if(!TextUtils.isEmpty(item.startTime) && !TextUtils.isEmpty(item.endTime)) {
                // The two times are joined around a separator word, with two spaces on each side.
                tvDateStartAndEnd.setText(item.startTime + "  至  " + item.endTime);
            }
        }
    }
}

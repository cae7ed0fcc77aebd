/*
 * Displays one industry's statistics row in a list: the industry label, the average salary text
 * and the count of postings. The adapter gets the row from bindView and calls fillView with each
 * item; the three TextViews must already be bound through @ViewById before fillView runs.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.IndustryStatisticsResult;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 行业统计 单个行业子布局
 */
@EViewGroup(R.layout.list_item_industry_statistics)
public class IndustryStatisticListVHolder extends LinearLayout implements IListViewHolder<IndustryStatisticsResult.StatisticListItem> {

    @ViewById(R.id.industry)
    TextView industry;

    @ViewById(R.id.averageSalary)
    TextView salary;

    @ViewById(R.id.num)
    TextView num;

    private ListAdapter adapter;

    /**
     * A null adapter fails here with a NullPointerException from checkNotNull rather than later.
     */
    public IndustryStatisticListVHolder(ListAdapter adapter, Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(IndustryStatisticsResult.StatisticListItem data, int position) {
        // A null item leaves the three TextViews unchanged, so any earlier text stays visible.
        if (data != null) {
            industry.setText(data.iid_cn);
            salary.setText(data.payd_cn);
            // The count is joined to a fixed suffix, so num 12 shows as "12条职位".
            num.setText(data.num + "条职位");
        }
    }

}

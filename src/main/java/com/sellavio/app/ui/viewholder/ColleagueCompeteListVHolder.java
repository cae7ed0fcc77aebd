/*
 * A row for a salary-level statistics list. fillView writes the item's payd_cn, rate and num into
 * three TextViews, and the adapter is only null-checked and stored.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ColleageCompeteResult;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_colleague_compete)
public class ColleagueCompeteListVHolder extends LinearLayout implements IListViewHolder<ColleageCompeteResult.StatisticListItem> {

    @ViewById(R.id.tvSalaryLevel)
    TextView salary;
    @ViewById(R.id.tvPositionNum)
    TextView num;
    @ViewById(R.id.tvPercent)
    TextView percent;
    private ListAdapter adapter;

    public ColleagueCompeteListVHolder(ListAdapter adapter, Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ColleageCompeteResult.StatisticListItem item, int position) {

        // Null items are skipped.
        if (item != null) {

                salary.setText(item.payd_cn);
                // The suffixes are added by concatenation: a rate of 12 shows as 12%, and a num of
                // 5 shows as 5 followed by the positions label.
                percent.setText(item.rate+"%");
                num.setText(item.num+"条职位");
        }
    }
}

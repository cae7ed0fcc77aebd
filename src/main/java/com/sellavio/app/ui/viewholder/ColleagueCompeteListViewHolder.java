/*
 * A position row that fills six TextViews from a PositionItem: company, position type, salary,
 * position name, publish time and area. The field names differ from the layout ids, so the
 * industry field shows positionType and areaName backs tvRecruitLocation.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListPositionResult;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_search_result_position)
public class ColleagueCompeteListViewHolder extends LinearLayout implements IListViewHolder<ListPositionResult.PositionItem> {

    private ListAdapter adapter;

    @ViewById(R.id.tvRecruitIndustry)
    TextView industry;
    @ViewById(R.id.tvRecruitLocation)
    TextView areaName;
    @ViewById(R.id.tvRecruitPostTime)
    TextView postTime;
    @ViewById(R.id.tvRecruitCompany)
    TextView companyName;
    @ViewById(R.id.tvRecruitJobName)
    TextView positionName;
    @ViewById(R.id.tvRecruitSalary)
    TextView salary;

    public ColleagueCompeteListViewHolder(ListAdapter adapter, Context context) {
        super(context);
        // The adapter is held after Guava's null check, which throws NullPointerException on null.
        this.adapter = Preconditions.checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ListPositionResult.PositionItem item, int position) {

        // Values are copied as given with no formatting, and a null item is skipped.
        if (item != null) {

            companyName.setText(item.companyName);
            industry.setText(item.positionType);
            salary.setText(item.salary);

            positionName.setText(item.positionName);
            postTime.setText(item.publishTime);
            areaName.setText(item.areaName);
        }
    }
}

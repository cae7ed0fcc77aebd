/*
 * List row for one job position search result. bindView returns the row itself, and fillView
 * copies six string fields of a PositionItem straight into matching text views. The industry view
 * shows positionType.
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
public class SearchResultPositionListVHolder extends LinearLayout implements IListViewHolder<ListPositionResult.PositionItem> {
    @ViewById(R.id.tvRecruitCompany)
    TextView companyName;

    @ViewById(R.id.tvRecruitIndustry)
    TextView industry;

    @ViewById(R.id.tvRecruitSalary)
    TextView salary;

    @ViewById(R.id.tvRecruitJobName)
    TextView positionName;

    @ViewById(R.id.tvRecruitPostTime)
    TextView postTime;

    @ViewById(R.id.tvRecruitLocation)
    TextView areaName;

    private ListAdapter adapter;//View 对应的父对象

    public SearchResultPositionListVHolder(ListAdapter adapter,Context context) {
        super(context);
        // Fails at once with a NullPointerException when no adapter is given.
        this.adapter = Preconditions.checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ListPositionResult.PositionItem data, int position) {
        // A null item is skipped and leaves the previous content in a reused row. Null fields
        // inside an item are passed to setText as they are.
        if (data != null) {
            companyName.setText(data.companyName);
            industry.setText(data.positionType);
            salary.setText(data.salary);
            positionName.setText(data.positionName);
            postTime.setText(data.publishTime);
            areaName.setText(data.areaName);
        }
    }
}

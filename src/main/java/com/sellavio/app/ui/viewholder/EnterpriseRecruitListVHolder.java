/*
 * Shows one open position of a company as a row in the search-result position layout, copying the
 * job name, post time, category, company, area and salary from a CompanyPositionItem.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListCompanyRecruitResult.CompanyPositionItem;
import static com.google.common.base.Preconditions.checkNotNull;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_search_result_position)
public class EnterpriseRecruitListVHolder extends LinearLayout implements IListViewHolder<CompanyPositionItem> {
    
    private ListAdapter adapter;
    
    @ViewById(R.id.tvRecruitJobName)
    TextView tvRecruitJobName;
    
    @ViewById(R.id.tvRecruitLocation)
    TextView tvRecruitLocation;
    
    @ViewById(R.id.tvRecruitIndustry)
    TextView tvRecruitIndustry;
    
    @ViewById(R.id.tvRecruitCompany)
    TextView tvRecruitCompany;
    
    @ViewById(R.id.tvRecruitPostTime)
    TextView tvRecruitPostTime;
    
    @ViewById(R.id.tvRecruitSalary)
    TextView tvRecruitSalary;

    /**
     * A null adapter fails here with NullPointerException.
     */
    public EnterpriseRecruitListVHolder(ListAdapter adapter, Context context) {
        super(context);
        this.adapter = checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(CompanyPositionItem obj, int position) {
        // A null item returns early and leaves the row's earlier text in place.
        if(obj==null)return;
        tvRecruitJobName.setText(obj.jobName);
        tvRecruitPostTime.setText(obj.postTime);
        // The position category goes into the view laid out for industry.
        tvRecruitIndustry.setText(obj.positionCategory);
        tvRecruitCompany.setText(obj.companyName);
        tvRecruitLocation.setText(obj.areaName);
        tvRecruitSalary.setText(obj.payd);
    }
}

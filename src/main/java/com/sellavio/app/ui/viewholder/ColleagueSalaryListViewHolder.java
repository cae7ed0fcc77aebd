/*
 * Shows one colleague's record as a list row, copying name, position, current company, area and
 * salary from a ColleageInfo into views bound from the colleague salary result layout.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListColleaguesResult.ColleageInfo;
import static com.google.common.base.Preconditions.checkNotNull;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_colleague_salary_result)
public class ColleagueSalaryListViewHolder extends LinearLayout implements IListViewHolder<ColleageInfo> {

    private ListAdapter adapter;
    
    /**
     * The view ids come from the recruit row layout, so the job-name view holds the person's name
     * here.
     */
    @ViewById(R.id.tvRecruitJobName)
    TextView username;
    
    @ViewById(R.id.tvRecruitIndustry)
    TextView industry;
    
    @ViewById(R.id.tvRecruitCompany)
    TextView company;
    
    @ViewById(R.id.tvRecruitSalary)
    TextView salary;
 
    @ViewById(R.id.tvRecruitLocation)
    TextView areaName;
    
    public ColleagueSalaryListViewHolder(ListAdapter adapter, Context context) {
        super(context);
        this.adapter = checkNotNull(adapter);
    }

    @Override
    public void fillView(ColleageInfo obj, int position) {
        // A null item returns early and leaves whatever text the views already hold.
        if(obj==null)return;
        username.setText(obj.hname);
        industry.setText(obj.postition_cn);
        // A null or empty company name is shown as an empty string, while the other fields are
        // passed through unchanged.
        company.setText(TextUtils.isEmpty(obj.companyname_now)?"":obj.companyname_now);
        areaName.setText(obj.areaid_cn);
        salary.setText(obj.payd);
    }

    @Override
    public View bindView() {
        return this;
    }
}

/*
 * Shows one salary bracket as a list row: a letter label taken from the row position, the bracket
 * text and its head count.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ColleageSalaryResult.StatisticListItem;
import static com.google.common.base.Preconditions.checkNotNull;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_colleague_salary)
public class ColleagueSalaryListVHolder extends LinearLayout implements IListViewHolder<StatisticListItem>{
    
    private ListAdapter adapter;
    
    @ViewById(R.id.num)
    TextView num;
    
    @ViewById(R.id.tvIndustry)
    TextView industry;
    
    
    @ViewById(R.id.salary)
    TextView salary;
    
    

    /**
     * checkNotNull throws NullPointerException for a null adapter, so a row can't be built without
     * one.
     */
    public ColleagueSalaryListVHolder(ListAdapter adapter, Context context) {
        super(context);
        this.adapter = checkNotNull(adapter);
    }
    

    @Override
    public void fillView(StatisticListItem obj, int position) {
        if(obj==null)return;
        
        // The label is a letter counted from 'A' by position: position 0 shows "A" and position 2
        // shows "C".
        industry.setText(String.valueOf((char)('A'+position)));
        salary.setText(obj.payd_cn);
        // The count gets the 人 suffix, so num 12 shows "12人".
        num.setText(String.valueOf(obj.num)+"人");
    }

    @Override
    public View bindView() {
        return this;
    }

}

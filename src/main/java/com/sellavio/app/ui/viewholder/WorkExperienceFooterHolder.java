/*
 * Footer row for the work-experience list whose one button opens the company-info add screen.
 * Layout and click binding are declared through annotations.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.personal.AddCompanyInfoActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_footer_work_experience)
public class WorkExperienceFooterHolder extends RelativeLayout {
    @ViewById(R.id.addExperience)
    Button addExperience;

    public WorkExperienceFooterHolder(Context context) {
        super(context);
    }

    @Click(R.id.addExperience)
    void addExp(){
        // Starts the company-info screen from the view's context with no extras.
        Intent intent = new Intent(getContext(),AddCompanyInfoActivity_.class);
        getContext().startActivity(intent);
    }
}

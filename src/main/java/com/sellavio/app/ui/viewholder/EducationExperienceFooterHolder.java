/*
 * Footer for the education list whose button opens the screen for adding an education entry.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.personal.AddEduExperienceActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_footer_education_experience)
public class EducationExperienceFooterHolder extends RelativeLayout {

    @ViewById(R.id.addEducation)
    Button addEducation;
    
    public EducationExperienceFooterHolder(Context context) {
        super(context);
    }
    
    @Click(R.id.addEducation)
    void addEducation(){
        // Starts the activity through this view's context, so the new screen opens from whatever
        // hosts the footer.
        Intent intent = new Intent(getContext(), AddEduExperienceActivity_.class);
        getContext().startActivity(intent);

    }
}

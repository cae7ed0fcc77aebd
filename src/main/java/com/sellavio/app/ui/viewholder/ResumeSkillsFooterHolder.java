/*
 * Footer row for the resume-skill list whose one button opens the add-skill screen. The layout
 * inflation and the click binding are declared through the AndroidAnnotations @EViewGroup,
 * @ViewById and @Click annotations.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.personal.AddResumeSkillActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_footer_resume_skill)
public class ResumeSkillsFooterHolder extends RelativeLayout {
    @ViewById(R.id.addSkill)
    Button addSkill;

    public ResumeSkillsFooterHolder(Context context) {
        super(context);
    }

    @Click(R.id.addSkill)
    void addSkill(){
        // The activity is started from the view's own context, and no extras are put on the
        // intent.
        Intent intent = new Intent(getContext(),AddResumeSkillActivity_.class);
        getContext().startActivity(intent);
    }
}

/*
 * Footer row for the training-experience list whose one button opens the screen for adding a
 * training entry. Layout and click binding are declared through annotations.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.personal.AddTrainExperienceActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_footer_train_experience)
public class TrainExperienceFooterHolder extends RelativeLayout {
    @ViewById(R.id.addTrain)
    Button addTrain;

    public TrainExperienceFooterHolder(Context context) {
        super(context);
    }

    @Click(R.id.addTrain)
    void addTrain(){
        // Plain intent with no extras, started from the view's context.
        Intent intent = new Intent(getContext(),AddTrainExperienceActivity_.class);
        getContext().startActivity(intent);
    }
}

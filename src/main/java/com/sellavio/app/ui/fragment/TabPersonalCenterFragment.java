/*
 * A personal-centre tab whose menu rows each open a management activity through goActivity. Its
 * message indicator is shown or hidden on every resume according to an "isHaveMsg" flag in the
 * app's profile preferences.
 */
package com.sellavio.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.personal.ManageAccountActivity_;
import com.sellavio.app.ui.activity.personal.ManageBusinessCardActivity_;
import com.sellavio.app.ui.activity.personal.ManageEvaluationActivity_;
import com.sellavio.app.ui.activity.personal.ManageMessageActivity_;
import com.sellavio.app.ui.activity.personal.ManagePositionActivity_;
import com.sellavio.app.ui.activity.personal.ManageResumeActivity_;
import com.sellavio.app.ui.activity.personal.WorkedEnterpriseActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fra_tab_personalcenter)
public class TabPersonalCenterFragment extends BaseFragment {

    /**
     * Bound from the bigMsgIndicator id and toggled in onResume.
     */
    @ViewById(R.id.bigMsgIndicator)
    ImageView msgIndicator;

    @Click(R.id.resumeMgr)
    void resumeMgr() {
        goActivity(ManageResumeActivity_.class);
    }

    @Click(R.id.businessCardMgr)
    void businessCardMgr() {
        goActivity(ManageBusinessCardActivity_.class);
    }

    @Click(R.id.evaluationMgr)
    void evaluationMgr() {
        goActivity(ManageEvaluationActivity_.class);
    }

    @Click(R.id.positionMgr)
    void positionMgr() {
        goActivity(ManagePositionActivity_.class);
    }

    /**
     * The accountMgr row opens WorkedEnterpriseActivity_; the settings icon is what opens
     * ManageAccountActivity_.
     */
    @Click(R.id.accountMgr)
    void accountMgr() {
        goActivity(WorkedEnterpriseActivity_.class);
    }

    @Click(R.id.messageMgr)
    void messageMgr() {
        goActivity(ManageMessageActivity_.class);
    }

    /**
     * Skips the launch when getActivity() is null, meaning the fragment is not attached.
     */
    private void goActivity(Class<?> activityClass) {
        Activity act = getActivity();
        if (act != null) {
            Intent intent = new Intent(act, activityClass);
            startActivity(intent);
        }

    }

    @Click(R.id.menuSetting)
    void menuSetting() {
        goActivity(ManageAccountActivity_.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume so the indicator follows the flag after the user returns from
        // another screen. The flag defaults to false, so no stored value means hidden; INVISIBLE
        // hides the indicator but keeps its space in the layout.
        if (getActivity()
                .getSharedPreferences("sellavio_app_profile", 0)
                .getBoolean("isHaveMsg", false)) {
            msgIndicator.setVisibility(View.VISIBLE);
        } else {
            msgIndicator.setVisibility(View.INVISIBLE);
        }

    }

}

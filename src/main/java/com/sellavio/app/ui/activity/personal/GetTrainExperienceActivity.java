/*
 * Shows one training entry read-only. A ResumeTraining arrives in the launching Intent under
 * E_K_Data, and its start date, end date, organization, course and certificate name fill five text
 * views. initActionBar sets a title, a back item and a background, and hides the right item. Both
 * the back menu item and a missing entry leave the screen through onBackPressed.
 */
package com.sellavio.app.ui.activity.personal;

import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.vo.bean.ResumeTraining;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_get_train_experience)
public class GetTrainExperienceActivity extends BaseActivity {

    /**
     * Extras key under which the caller must put the ResumeTraining.
     */
    public final static String E_K_Data = "ekData";

    @Inject
    NormalActionBar actionBar;

    @AfterViews
    void initActionBar(){
        actionBar.initTitle("培训经历", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    /**
     * 数据体
     */
    private ResumeTraining mData;

    /**
     * 开始时间
     */
    @ViewById(R.id.tvStartTimeShower)
    TextView tvStartTimeShower;

    /**
     * 结束时间
     */
    @ViewById(R.id.tvEndTimeShower)
    TextView tvEndTimeShower;

    /**
     * 培训机构
     */
    @ViewById(R.id.etTrainOrg)
    TextView etTrainOrg;

    /**
     * 培训课程
     */
    @ViewById(R.id.etTrainCourse)
    TextView etTrainCourse;

    /**
     * 证书名称
     */
    @ViewById(R.id.etCertificateName)
    TextView etCertificateName;

    @AfterViews
    void initContent(){
        mData = Global.getStorageControl().read4Intent(getIntent(), ResumeTraining.class, E_K_Data);
        // When read4Intent returns null, an error toast is shown and the screen is closed, so no
        // field is read from a null entry.
        if (mData == null){
            Global.showToast("数据错误");
            onBackPressed();
        }
        else{
            // sdate and edate are shown exactly as stored; no date formatting happens here.
            tvStartTimeShower.setText(mData.sdate);
            tvEndTimeShower.setText(mData.edate);
            etTrainOrg.setText(mData.company);
            etTrainCourse.setText(mData.lesson);
            etCertificateName.setText(mData.certName);
        }
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if (itemId == R.id.backMenu){
            onBackPressed();
            return true;
        }
        else
            return super.onMenuClick(itemId);
    }
}

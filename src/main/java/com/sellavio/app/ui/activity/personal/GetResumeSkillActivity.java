/*
 * Shows one résumé skill read-only. The ResumeSkill arrives in the launching Intent under
 * E_K_Data, and its name and content fill two text views. The action bar gets a title, a back item
 * and a background. Both @AfterViews methods run only after the layout is bound, and both the back
 * item and a missing entry leave the screen through onBackPressed.
 */
package com.sellavio.app.ui.activity.personal;

import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.vo.bean.ResumeSkill;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.acitivity_get_resume_skill)
public class GetResumeSkillActivity extends BaseActivity {

    /**
     * Extras key under which whoever starts this screen must store the ResumeSkill.
     */
    public final static String E_K_Data = "ekData";

    @Inject
    NormalActionBar actionBar;

    @AfterViews
    void initActionBar(){
        actionBar.initTitle("职业技能", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    /**
     * 数据体
     */
    private ResumeSkill mData;

    /**
     * 技能描述
     */
    @ViewById(R.id.skillDescription)
    TextView skillDescription;

    /**
     * 技能名称
     */
    @ViewById(R.id.skillName)
    TextView skillName;

    @AfterViews
    void initContent(){
        mData = Global.getStorageControl().read4Intent(getIntent(), ResumeSkill.class, E_K_Data);
        // When read4Intent returns null, an error toast is shown and the screen is closed, so no
        // text is set from a null entry.
        if (mData == null){
            Global.showToast("数据错误");
            onBackPressed();
        }
        else{
            skillDescription.setText(mData.content);
            skillName.setText(mData.name);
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

/*
 * Shows one education record from the launch intent, read-only, and turns grade and full-time type
 * into text through the resume dictionary. initContent shows a loading mask and calls initData,
 * which loads the record and the dictionary and then hands both to fillData. fillData either
 * leaves the screen when either one is missing, or hides the mask and fills the views. The
 * annotations place initData on a background thread and fillData on the UI thread.
 */
package com.sellavio.app.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ProfileApplication;
import com.sellavio.app.mode.remote.net.DictController;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.app.SellavioApplication;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeEdu;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 只显示教育经历
 */
@EActivity(R.layout.activity_get_edu_experience)
public class GetEduExperienceActivity extends BaseActivity {

    @Inject
    NormalActionBar actionBar;

    public static final String E_K_Data = "ekData";
    /**
     * 学校
     */
    @ViewById(R.id.etSchoolName)
    TextView etSchoolName;
    /**
     * 开始时间
     */
    @ViewById(R.id.tvStartTimeShower)
    TextView tvStartTimeShower;

    /**
     * 学历
     */
    @ViewById(R.id.tvDiplomaShower)
    TextView tvDiplomaShower;
    @ViewById(R.id.tvMajorShower)
    TextView tvMajorShower;
    /**
     * 是否全日制
     */
    @ViewById(R.id.tvIsFullShower)
    TextView tvIsFullShower;
    @ViewById(R.id.remark_content)
    TextView remark_content;
    /**
     * 结束时间
     */
    @ViewById(R.id.tvEndTimeShower)
    TextView tvEndTimeShower;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;
    /**
     * 字典数据
     */
    private JSONObject jsonObject;

    @AfterViews
    void initActionBar() {
	// The backMenu id given to the left item is the one onMenuClick handles.
	actionBar.initTitle("教育经历", 0);
	actionBar.initLiftItem(R.id.backMenu, 0,
	        R.drawable.ic_action_back);
	actionBar.setRightItemVisible(false);
	actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
	// The mask stays visible until fillData hides it, so it covers the views while the data loads.
	llLoadingMask.setOnClickListener(new InterceptClickListener());
	ViewUtils.showView(llLoadingMask);
	initData();
    }

    @Background
    void initData() {
	// Reads the ResumeEdu stored in the intent under E_K_Data; a null result makes fillData close
	// the screen.
	ResumeEdu edu = Global.getStorageControl().read4Intent(getIntent(),
	        ResumeEdu.class, E_K_Data);
	ProfileApplication application = new ProfileApplication(
	        (SellavioApplication) getApplication());
	String keleData = application.getString("Resume_dict",
	        null);
	// The cast requires the stored text to be a JSON object.
	jsonObject = (JSONObject) JSON.parse(keleData);
	fillData(edu);
    }

    @UiThread
    void fillData(ResumeEdu edu) {
	mData = edu;
	// Either a missing record or a missing dictionary shows a toast and leaves the screen; in that
	// case the mask is left shown.
	if (null == mData || null == jsonObject) {
	    Global.showToast("数据错误");
	    onBackPressed();
	} else {
	    ViewUtils.goneView(llLoadingMask);
	    tvStartTimeShower.setText(mData.sdate);
	    tvEndTimeShower.setText(mData.edate);
	    etSchoolName.setText(mData.collegeName);
	    remark_content.setText(mData.content);
	    // grade and type are codes resolved in the com section of the dictionary; the other fields
	    // are shown as stored.
	    tvDiplomaShower.setText(DictController.commonParser(jsonObject,
	            "com", mData.grade));
	    tvMajorShower.setText(mData.major);
	    tvIsFullShower.setText(DictController.commonParser(jsonObject,
	            "com", mData.type));
	}
    }

    private ResumeEdu mData;

    @Override
    public boolean onMenuClick(int menuId) {
	if (menuId == R.id.backMenu) {
	    onBackPressed();
	    return true;
	}
	return super.onMenuClick(menuId);
    }
}

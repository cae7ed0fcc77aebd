/*
 * Read-only detail screen for one position of a work entry. initContent takes the ResumeWorkInfo
 * from the intent, or shows an error toast and leaves if there is none. It fills in the dates,
 * title, work content and department, and loads the picture from a remote URL into pic1. The
 * position category is found by looking up the numeric name field in the "postition" section of
 * the stored resume dictionary. The action bar offers only a back item.
 */
package com.sellavio.app.ui.activity.personal;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.ProfileApplication;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.net.DictController;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.app.SellavioApplication;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.vo.bean.ResumeWorkInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 获取的工作岗位信息
 */
@EActivity(R.layout.activity_work_position_info)
public class GetWorkPositionInfoActivity extends BaseActivity{

    /**
     * Must equal the key GetWorkExperienceActivity writes when it opens this screen. Both use the
     * literal "ekData".
     */
    public static final String E_K_Data = "ekData";
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.tvStartTimeShower)
    TextView tvStartTimeShower;

    @ViewById(R.id.tvEndTimeShower)
    TextView tvEndTimeShower;

    @ViewById(R.id.etTakePosition)
    TextView etTakePosition;

    @ViewById(R.id.tvPositionCatShower)
    TextView tvPositionCatShower;

    @ViewById(R.id.pic1)
    ImageView pic1;
    @ViewById(R.id.pic2)
    ImageView pic2;

    @ViewById(R.id.etYearSalary)
    EditText etYearSalary;

    @ViewById(R.id.etWorkContent)
    TextView etWorkContent;

    private MaterialDialog mLoadingDialog;

    private ResumeWorkInfo mData;

    @AfterViews
    void initActionBar(){
        actionBar.initTitle("职位信息", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent(){

        // Returns null when the extra is missing or cannot be read as a ResumeWorkInfo, and that
        // case leaves the screen.
        mData = Global.getStorageControl().read4Intent(getIntent(),ResumeWorkInfo.class,E_K_Data);

        if (mData == null){
            Global.showToast("数据错误");
            onBackPressed();
        }else{

            tvStartTimeShower.setText(mData.sdate);

            tvEndTimeShower.setText(mData.edate);

            etTakePosition.setText(mData.title);

            SimpleImageAware simpleImageAware = new SimpleImageAware(pic1);
            // Builds the full URL from picurl and lets the shared ImageLoader fill pic1 through
            // the SimpleImageAware wrapper, using the ordinary-picture display options.
            ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(mData.picurl), simpleImageAware,
                    ImageOptionsConfig.getOrdinaryPic());

            etWorkContent.setText(mData.content);

            // TextUtils.isEmpty is true for both null and "", so either case shows "保密" instead of
            // the department.
            etYearSalary.setText(TextUtils.isEmpty(mData.department)?"保密":mData.department);

            String dict = new ProfileApplication((SellavioApplication) this.getApplication()).getString("Resume_dict", null);

            // Without a stored dictionary, the category view is left with whatever text the layout
            // gives it.
            if (!TextUtils.isEmpty(dict)){

                if (TextUtils.isEmpty(mData.name)){
                    tvPositionCatShower.setText("未填写");
                }else{
                    // Parses name as a decimal id, so "12" becomes 12, and that number is the key
                    // looked up in the "postition" section.
                    int position = Integer.valueOf(mData.name);

                    JSONObject jsonObject = (JSONObject) JSON.parse(dict);

                    //根据字典来设置相关的数据
                    String value = DictController.commonParser(jsonObject,
                            "postition",position);

                    // An empty or null lookup result shows "未填写", the same text used when name
                    // itself is empty.
                    tvPositionCatShower.setText(TextUtils.isEmpty(value)?"未填写":value);
                }
            }

        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        boolean b;
        // Only the back item is handled here. Every other id is passed to BaseActivity, and its
        // result is returned.
        switch (menuId){
            case R.id.backMenu:
                onBackPressed();
                b = true;
                break;
            default:
                b = super.onMenuClick(menuId);
        }
        return b;
    }
}

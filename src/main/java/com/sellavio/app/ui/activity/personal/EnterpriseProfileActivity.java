/*
 * Shows a company's profile from a CompanyProfile passed in the launching Intent under "ekData",
 * without any network request. It fills in the logo, name, industry, scope, description, type and
 * a row of welfare tags. A missing profile shows a toast and closes the screen. The action bar
 * offers only a back item, handled in onMenuClick.
 */
package com.sellavio.app.ui.activity.personal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.view.TagView;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.vo.CompanyProfile;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 企业简介
 *
 */
@EActivity(R.layout.activity_enterprise_profile)
public class EnterpriseProfileActivity extends BaseActivity {

    /**
     * Key shared with EnterpriseHomeActivity, which writes the profile into the Intent under it.
     */
    public final static String E_K_Data = "ekData";

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.enterprise_profile_logo)
    ImageView logo;
    @ViewById(R.id.enterprise_name)
    TextView companyName;
    @ViewById(R.id.enterprise_industry)
    TextView tvIndustry;
    @ViewById(R.id.enterprise_scale)
    TextView tvScale;
    @ViewById(R.id.enterprise_describle)
    TextView tvDescrible;
    @ViewById(R.id.enterprise_type)
    TextView tvType;
    @ViewById(R.id.companyWelfare)
    TagView tagWelfare;
    @ViewById(R.id.welfareLayout)
    LinearLayout welfareLayout;

    private SimpleImageAware simpleImageAware;

    private CompanyProfile mData;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("企业简介", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {

        // A null result ends the screen before any view is filled.
        mData = Global.getStorageControl().read4Intent(getIntent(), CompanyProfile.class, E_K_Data);
        if (mData == null) {
            Global.showToast("数据错误");
            onBackPressed();
            return;
        } else {
            companyName.setText(mData.companyName);
            simpleImageAware = new SimpleImageAware(logo);
            // Uses the company-logo image options, unlike the home screen, which uses the ordinary
            // picture options.
            ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(mData.logo),
                    simpleImageAware, ImageOptionsConfig.getCompanyLogo());
            String typeStr = mData.companyType;
            String scaleStr = mData.scope;
            tvIndustry.setText(mData.industryName);
            tvScale.setText(scaleStr);
            tvDescrible.setText(mData.content);
            tvType.setText(typeStr);
            String welfare = mData.welfare;
            // Null or empty welfare gives no tags; otherwise commas split it, so "meals,bonus"
            // becomes two tags, and a trailing comma adds none because split drops trailing empty
            // strings.
            String[] strs = TextUtils.isEmpty(welfare) ? new String[0] : welfare.split(",");
            ArrayList<TagView.Tag> tagList = new ArrayList<>();
            for(String str : strs){
                // Every tag gets the color white, parsed from the hex string.
                tagList.add(new TagView.Tag(str, Color.parseColor("#FFFFFF")));
            }
            // With no tags, both the section layout and the tag view are hidden; otherwise the
            // tags are handed to the tag view together with "|".
            if(tagList.isEmpty() || TextUtils.isEmpty(welfare)){
                welfareLayout.setVisibility(View.GONE);
                tagWelfare.setVisibility(View.GONE);
            } else {
                TagView.Tag[] tags = tagList.toArray(new TagView.Tag[tagList
                        .size()]);
                tagWelfare.setTags(tags, "|");
            }
        }
    }

    @Override
    public boolean onMenuClick(int menuId) {

        boolean rst = false;
        // The back item set up in initTitle closes the screen; any other id falls through to
        // BaseActivity.
        if (menuId == R.id.backMenu) {
            onBackPressed();
            rst = true;
        } else {
            rst = super.onMenuClick(menuId);
        }
        return rst;

    }

}

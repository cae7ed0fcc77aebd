/*
 * Shows a company's home screen. It reads a company id from the launching Intent and fetches the
 * company profile from the server while a loading mask covers the screen. It then fills in the
 * logo, the name and a combined industry, type and scope line. The fetched profile is kept in a
 * field and passed on in the Intent when one of four sections (profile, contact, recruitment,
 * comments) is tapped; until the fetch succeeds those taps do nothing. A missing id, a failed
 * request, a nonzero retcode or a null profile shows a toast and closes the screen through
 * onBackPressed.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.GetPopCompanyRequest;
import com.sellavio.app.mode.remote.result.GetPopCompanyResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.CompanyProfile;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_enterprise_home)
public class EnterpriseHomeActivity extends BaseActivity {

    /**
     * Intent extra key that holds the company id as an int.
     */
    public final static String E_K_Data = "E_K_Data";

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;
    @ViewById(R.id.ivCompanyIcon)
    ImageView ivCompanyIcon;
    @ViewById(R.id.tvCompanyName)
    TextView tvCompanyName;
    @ViewById(R.id.tvCompanyInfo)
    TextView tvCompanyInfo;

    @Inject
    NormalActionBar actionBar;

    private int companyId;

    private SimpleImageAware simpleImageAware;

    private CompanyProfile profile;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("企业首页", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // Setting a click listener makes the mask clickable, so it consumes touches while loading
        // instead of passing them to the views beneath it.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        // A missing Intent or extra yields -1, which the check below rejects; an id of 0 passes
        // this check.
        companyId = getIntent() != null ? getIntent().getIntExtra(E_K_Data, -1) : -1;
        if (companyId < 0) {
            Global.showToast("数据错误");
            onBackPressed();
            return;
        } else {
            checkDataUpdate();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    /**
     * 检查数据更新
     */
    private void checkDataUpdate(){
        // Only a positive id sends a request; for 0 nothing is fetched and the mask stays shown.
        if (companyId > 0){
            GetPopCompanyRequest request = new GetPopCompanyRequest();
            request.companyId = companyId;
            Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<GetPopCompanyResult>(GetPopCompanyResult.class, getActivityLifeHandle()) {
                @Override
                public void onFinish(boolean isCancel, boolean isSuccess, GetPopCompanyResult getPopCompanyResult, String errMsg) {
                    // Results that arrive after the activity is destroyed, or for a cancelled
                    // request, are dropped before any view is touched.
                    if (EnterpriseHomeActivity.this.getActivityLifeHandle().isDestroyed() || isCancel) {
                        return;
                    }
                    ViewUtils.goneView(llLoadingMask);
                    if (isSuccess && getPopCompanyResult != null) {
                        // A retcode of 0 means success; any other code shows the server's
                        // errorMessage and leaves the screen.
                        if (getPopCompanyResult.retcode == 0) {
                            profile = getPopCompanyResult.companyProfile;
                            fillView(profile != null ? profile : null);
                        } else {
                            Global.showToast(getPopCompanyResult.errorMessage);
                            EnterpriseHomeActivity.this.onBackPressed();
                        }
                    } else {
                        Global.showToast(errMsg);
                        EnterpriseHomeActivity.this.onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * 填充显示数据
     *
     * @param profile
     */
    private void fillView(CompanyProfile profile){
        if (profile == null) {
            Global.showToast("数据错误");
            onBackPressed();
            return;
        }
        tvCompanyName.setText(profile.companyName);
        simpleImageAware = new SimpleImageAware(ivCompanyIcon);
        ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(profile.logo),
                simpleImageAware, ImageOptionsConfig.getOrdinaryPic());
        String typeStr = profile.companyType;
        String scaleStr = profile.scope;
        // %S uppercases each argument and prints null as NULL, so industry "it", type "private"
        // and scope "50" give "IT|PRIVATE|50".
        tvCompanyInfo.setText(String.format("%1$S|%2$S|%3$S", profile.industryName, typeStr, scaleStr));
    }

    /**
     * 企业简介
     */
    @Click(R.id.enterprise_home_profile)
    void enterpriseProfile(){
        // EnterpriseProfileActivity.E_K_Data equals the "ekData" literal that the other three
        // sections pass, so all four targets receive the profile under the same key.
        goActivity(EnterpriseProfileActivity_.class, EnterpriseProfileActivity.E_K_Data);
    }

    /**
     * 企业联系方式
     */
    @Click(R.id.enterprise_home_contact)
    void enterpriseContact(){
        goActivity(EnterpriseContactActivity_.class, "ekData");
    }

    /**
     * 企业招聘广告
     */
    @Click(R.id.enterprise_home_recruit)
    void enterpriseRecruit(){
        goActivity(EnterpriseRecruitActivity_.class, "ekData");
    }

    /**
     * 企业网友评论
     */
    @Click(R.id.enterprise_home_comments)
    void enterpriseComments(){
        goActivity(EnterpriseCommentsActivity_.class, "ekData");
    }

    /**
     * Handles the back item added in initActionBar; other ids go to BaseActivity.
     */
    @Override
    public boolean onMenuClick(int menuId){
        boolean rst = false;
        if (menuId == R.id.backMenu) {
            onBackPressed();
            rst = true;
        } else {
            rst = super.onMenuClick(menuId);
        }
        return rst;
    }

    /**
     * activity跳转
     * @param activityClass
     * @param ekData
     */
    private void goActivity(Class activityClass, String ekData){
        // Before the fetch succeeds, profile is null and the tap is ignored; otherwise the profile
        // is written into the Intent under the given key.
        if (profile != null && profile instanceof CompanyProfile){
            Intent i = new Intent(this, activityClass);
            Global.getStorageControl().write2Intent(i, profile, ekData);
            startActivity(i);
        }
    }

}

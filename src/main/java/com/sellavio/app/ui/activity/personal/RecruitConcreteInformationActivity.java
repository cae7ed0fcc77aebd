/*
 * Shows the details of one job posting. initContent reads the job id from the launching intent,
 * and checkDataUpdate fetches that job through requestWhenLogon. fillRecruitmentData then writes
 * each field into its view, using placeholder text when a field has no value. The click handlers
 * depend on state saved by the fetch: applyPosition sends the stored recruit, and goEnterpriseHome
 * sends companyId. Both keep their initial values (null and 0) until a fetch returns retCode 0.
 * Favoriting a job uses a separate request and one loading dialog that is reused across requests.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.net.Request4FavoriteJob;
import com.sellavio.app.mode.remote.request.GetRecruitmentInfoRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.GetRecruitmentInfoResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.view.TagView;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.RecruitInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_recruit_concrete_infomation)
public class RecruitConcreteInformationActivity extends BaseActivity {

    /**
     * Key of the int extra that carries the job id. A missing extra reads as -1.
     */
    public static final String E_K_Data = "ekData";

    /**
     * Job id taken from the intent, with -1 meaning it was absent. It is the only condition
     * checked by applyPosition and is sent unchanged as the id of the favorite request.
     */
    private int ID;

    @ViewById(R.id.tvWorkType)
    TextView tvWorkType;// 工作类型

    @ViewById(R.id.tvDiploma)
    TextView tvDiploma;// 最低学历

    @ViewById(R.id.tvMajor)
    TextView tvMajor;// 专业要求

    @ViewById(R.id.ivActionShare)
    ImageView shareBtn;

    @ViewById(R.id.tvEnterpriseName)
    TextView tvEnterpriseName;// 公司名称

    @ViewById(R.id.tvPositionCat)
    TextView tvPositionCat;// 职位类别

    @ViewById(R.id.tvDepartment)
    TextView tvDepartment;// 所属部门

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @ViewById(R.id.tvWorkPlace)
    TextView tvWorkPlace;// 工作地点

    @ViewById(R.id.tvSalary)
    TextView tvSalary;// 职位薪资

    @ViewById(R.id.ctvActionCollection)
    CheckedTextView ctvActionCollection;

    @ViewById(R.id.tvManageExp)
    TextView tvManageExp;// 管理经验

    @ViewById(R.id.tvContact)
    TextView tvContact;// 联系人

    @ViewById(R.id.tvTitle)
    TextView tvTitle;// 职位名称

    @ViewById(R.id.tvCertificate)
    TextView tvCertificate;// 所需证书

    @ViewById(R.id.tvCollegeType)
    TextView tvCollegeType;// 全日制非全日制

    @ViewById(R.id.tvPostTime)
    TextView tvPostTime;// 发布时间

    @ViewById(R.id.tvDescrible)
    TextView tvDescrible;// 职位描述

    @ViewById(R.id.apply_position)
    Button btnApply;// 发送简历

    @ViewById(R.id.tagWelfare)
    TagView tagWelfare;// 其他福利

    @ViewById(R.id.tvRecruitmentCount)
    TextView tvRecruitmentCount;// 报名人数

    @ViewById(R.id.tvRecruitNum)
    TextView tvRecruitNum;// 招聘人数

    @ViewById(R.id.tvContactTel)
    TextView tvContactTel;// 联系电话

    @ViewById(R.id.contentLayout)
    ScrollView contentLayout;

    @ViewById(R.id.tvContactMail)
    TextView tvContactMail;// 联系邮箱

    @ViewById(R.id.enterprise_icon)
    ImageView enterpriseIcon;

    /**
     * Last job received with retCode 0. It is written into the resume screen's intent by
     * applyPosition.
     */
    private RecruitInfo recruit;

    private SimpleImageAware simpleImageAware;

    /**
     * One dialog shared by all favorite requests. findOrNewLoadingTip creates it on first use.
     */
    private MaterialDialog materialDialog;

    /**
     * Copied from the fetched job in fillRecruitmentData. It stays 0 until a fetch succeeds.
     */
    private int companyId;

    @AfterViews
    void initContent() {
        // The mask stays visible until the fetch callback hides it. A cancelled request returns
        // before that, leaving the mask shown.
        ViewUtils.showView(llLoadingMask);
        ID = getIntent().getIntExtra(E_K_Data, -1);
        if (ID == -1) {
            Global.showToast("数据错误");
            finish();
        }
        checkDataUpdate();
    }

    /**
     * Builds a request keyed by ID and sends it once the user is logged on. The callback is tied
     * to this activity's life handle.
     */
    private void checkDataUpdate() {
        GetRecruitmentInfoRequest request = new GetRecruitmentInfoRequest();
        request.jobId = ID;
        Global.getNewRemoteClient()
                .requestWhenLogon(request,
                        new SimpleActivityGsonResultHandle<GetRecruitmentInfoResult>(
                                GetRecruitmentInfoResult.class, getActivityLifeHandle()) {

                            @Override
                            public void onFinish(boolean isCancel, boolean isSuccess,
                                                 GetRecruitmentInfoResult result, String errMsg) {
                                // If the activity is no longer available, the result is dropped so
                                // that views of a closed screen are not touched.
                                if (!RecruitConcreteInformationActivity.this.getActivityLifeHandle().isAvailable()) {
                                    return;
                                }
                                if (isCancel) {
                                    return;
                                }
                                // The mask is hidden on both success and failure, so either the
                                // content or an error toast becomes visible.
                                ViewUtils.goneView(llLoadingMask);
                                if (isSuccess && result != null) {
                                    // Only retCode 0 fills the screen. Any other code hides the
                                    // content and shows the server's errorMessage.
                                    if (result.retCode == 0) {
                                        recruit = result.job;
                                        fillRecruitmentData(recruit);
                                    } else {
                                        invisiblity();
                                        Global.showToast(result.errorMessage);
                                    }
                                } else {
                                    // Reached when the request failed or returned no result. The
                                    // handler's errMsg is shown instead.
                                    invisiblity();
                                    Global.showToast(errMsg);
                                }
                            }
                        });

    }

    /**
     * Hides the content along with the favorite and share actions, so neither acts on a job that
     * never loaded.
     */
    private void invisiblity() {
        contentLayout.setVisibility(View.INVISIBLE);// 无数据时隐藏内容和操作按钮
        ctvActionCollection.setVisibility(View.INVISIBLE);
        shareBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Does nothing for a null job. The fallbacks use two different tests. TextUtils.isEmpty treats
     * null and "" alike. The == null checks on type, education, isFull and major only catch null,
     * so an empty string for those fields shows as blank text.
     */
    private void fillRecruitmentData(RecruitInfo job) {
        if (job != null) {
            companyId = job.companyId;
            tvTitle.setText(job.jobName);
            tvPostTime.setText(TextUtils.isEmpty(job.publishTime) ? "未知" : job.publishTime);

            tvPositionCat.setText(job.positionCategory);
            tvWorkPlace.setText(TextUtils.isEmpty(job.areaName) ? "待定" : job.areaName);
            tvDepartment.setText(TextUtils.isEmpty(job.department) ? "待定" : job.department);
            tvRecruitNum.setText(TextUtils.isEmpty(job.quantity) ? "待定" : job.quantity);
            tvSalary.setText(TextUtils.isEmpty(job.salary) ? "面议" : job.salary);
            tvWorkType.setText(job.type == null ? "不限" : job.type);

            tvDiploma.setText(job.education == null ? "不限" : job.education);
            tvCollegeType.setText(job.isFull == null ? "不限" : job.isFull);
            tvMajor.setText(job.major == null ? "不限" : job.major);
            tvCertificate.setText(TextUtils.isEmpty(job.cert) ? "不限" : job.cert);
            tvManageExp.setText(TextUtils.isEmpty(job.isManage) ? "不限" : job.isManage);
            tvDescrible.setText(TextUtils.isEmpty(job.workContent) ? "该职位还没有职位描述" : job.workContent);
            tvContact.setText(TextUtils.isEmpty(job.linkMan) ? "未知" : job.linkMan);
            tvContactMail.setText(TextUtils.isEmpty(job.linkMail) ? "未知" : job.linkMail);
            tvContactTel.setText(TextUtils.isEmpty(job.linkTel) ? "未知" : job.linkTel);

            // A new wrapper is made on each fill. RemoteConfig turns the stored logo path into the
            // URL that ImageLoader loads.
            simpleImageAware = new SimpleImageAware(enterpriseIcon);
            ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(job.companyLogo),
                    simpleImageAware, ImageOptionsConfig.getCompanyLogo());
            tvEnterpriseName.setText(job.companyName);

            // The applicant count is hidden every time a job is filled.
            tvRecruitmentCount.setVisibility(View.GONE);
            // 添加福利标签
            String welfare = job.welfare;
            // Splits on commas, where String.split drops trailing empty pieces. "A,B" gives tags A
            // and B, "A," gives only A, ",A" gives an empty tag then A, and "," gives no tags at
            // all.
            String[] strs = TextUtils.isEmpty(welfare) ? new String[0] : welfare.split(",");
            ArrayList<TagView.Tag> tagList = new ArrayList<TagView.Tag>();
            for (String item : strs) {
                tagList.add(new TagView.Tag(item, Color.parseColor("#0099CC")));
            }

            // When the split yields nothing, for example for "," or an empty welfare, a single
            // placeholder tag is shown instead.
            if (!tagList.isEmpty() && !TextUtils.isEmpty(welfare)) {
                TagView.Tag[] tagsArray = tagList.toArray(new TagView.Tag[tagList.size()]);
                tagWelfare.setTags(tagsArray, " ");
            } else {
                TagView.Tag[] tags = new TagView.Tag[1];
                TagView.Tag tag = new TagView.Tag("该公司没有任何福利", Color.parseColor("#0099CC"));
                tags[0] = tag;
                tagWelfare.setTags(tags, " ");
            }

        }

    }

    /**
     * Passes the stored recruit through storage control under the key "e_k_data". The ID check
     * does not require a completed fetch.
     */
    @Click(R.id.apply_position)
    void applyPosition() {
        if (ID != -1) {
            Intent i = new Intent(RecruitConcreteInformationActivity.this, SendResumeActivity_.class);
            Global.getStorageControl().write2Intent(i, recruit, "e_k_data");
            startActivity(i);
        }

    }

    /**
     * Sends the job title plus a fixed text through the system share chooser, titled with the app
     * name.
     */
    @Click(R.id.ivActionShare)
    void share() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND); // 启动分享发送的属性
        intent.setType("text/plain"); // 分享发送的数据类型
        String msg = "汇聘网 ,诚信平台 ,职位" + tvTitle.getText().toString() + "www.recruit-portal.example"; // 分享的内容
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        // Starts the chooser as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.app_name)));// 目标应用选择对话框的标题
    }

    @Click(R.id.goBack)
    void back() {
        onBackPressed();
    }

    @Click(R.id.enterprise)
    void goEnterpriseHome() {
        Intent i = new Intent(RecruitConcreteInformationActivity.this, EnterpriseHomeActivity_.class);
        // Uses the literal key "E_K_Data", not the value of the E_K_Data constant.
        i.putExtra("E_K_Data", companyId);
        startActivity(i);
    }

    @Click(R.id.ctvActionCollection)
    void doCollectionChanged() {
        // Acts only while unchecked. The box is checked before the server replies, and no branch
        // below clears it, so later clicks do nothing.
        if (!ctvActionCollection.isChecked()) {
            materialDialog = findOrNewLoadingTip();
            materialDialog.show();

            // The guard above makes this always set the box to checked.
            ctvActionCollection.setChecked(!ctvActionCollection.isChecked());

            Request4FavoriteJob request = new Request4FavoriteJob();
            request.uid = Global.getUserController().getUserId();
            request.id = ID;
            Global.getNewRemoteClient().requestWhenLogon(request,
                    new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class,
                            getActivityLifeHandle()) {
                        @Override
                        public void onFinish(boolean isCancel, boolean isSuccess,
                                             BaseResult result, String errMsg) {
                            if (!RecruitConcreteInformationActivity.this.getActivityLifeHandle().isAvailable()) {
                                return;
                            }
                            if (isCancel) {
                                return;
                            }

                            if (isSuccess && result != null) {
                                if (result.retCode == 0) {
                                    // On success, shows a confirmation in the same dialog, then a
                                    // one-shot Timer dismisses it 1000 ms later.
                                    materialDialog.setContent("收藏成功");
                                    new Timer().schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            materialDialog.dismiss();
                                        }
                                    }, 1000);
                                } else {
                                    // On any failure, the dialog is closed at once and the error
                                    // shown as a toast.
                                    if (materialDialog != null) {
                                        materialDialog.dismiss();
                                    }
                                    Global.showToast(result.errorMessage);
                                }
                            } else {
                                if (materialDialog != null) {
                                    materialDialog.dismiss();
                                }
                                Global.showToast(errMsg);
                            }
                        }
                    });

        }
    }

    /**
     * Returns the shared dialog, building a non-cancelable one on the first call. The loading text
     * is reset on every call because a success overwrites it.
     */
    public MaterialDialog findOrNewLoadingTip() {
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(this).cancelable(false).build();
        }
        materialDialog.setContent("收藏中...");

        return materialDialog;
    }
}

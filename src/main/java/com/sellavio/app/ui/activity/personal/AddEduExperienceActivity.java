/*
 * A form screen that collects a school name, start and end months, a diploma level, a full-time
 * type, a major and a free-text description, then submits them as one NewEducationRequest. The
 * diploma and full-time option lists are fetched from the server on the first tap of their rows
 * and cached in SelectorData fields. Each list is handed to SimpleSelectorActivity_ for a result,
 * and onActivityResult swaps the cached list for the returned selection. Save reads the views and
 * those selections. One lazily built progress dialog is shared by the loads and the save.
 */
package com.sellavio.app.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.SimpleResultHandle;
import com.sellavio.app.mode.remote.net.Request4Common;
import com.sellavio.app.mode.remote.request.NewEducationRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.view.DoubleDatePickerDialog;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.NumberUtils;
import com.sellavio.app.vo.DicComInfo;
import com.sellavio.app.vo.SelectorData;
import com.sellavio.app.vo.helper.SelectorDataHelper;

import java.io.Serializable;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.joda.time.DateTime;

/**
 * Layout inflation, view lookup and click wiring are done by the AddEduExperienceActivity_
 * subclass, which calls back into the package-private handlers below.
 */
@EActivity(R.layout.activity_add_edu_experience)
public class AddEduExperienceActivity extends BaseActivity {

    /**
     * Assigned through the Dagger adapter's injectMembers; the subclass calls loadObjectGraph
     * before initActionBar, so it is set by the time initActionBar uses it.
     */
    @Inject
    NormalActionBar actionBar;

    /**
     * Runs from the subclass's onViewChanged after the views are bound, so it runs again whenever
     * setContentView is called.
     */
    @AfterViews
    void initActionBar() {
        actionBar.initTitle("添加教育经历", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @ViewById(R.id.tvDiplomaShower)
    TextView tvDiplomaShower;

    @ViewById(R.id.tvEndTimeShower)
    TextView tvEndTimeShower;

    @ViewById(R.id.etSchoolName)
    EditText etSchoolName;

    @ViewById(R.id.tvIsFullShower)
    TextView tvIsFullShower;

    @ViewById(R.id.tvMajorShower)
    TextView tvMajorShower;

    @ViewById(R.id.remark_content)
    TextView remark_content;
    @ViewById(R.id.tvStartTimeShower)
    TextView tvStartTimeShower;

    /**
     * Null until the first load; afterwards holds either the full option list from the server or
     * the selection returned by the selector.
     */
    private SelectorData mDiplomaSelectorData;

    /**
     * Only ever set from the major picker's result; while null, save sends major 0.
     */
    private SelectorData mMajorSelectorData;

    @Click(R.id.start_time)
    void startTime() {
        // Joda months run 1 to 12 and the picker's month is zero-based, hence the minus one when
        // opening the dialog.
        DateTime today = DateTime.now();
        DoubleDatePickerDialog.OnDateSetListener dateSetListener = new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only year and month are kept, with the picker's zero-based month moved up by one
                // and padded; year 5 with monthOfYear 8 gives 0005-09.
                tvStartTimeShower.setText(String.format("%1$04d-%2$02d", year, monthOfYear + 1));
            }
        };
        DoubleDatePickerDialog datePickerDialog = new DoubleDatePickerDialog(this, 0,
                dateSetListener,
                today.getYear(),
                today.getMonthOfYear() - 1,
                today.getDayOfMonth(), false);
        datePickerDialog.show();
    }

    @Click(R.id.end_time)
    void endTime() {
        // Same flow as startTime, but it writes into the end-time view.
        DateTime today = DateTime.now();
        DoubleDatePickerDialog.OnDateSetListener dateSetListener = new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tvEndTimeShower.setText(String.format("%1$04d-%2$02d", year, monthOfYear + 1));
            }
        };
        DoubleDatePickerDialog datePickerDialog = new DoubleDatePickerDialog(this, 0,
                dateSetListener,
                today.getYear(),
                today.getMonthOfYear() - 1,
                today.getDayOfMonth(), false);
        datePickerDialog.show();
    }

    /**
     * A second tap reuses the cached data, so the server is asked at most once while that field is
     * non-null.
     */
    @Click(R.id.education)
    void education() {
        if (mDiplomaSelectorData != null)
            goSelectDiploma(mDiplomaSelectorData);
        else {
            findOrNewLoadingTip().show();
            asyncLoadDiploma4DB();
        }
    }

    /**
     * On ret_code 0 the whole JSON is reparsed into DicComInfo and its eduList becomes the
     * selector data; a non-zero code toasts the server's error_message and a failed request toasts
     * errorMessage.
     */
    void asyncLoadDiploma4DB() {
        Request4Common request4Common = new Request4Common();
        Global.getNewRemoteClient().requestWhenLogon(request4Common, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean isOK, JSONObject result, String errorMessage) {
                // Dismissed before branching, so the spinner closes whatever the outcome.
                dismissLoadingTipIfHave();
                if(isOK && result != null) {
                    if(result.getInteger("ret_code").intValue()==0) {
                        DicComInfo bean = GsonUtils.parsing(result.toString(), DicComInfo.class);
                        goSelectDiploma(SelectorDataHelper.assemblyDBeanDicSeekJobStatus(bean.dicCom.eduList));
                    }else {
                        Global.showToast(result.get("error_message").toString());
                    }
                }else {
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * The subclass posts this to the main looper, so the network callback may call it from any
     * thread.
     */
    @UiThread
    void goSelectDiploma(SelectorData data) {
        if (getActivityLifeHandle().isDestroyed())
            return;
        dismissLoadingTipIfHave();
        // Cached before the interactivity check, so data that arrives while the screen is in the
        // background is still reused on the next tap.
        mDiplomaSelectorData = data;
        // No selector is launched unless the screen is interactive; a destroyed screen is skipped
        // entirely above.
        if (getActivityLifeHandle().isInteractive()) {
            if (mDiplomaSelectorData == null) {
                Global.showToast("数据错误！");
            } else {
                Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                // The picker returns its choice under ekSelectedData, which onActivityResult reads
                // for this request code.
                intent.putExtra("ekSelectorData", mDiplomaSelectorData);
                startActivityForResult(intent, RequestCodeDiplomaSelect);
            }
        }
    }

    /**
     * Same lifecycle as mDiplomaSelectorData, filled from edutypeList.
     */
    private SelectorData mIsFullSelectorData;
    @Click(R.id.is_full)
    void isFull() {
        if(mIsFullSelectorData != null)
            goSelectIsFull(mIsFullSelectorData);
        else {
            findOrNewLoadingTip().show();
            asyncLoadIsFull4DB();
        }
    }

    /**
     * Same request and handling as asyncLoadDiploma4DB; only the list taken from dicCom differs.
     */
    void asyncLoadIsFull4DB() {
        Request4Common request4Common = new Request4Common();
        Global.getNewRemoteClient().requestWhenLogon(request4Common, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean isOK, JSONObject result, String errorMessage) {
                dismissLoadingTipIfHave();
                if(isOK && result != null) {
                    if(result.getInteger("ret_code").intValue()==0) {
                        DicComInfo bean = GsonUtils.parsing(result.toString(), DicComInfo.class);
                        goSelectIsFull(SelectorDataHelper.assemblyDBeanDicSeekJobStatus(bean.dicCom.edutypeList));
                    }else {
                        Global.showToast(result.get("error_message").toString());
                    }
                }else {
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Mirror of goSelectDiploma for the full-time list, using RequestCodeIsFull.
     */
    @UiThread
    void goSelectIsFull(SelectorData data) {
        if (getActivityLifeHandle().isDestroyed())
            return;
        dismissLoadingTipIfHave();
        mIsFullSelectorData = data;
        if (getActivityLifeHandle().isInteractive()) {
            if (mIsFullSelectorData == null) {
                Global.showToast("数据错误！");
            } else {
                Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                intent.putExtra("ekSelectorData", mIsFullSelectorData);
                startActivityForResult(intent, RequestCodeIsFull);
            }
        }
    }

    /**
     * Both the row and the description text itself open the editor, seeded with the current
     * description.
     */
    @Click({R.id.major_description, R.id.remark_content})
    void majorDescription() {
        Intent intent = new Intent(this, MajorDescriptionActivity_.class);
        intent.putExtra("E_K_MajorDescription",remark_content.getText().toString());
        startActivityForResult(intent,RequestCodeMajorRemark);
    }

    /**
     * Passes the current major selection, which may be null on first use, and the displayed name
     * so the picker can restore them.
     */
    @Click(R.id.major)
    void major() {
        Intent intent = new Intent(this, MajorSelectActivity_.class);
        intent.putExtra("E_K_SelectorData", mMajorSelectorData);
        intent.putExtra("E_K_MajorName", tvMajorShower.getText().toString());
        startActivityForResult(intent,RequestCodeMajor);
    }


    /**
     * Back and save are the menu items set up in initActionBar; other ids fall through to the base
     * class.
     */
    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        } else if (menuId == R.id.saveMenu) {
            saveEducationInfo();
            return true;
        }
        return super.onMenuClick(menuId);
    }

    public void saveEducationInfo(){
        // findOrNewLoadingTip resets the title and content to the loading texts, so the save texts
        // must be set after this call.
        MaterialDialog mLoadingDialog = findOrNewLoadingTip();
        mLoadingDialog.setTitle("正在保存...");
        mLoadingDialog.setContent("请稍候，正在保存相关信息...");
        mLoadingDialog.show();

        NewEducationRequest request = new NewEducationRequest();
        request.userId = Global.getUserController().getUserId();
        request.resumeId = Global.getUserController().getResumeId();
        request.mname = "edu";
        request.name = etSchoolName.getText().toString();
        // Falls back to 0 when no diploma data has ever been loaded or selected.
        request.grade = mDiplomaSelectorData ==null ? 0 : NumberUtils.toInt(mDiplomaSelectorData.findRadioSelectedChild(),0);
        // The dates are sent as the displayed yyyy-MM text, or empty if no month was picked.
        request.startTime = tvStartTimeShower.getText().toString();
        request.endTime =tvEndTimeShower.getText().toString();
        request.speciality = tvMajorShower.getText().toString();
        request.major = mMajorSelectorData == null ? 0 : NumberUtils.toInt(mMajorSelectorData.findRadioSelectedChild(),0);
        request.content = remark_content.getText().toString();
        // Unlike grade and major, the default when nothing was loaded is 1, not 0.
        request.type = mIsFullSelectorData == null ? 1 : NumberUtils.toInt(mIsFullSelectorData.findRadioSelectedChild(),0);
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class,
                getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isOK, BaseResult result, String errorMessage) {
                // If the screen is gone or the request was cancelled, the handler returns before
                // dismissing the dialog.
                if(!AddEduExperienceActivity.this.getActivityLifeHandle().isAvailable())
                    return;
                if(isCancel)
                    return;
                dismissLoadingTipIfHave();
                if(isOK && result != null) {
                    // On success the toast is shown and the screen closes through onBackPressed; a
                    // non-zero retCode keeps the form open.
                    if(result.retCode==0) {
                        Global.showToast("保存成功！");
                        onBackPressed();
                    }else {
                        Global.showToast(result.errorMessage);
                    }
                }else {
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * The four request codes let onActivityResult tell the child screens apart.
     */
    public final static int RequestCodeMajor = 103;
    public final static int RequestCodeMajorRemark = 104;
    public final static int RequestCodeDiplomaSelect = 101;
    public final static int RequestCodeIsFull = 102;
    /**
     * Each branch acts only on RESULT_OK, so a cancelled child screen leaves the current values
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodeDiplomaSelect) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or an extra of another type is ignored, and the previous
                // selection is kept.
                Serializable ekSelectedData = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if (ekSelectedData != null && ekSelectedData instanceof SelectorData) {
                    // The returned selection replaces the cached option list, so the next tap
                    // opens the selector with this selection.
                    mDiplomaSelectorData = (SelectorData) ekSelectedData;
                    tvDiplomaShower.setText(mDiplomaSelectorData.extractChildrenName());
                }
            }
        }else if (requestCode == RequestCodeIsFull) {
            if (resultCode == Activity.RESULT_OK) {
                Serializable ekSelectedData = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if (ekSelectedData != null && ekSelectedData instanceof SelectorData) {
                    mIsFullSelectorData = (SelectorData) ekSelectedData;
                    tvIsFullShower.setText(mIsFullSelectorData.extractChildrenName());
                }
            }
        }else if(requestCode == RequestCodeMajorRemark) {
            if(resultCode == Activity.RESULT_OK) {
                String majorRemark = data == null ? null : data.getStringExtra("R_K_MajorDescription");
                // A RESULT_OK without data sets the text to null.
                remark_content.setText(majorRemark);
            }
        }else if (requestCode == RequestCodeMajor) {
            if(resultCode == Activity.RESULT_OK) {
                // If no selection comes back, the previous major data is kept, but the name below
                // is still applied.
                Serializable ekSelectedData = data == null ? null : data.getSerializableExtra("R_K_SelectedData");
                if (ekSelectedData != null && ekSelectedData instanceof SelectorData) {
                    mMajorSelectorData = (SelectorData) ekSelectedData;
                }
                String majorName = data == null ? null : data.getStringExtra("R_K_MajorName");
                // An empty returned name falls back to the names of the selected children; if
                // there is no major data either, the view is set to null or empty.
                if(TextUtils.isEmpty(majorName) && mMajorSelectorData != null)
                    majorName = mMajorSelectorData.extractChildrenName();
                tvMajorShower.setText(majorName);
            }
        }
    }

    /**
     * Built once and reused; the progress style is indeterminate and it cannot be dismissed by the
     * user.
     */
    private MaterialDialog mLoadingDialog;

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null)
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0).cancelable(false)
                    .build();
        // Texts are reset on every call so the save wording doesn't carry over into a later load.
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");
        return mLoadingDialog;
    }

    /**
     * Safe to call before any dialog exists; it does nothing then.
     */
    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }
}

/*
 * Form screen where the user enters one company record: name, employee number, start and end
 * month, and industry, which it then posts to the server. Industry options are fetched over the
 * network on the first tap and cached in mIndustrySelectorData. They go to a selector screen, and
 * its reply replaces the cache and fills the industry label. Saving reads every field into a
 * NewCompanyInfoRequest and leaves the screen when the server returns code 0. One MaterialDialog
 * is reused for both loading and saving: findOrNewLoadingTip resets its text and
 * dismissLoadingTipIfHave hides it. Views and clicks are bound by the AddCompanyInfoActivity_
 * subclass.
 */
package com.sellavio.app.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.SimpleResultHandle;
import com.sellavio.app.mode.remote.net.Request4Industry;
import com.sellavio.app.mode.remote.request.NewCompanyInfoRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.view.DoubleDatePickerDialog;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.NumberUtils;
import com.sellavio.app.vo.DicInfo;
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

/** 添加公司信息 */
@EActivity(R.layout.activity_add_company_info)
public class AddCompanyInfoActivity extends BaseActivity {

    /**
     * onActivityResult uses this code to recognise the reply from the industry selector.
     */
    public static final int RequestCodeCompanyIndustry = 1000;

    /**
     * Filled by the Dagger adapter, not by the view binding.
     */
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.etCompanyName)
    EditText etCompanyName;
    @ViewById(R.id.tvStartTimeShower)
    TextView tvStartTimeShower;
    @ViewById(R.id.etEmployeeNumber)
    EditText etEmployeeNumber;
    @ViewById(R.id.tvEndTimeShower)
    TextView tvEndTimeShower;
    @ViewById(R.id.tvCompanyIndustryShower)
    TextView tvCompanyIndustryShower;

    /** 加载提示对话框 */
    private MaterialDialog mLoadingDialog;

    /** 行业选择数据 */
    private SelectorData mIndustrySelectorData;

    /**
     * Runs after view binding. The back and save item ids set here are the ones onMenuClick
     * handles.
     */
    @AfterViews
    void initActionBar(){
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("公司信息", 0);
        actionBar.initLiftItem(R.id.backMenu,0,R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu,0,R.drawable.ic_action_accept);
    }

    @Click(R.id.start_time)
    void startTime() {
        DateTime currTime = DateTime.now();
        DoubleDatePickerDialog.OnDateSetListener onDataSet = new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so month index 2 is shown as "03", and the
                // year is zero-padded to four digits.
                tvStartTimeShower.setText(String.format("%1$04d-%2$02d",year,(month+1)));
            }
        };

        // Opens on today's date. Joda's getMonthOfYear is 1-based, so it is reduced by 1 to match
        // the picker's zero-based month.
        DoubleDatePickerDialog datePickerDialog = new DoubleDatePickerDialog(this,0,
                onDataSet,currTime.getYear(),currTime.getMonthOfYear()-1,currTime.getDayOfMonth(),false);
        datePickerDialog.show();
    }

    @Click(R.id.end_time)
    void endTime() {
        DateTime currTime = DateTime.now();
        DoubleDatePickerDialog.OnDateSetListener onDataSet = new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                tvEndTimeShower.setText(String.format("%1$04d-%2$02d",year,(month+1)));
            }
        };

        // Same as startTime, but the result goes to the end-time label.
        DoubleDatePickerDialog datePickerDialog = new DoubleDatePickerDialog(this,0,
                onDataSet,currTime.getYear(),currTime.getMonthOfYear()-1,currTime.getDayOfMonth(),false);
        datePickerDialog.show();
    }

    @Click(R.id.company_industry)
    void companyIndustry() {
        // Once options are cached, no request is sent. The first tap shows the loading dialog and
        // fetches the options.
        if(mIndustrySelectorData != null)
            goSelectExpectIndustry(mIndustrySelectorData);
        else {
            findOrNewLoadingTip().show();
            asyncLoadListIndustry4DB();
        }
    }

    void asyncLoadListIndustry4DB(){
        Request4Industry request4Industry = new Request4Industry();
        Global.getNewRemoteClient().requestWhenLogon(request4Industry, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, JSONObject jsonResult, String message) {
                // Hides the dialog before checking the outcome, so every branch below leaves it
                // closed.
                dismissLoadingTipIfHave();
                if(isSuccess && jsonResult != null){
                    // A ret_code of 0 means success. Any other code shows the server's
                    // error_message instead of opening the selector.
                    if(jsonResult.getInteger("ret_code") == 0){
                        DicInfo dicInfo = GsonUtils.parsing(jsonResult.toString(), DicInfo.class);
                        SelectorData selectorData = SelectorDataHelper.assemblyDBeanDicListLocation(dicInfo.itemList,SelectorData.Type.Radio);

                        // Goes through the generated override, which posts the call to the main
                        // thread.
                        AddCompanyInfoActivity.this.goSelectExpectIndustry(selectorData);
                    }else
                        Global.showToast(jsonResult.get("error_message").toString());
                }else
                    Global.showToast(message);
            }
        });
    }

    @UiThread
    void goSelectExpectIndustry(SelectorData selectorData){
        // The network reply can arrive after the screen has been destroyed. In that case nothing
        // is touched.
        if(getActivityLifeHandle().isDestroyed())
            return;

        dismissLoadingTipIfHave();

        // The data is cached even when the screen is not interactive, so the next tap reuses it. A
        // null value is also stored, which makes the next tap fetch again.
        mIndustrySelectorData = selectorData;
        if(getActivityLifeHandle().isInteractive()) {
            if (mIndustrySelectorData == null) {
                Global.showToast("数据错误！");
                return;
            }

            Intent i = new Intent(this, SimpleSelectorActivity_.class);
            // The selector reads the data under this key and sends its choice back under
            // "ekSelectedData".
            i.putExtra("ekSelectorData", mIndustrySelectorData);
            startActivityForResult(i, RequestCodeCompanyIndustry);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择行业
        if(requestCode == RequestCodeCompanyIndustry && resultCode == Activity.RESULT_OK){
            // A missing intent or a result of the wrong type leaves both the label and the cache
            // unchanged.
            Serializable sr = data == null ? null : data.getSerializableExtra("ekSelectedData");
            if(sr == null || !(sr instanceof SelectorData))
                return;

            SelectorData centerSelectorData = (SelectorData) sr;
            // Keeping the returned data means a reopened selector shows the current choice, and
            // saveCompanyInfo reads the selected child from it.
            mIndustrySelectorData = centerSelectorData;
            tvCompanyIndustryShower.setText(mIndustrySelectorData.extractChildrenName());
        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Returns true for the two items handled here. Any other id goes to BaseActivity.
        if(menuId == R.id.backMenu){
            onBackPressed();
        }else if(menuId == R.id.saveMenu){
            saveCompanyInfo();
        }else
            return super.onMenuClick(menuId);

        return true;
    }

    /** 保存工作经验信息 */
    public void saveCompanyInfo() {
        // findOrNewLoadingTip first sets the loading text. The saving text set next overwrites it,
        // so the order matters.
        MaterialDialog dialog = findOrNewLoadingTip();
        dialog.setTitle("正在保存...");
        dialog.setContent("请稍候，正在保存相关信息...");
        dialog.show();

        NewCompanyInfoRequest request = new NewCompanyInfoRequest();
        request.userId = Global.getUserController().getUserId();
        request.resumeId = Global.getUserController().getResumeId();
        request.mname = "work";

        // If no industry was ever chosen, the field is not set. If the selected child cannot be
        // read as a number, 0 is sent.
        if(mIndustrySelectorData != null)
            request.companyIndustry = NumberUtils.toInt(mIndustrySelectorData.findRadioSelectedChild(),0);
        // Fields are sent as the widgets currently show them. The start and end times are the
        // labels' text, in year-month form once a date has been picked.
        request.companyName = etCompanyName.getText().toString();
        request.employeeId = etEmployeeNumber.getText().toString();
        request.startTime = tvStartTimeShower.getText().toString();
        request.endTime = tvEndTimeShower.getText().toString();

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String message) {
                // Nothing runs once the activity is no longer available. A cancelled request
                // returns before the dialog is dismissed.
                if (AddCompanyInfoActivity.this.getActivityLifeHandle().isAvailable()) {
                    if (isCancel)
                        return;

                    dismissLoadingTipIfHave();
                    if (isSuccess && result != null) {
                        if (result.retCode == 0) {
                            // After a successful save the screen closes. Any other outcome shows a
                            // message and keeps the form open.
                            Global.showToast("保存成功！");
                            //返回上一页
                            AddCompanyInfoActivity.this.onBackPressed();
                        } else
                            Global.showToast(result.errorMessage);
                    } else
                        Global.showToast(message);
                }
            }
        });
    }

    /** 加载提示对话框 */
    private MaterialDialog findOrNewLoadingTip(){
        // Built lazily, once, as an indeterminate progress dialog that the user cannot cancel.
        if(mLoadingDialog == null)
            mLoadingDialog = new MaterialDialog.Builder(this).progress(true,0).cancelable(false).build();

        // The loading text is reset on every call, so the saving text does not carry over into a
        // later industry load.
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");

        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave(){
        if(mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }
}

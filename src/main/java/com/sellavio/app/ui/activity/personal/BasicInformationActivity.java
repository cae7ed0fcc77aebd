/*
 * Shows and edits the basic section of the signed-in user's resume, then sends the edited values
 * back to the server. On start it shows a loading mask and reads the resume from local storage or
 * requests it. The resume is then copied into the form on the UI thread. Living city, hometown and
 * marriage status are each chosen in a separate selector activity whose option data is fetched
 * once per screen, kept in a field, and replaced by the returned selection. Saving builds one
 * update request from the loaded resume, the form fields, those three selections and a sex code
 * looked up by name, and closes the screen once the server accepts it.
 */
package com.sellavio.app.ui.activity.personal;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ProfileApplication;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.SimpleResultHandle;
import com.sellavio.app.mode.remote.net.GetResumeResult;
import com.sellavio.app.mode.remote.net.LoadFinishListener;
import com.sellavio.app.mode.remote.net.Request4Common;
import com.sellavio.app.mode.remote.net.Request4Location;
import com.sellavio.app.mode.remote.net.Request4ResumeManager;
import com.sellavio.app.mode.remote.request.Request4UpdateBasicInfo;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.app.SellavioApplication;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.NumberUtils;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.DicComInfo;
import com.sellavio.app.vo.DicCommonItem;
import com.sellavio.app.vo.DicInfo;
import com.sellavio.app.vo.SelectorData;
import com.sellavio.app.vo.bean.ResumeBase;
import com.sellavio.app.vo.helper.SelectorDataHelper;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.joda.time.DateTime;

@EActivity(R.layout.activity_basic_information)
public class BasicInformationActivity extends BaseActivity implements LoadFinishListener {
    /**
     * The three request codes tell the selector results apart in onActivityResult, so each must
     * stay distinct.
     */
    private static final int RequestCodeHometown = 100;
    private static final int RequestCodeNowHome = 101;
    private static final int RequestCodeMarriageStatus = 102;

    /**
     * The item ids set on this bar, backMenu and saveMenu, are the ones onMenuClick dispatches on.
     */
    @Inject
    NormalActionBar           actionBar;
    /**
     * The mask covers the form during the first load, and a click listener is set on it so taps
     * land on the mask instead of the fields below.
     */
    @ViewById(R.id.llLoadingMask)           View           llLoadingMask;
    @ViewById(R.id.etUserRealName)          EditText       etUserRealName;
    @ViewById(R.id.rbSexMan)                RadioButton    rbSexMan;
    @ViewById(R.id.rbSexwoman)              RadioButton    rbSexwoman;
    @ViewById(R.id.etIdnumber)              EditText       etIdnumber;
    @ViewById(R.id.tvBirthdayShower)        TextView       tvBirthdayShower;
    @ViewById(R.id.etEmailAdd)              EditText       etEmailAdd;
    @ViewById(R.id.etPhone)                 EditText       etPhone;
    @ViewById(R.id.edDeltailAddr)           EditText       edDeltailAddr;
    @ViewById(R.id.etUserInterest)          EditText       etUserInterest;
    @ViewById(R.id.etUserStrengths)         EditText       etUserStrengths;
    @ViewById(R.id.tvUserNowHome)           TextView       tvUserNowHome;
    @ViewById(R.id.tvUserHometown)          TextView       tvUserHometown;
    @ViewById(R.id.tvMarriedStatus)         TextView       tvMarriedStatus;
    @ViewById(R.id.sSelectCertificateType)  Spinner        selectCertificateType;
    /**
     * Stays null until a resume with retCode 0 is parsed; fillUserInfo and saveBasicInformation
     * both branch on whether it is set.
     */
    private ResumeBase mNowUserBasicInfoData = null;
    /**
     * Null means the hometown options are not loaded yet. After a selection it holds the returned
     * SelectorData, so reopening the selector shows the last choice and saving reads its radio
     * selection.
     */
    private SelectorData mHometownSelectorData;
    /**
     * Same role as the hometown field, for the living city.
     */
    private SelectorData mNowHomeSelectorData;
    /**
     * Same role as the hometown field, for marriage status.
     */
    private SelectorData mMarriageStatusSelectorData;

    /**
     * Built on first use by findOrNewLoadingTip and reused by every load and by the save.
     */
    private MaterialDialog mLoadingDialog;

    /**
     * 初始化 ActionBar
     */
    @AfterViews
    void initActionBar(){
        actionBar.initTitle("基本资料", Gravity.NO_GRAVITY);
        actionBar.initLiftItem(R.id.backMenu, Gravity.NO_GRAVITY, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, Gravity.NO_GRAVITY, R.drawable.ic_action_accept);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    /**
     * Holds the parsed "Resume_dict" preference; it is set only when a cached resume is shown.
     */
    private JSONObject jsonObject;

    @AfterViews
    void initContent(){
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        // The mask is shown before getData, so the form stays hidden until fillUserInfo or
        // loadFail hides it.
        ViewUtils.showView(llLoadingMask);

        getData();

    }

    /**
     * Reads the resume cached under "Resume_Info". With no cache the mask is hidden and the resume
     * is requested. A cache that fails to parse, or has retCode 1, triggers a network refresh
     * that reports back through loadFinish or loadFail. Any other cached result is shown directly.
     */
    private void getData(){

        // A null result is treated as "no cached resume".
        byte[] resumeBytes = Global.getStorageControl().read4DataDir("Resume_Info");
        if (resumeBytes == null){
            ViewUtils.goneView(llLoadingMask);
            new Request4ResumeManager(this).getResumeData(this);
        }else {
            // The stored bytes are decoded with the platform default charset before parsing.
            GetResumeResult result = GsonUtils.parsing(new String(resumeBytes), GetResumeResult.class);
            ProfileApplication profileApplication = new ProfileApplication((SellavioApplication) getApplication());
            String dict = profileApplication.getString("Resume_dict", null);
            // A cache that fails to parse, or that has retCode 1, is not shown. Its data reaches
            // the form only through loadFinish, after the network request.
            if (result==null||result.retCode==1){
                new Request4ResumeManager(this).getResumeData(this);
            }else {
                jsonObject =(JSONObject) JSON.parse(dict);
                parseData(result);
            }
        }
    }

    /**
     * Both branches end in fillUserInfo, so the mask is hidden either way. With a non-zero code
     * the toast is shown, and the form is filled from whatever resume is already held. If none is
     * held, only the default birthday is set.
     */
    private void parseData(GetResumeResult result){

        if (result.retCode==0){
            // This is the only place the resume fields are assigned.
            mNowUserBasicInfoData = ((GetResumeResult)result).item.base;
            fillUserInfo();
        }else {
            Global.showToast((result).errorMessage);
            fillUserInfo();
        }


    }

    @Override
    public void loadFinish() {
        // Reads back the same storage key that getData reads. The refreshed resume therefore
        // reaches the form through the stored copy, not through a parameter.
        byte[] resumeBytes = Global.getStorageControl().read4DataDir("Resume_Info");
        GetResumeResult result = GsonUtils.parsing(new String(resumeBytes), GetResumeResult.class);
        parseData(result);
    }

    @Override
    public void loadFail() {
        // Only the mask is hidden here. fillUserInfo is not called, so the form and the
        // certificate spinner stay unset.
        ViewUtils.goneView(llLoadingMask);
    }


    @Background
    void initDataWhitUserBasicInfoData(){
        fillUserInfo();

    }

    @UiThread
    void fillUserInfo(){

        // The spinner offers a single certificate type, so setSelection(0) below is the only
        // possible choice.
        String[] type = {"居民身份证"};
        ArrayAdapter<String> list = new ArrayAdapter<String>(BasicInformationActivity.this, R.layout.lay_simple_spinner_item,type);
        selectCertificateType.setAdapter(list);
        if(mNowUserBasicInfoData != null){
            etUserRealName.setText(mNowUserBasicInfoData.username);
            // The radios are checked by comparing the Chinese label. When sex_cn matches neither
            // label, both stay unchecked, and saving then keeps the resume's gender value.
            boolean isMan = "男".equals(mNowUserBasicInfoData.sex_cn);
            rbSexMan.setChecked(isMan);
            rbSexwoman.setChecked("女".equals(mNowUserBasicInfoData.sex_cn));
            etIdnumber.setText(mNowUserBasicInfoData.idcard);
            tvBirthdayShower.setText(mNowUserBasicInfoData.birthday);
            etEmailAdd.setText(mNowUserBasicInfoData.email);
            etPhone.setText(mNowUserBasicInfoData.mobile);
            edDeltailAddr.setText(mNowUserBasicInfoData.address);
            etUserInterest.setText(mNowUserBasicInfoData.interest);
            etUserStrengths.setText(mNowUserBasicInfoData.special);
            // An empty value is shown as the placeholder "未填写". These three texts are display
            // only: saving reads the SelectorData fields or the resume values, not this text.
            String hometown = TextUtils.isEmpty(mNowUserBasicInfoData.home_city_cn)?"未填写":mNowUserBasicInfoData.home_city_cn;
            tvUserHometown.setText(hometown);
            String nowHome = TextUtils.isEmpty(mNowUserBasicInfoData.living_city_cn)?"未填写":mNowUserBasicInfoData.living_city_cn;
            tvUserNowHome.setText(nowHome);
            String marriedStatus = TextUtils.isEmpty(mNowUserBasicInfoData.is_marry_cn)?"未填写":mNowUserBasicInfoData.is_marry_cn;
            tvMarriedStatus.setText(marriedStatus);
            selectCertificateType.setSelection(0);
        }else {
            DateTime now = DateTime.now();
            // With no resume the birthday defaults to today in yyyy-MM-dd form; the format pads
            // month 3 and day 9 to "03-09".
            tvBirthdayShower.setText(String.format("%1$04d-%2$02d-%3$02d",
                    now.getYear(),now.getMonthOfYear(),now.getDayOfMonth()));
        }
        // The mask is hidden on both the filled path and the empty path.
        ViewUtils.goneView(llLoadingMask);
    }
    @Click(R.id.birthdaybtn)
    void birthdaybtn(){
        DateTime selectedDateTime = null;
        try{
            // The text may hold an unparseable value, such as a blank birthday. Any failure is
            // swallowed and falls through to today's date below.
            selectedDateTime = DateTime.parse(tvBirthdayShower.getText().toString());
        }catch (Throwable e){
        }
        if(selectedDateTime == null){
            selectedDateTime = DateTime.now();
        }
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(
                    DatePicker view,
                    int year,
                    int monthOfYear,
                    int dayOfMonth) {

                // DatePicker months run from 0 to 11, so 1 is added; picking January (0) writes
                // "01".
                tvBirthdayShower.setText(String.format("%1$04d-%2$02d-%3$02d",
                        year,monthOfYear+1,dayOfMonth));
            }
        };
        // The reverse conversion: Joda months run from 1 to 12, so a stored "05" opens the picker
        // at index 4.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                onDateSetListener,
                selectedDateTime.getYear(),
                selectedDateTime.getMonthOfYear()-1,
                selectedDateTime.getDayOfMonth());
        datePickerDialog.show();
    }
    @Click(R.id.PresentAddress)
    void presentAddress(){
        // Option data already fetched is reused. Otherwise the loading dialog is shown and the
        // options are requested.
        if(mNowHomeSelectorData != null){
            goSelectNowHome(mNowHomeSelectorData);
        }else {
            findOrNewLoadingTip().show();
            asyncLoadNowHome4DB();
        }
    }
    void asyncLoadNowHome4DB(){
        // The hometown flow sends the same Request4Location; the two flows differ only in which
        // city they preselect and which field and request code they use.
        Request4Location location = new Request4Location();
        Global.getNewRemoteClient().requestWhenLogon(location, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, JSONObject item, String errMsg) {
                // The dialog is dismissed on every outcome, including failure, so it never stays
                // up.
                dismissLoadingTipIfHave();
                if(isSuccess && item != null){
                    if(item.getInteger("ret_code") == 0){
                        DicInfo result = GsonUtils.parsing(item.toString(), DicInfo.class);
                        // Builds single-choice (Radio) selector data from the location list.
                        SelectorData selectorData = SelectorDataHelper.assemblyDBeanDicListLocation(
                                result.itemList, SelectorData.Type.Radio);
                        if(selectorData != null && mNowUserBasicInfoData != null) {
                            // Preselects the stored city so the selector opens on the user's
                            // current entry; this is skipped when no resume is loaded.
                            selectorData.radioSelect(mNowUserBasicInfoData.livingCity);
                        }
                        // selectorData may be null here. goSelectNowHome then shows "数据错误！" and
                        // stores null, so the next tap fetches the list again.
                        goSelectNowHome(selectorData);
                    }else {
                        Global.showToast(item.get("error_message").toString());
                    }
                }else {
                    Global.showToast(errMsg);
                }
            }
        });
    }

    /**
     * 用户现在居住地
     */
    @UiThread
    void goSelectNowHome(SelectorData nowHomeSelectorData){
        // Returns before touching any field when the activity is gone. If the activity exists but
        // is not interactive, the data is still kept, and the next tap opens the selector without
        // a request.
        if(getActivityLifeHandle().isDestroyed()){
            return;
        }
        dismissLoadingTipIfHave();
        mNowHomeSelectorData = nowHomeSelectorData;
        if(getActivityLifeHandle().isInteractive()){
            if(mNowHomeSelectorData == null){
                Global.showToast("数据错误！");
            }else {
                Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                // The options go out under "ekSelectorData", and the choice comes back under
                // "ekSelectedData" in onActivityResult.
                intent.putExtra("ekSelectorData", mNowHomeSelectorData);
                startActivityForResult(intent, RequestCodeNowHome);
            }
        }
    }
    @Click(R.id.ResidentLocation)
    void residentLocation(){
        if(mHometownSelectorData != null){
            goSelectHometown(mHometownSelectorData);
        }else {
            findOrNewLoadingTip().show();
            asyncLoadHometown4DB();
        }
    }
    /**
     * Loads hometown options the same way asyncLoadNowHome4DB loads living-city options, ending in
     * goSelectHometown.
     */
    void asyncLoadHometown4DB(){
        Request4Location location = new Request4Location();
        Global.getNewRemoteClient().requestWhenLogon(location, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, JSONObject item, String errMsg) {
                dismissLoadingTipIfHave();
                if(isSuccess && item != null){
                    if(item.getInteger("ret_code") == 0){
                        DicInfo result = GsonUtils.parsing(item.toString(), DicInfo.class);
                        SelectorData selectorData = SelectorDataHelper.assemblyDBeanDicListLocation(
                                result.itemList, SelectorData.Type.Radio);
                        if(selectorData != null && mNowUserBasicInfoData != null) {
                            // Hometown preselection uses homeCity, while the living-place flow
                            // above uses livingCity.
                            selectorData.radioSelect(mNowUserBasicInfoData.homeCity);
                        }
                        goSelectHometown(selectorData);
                    }else {
                        Global.showToast(item.get("error_message").toString());
                    }
                }else {
                    Global.showToast(errMsg);
                }
            }
        });
    }

    /**
     * 用户家乡
     */
    @UiThread
    void goSelectHometown(SelectorData hometownSelectorData){
        // Same checks and caching as goSelectNowHome, storing into the hometown field and using
        // RequestCodeHometown.
        if(getActivityLifeHandle().isDestroyed()){
            return;
        }
        dismissLoadingTipIfHave();
        mHometownSelectorData = hometownSelectorData;
        if(getActivityLifeHandle().isInteractive()){
            if(mHometownSelectorData == null){
                Global.showToast("数据错误！");
            }else {
                Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                intent.putExtra("ekSelectorData", mHometownSelectorData);
                startActivityForResult(intent, RequestCodeHometown);
            }
        }
    }

    @Click(R.id.MarriageSituationl)
    void marriageSituation(){
        if(mMarriageStatusSelectorData != null){
            goSelectMarriageStatus(mMarriageStatusSelectorData);
        }else {
            findOrNewLoadingTip().show();
            asyncLoadMarriageStatus4DB();
        }
    }

    /**
     * Marriage options come from marriageList in the common dictionary response. Unlike the two
     * location flows, no current value is preselected before the selector opens.
     */
    void asyncLoadMarriageStatus4DB(){
        Request4Common request4Common = new Request4Common();
        Global.getNewRemoteClient().requestWhenLogon(request4Common, new SimpleResultHandle<JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, JSONObject item, String errMsg) {
                dismissLoadingTipIfHave();
                if(isSuccess && item != null){
                    if(item.getInteger("ret_code") == 0){
                        DicComInfo result = GsonUtils.parsing(item.toString(), DicComInfo.class);
                        SelectorData selectorData = SelectorDataHelper.assemblyDBeanDicMarriageStatus(
                                result.dicCom.marriageList);
                        goSelectMarriageStatus(selectorData);
                    }else {
                        Global.showToast(item.get("error_message").toString());
                    }
                }else {
                    Global.showToast(errMsg);
                }
            }
        });
    }

    /**
     * 用户婚姻状况
     */
    @UiThread
    void goSelectMarriageStatus(SelectorData marriageStatusSelectorData){
        // Same checks and caching as goSelectNowHome, using the marriage-status field and request
        // code.
        if(getActivityLifeHandle().isDestroyed()){
            return;
        }
        dismissLoadingTipIfHave();
        mMarriageStatusSelectorData = marriageStatusSelectorData;
        if(getActivityLifeHandle().isInteractive()){
            if(mMarriageStatusSelectorData == null){
                Global.showToast("数据错误！");
            }else {
                Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                intent.putExtra("ekSelectorData", mMarriageStatusSelectorData);
                startActivityForResult(intent, RequestCodeMarriageStatus);
            }
        }
    }
    /**
     * Each branch acts only on RESULT_OK with a SelectorData extra. A cancelled selector leaves
     * both the stored selection and the displayed text unchanged. On success the returned object
     * replaces the stored one, so saving reads the new radio choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == RequestCodeMarriageStatus){
            if(resultCode == Activity.RESULT_OK){
                Serializable serializable = (data == null) ? null : data.getSerializableExtra("ekSelectedData");
                if(serializable != null && serializable instanceof SelectorData){
                    mMarriageStatusSelectorData = (SelectorData)serializable;
                    // The label comes from the returned selection, not from the list fetched
                    // earlier.
                    tvMarriedStatus.setText(mMarriageStatusSelectorData.extractChildrenName());
                }
            }
        }else if(requestCode == RequestCodeHometown){
            if(resultCode == Activity.RESULT_OK){
                Serializable serializable = (data == null) ? null : data.getSerializableExtra("ekSelectedData");
                if(serializable != null && serializable instanceof SelectorData){
                    mHometownSelectorData = (SelectorData)serializable;
                    tvUserHometown.setText(mHometownSelectorData.extractChildrenName());
                }
            }
        }else if(requestCode == RequestCodeNowHome){
            if(resultCode == Activity.RESULT_OK){
                Serializable serializable = (data == null) ? null : data.getSerializableExtra("ekSelectedData");
                if(serializable != null && serializable instanceof SelectorData){
                    mNowHomeSelectorData = (SelectorData)serializable;
                    tvUserNowHome.setText(mNowHomeSelectorData.extractChildrenName());
                }
            }
        }
    }

    /**
     * 当前证件类型
     */
    private long nowValidCertificateType = 0;


    /**
     * 处理菜单点击
     */
    @Override
    public boolean onMenuClick(int menuId) {
        // True is returned for the back and save items; any other id is left to BaseActivity.
        if(menuId == R.id.backMenu){
            onBackPressed();
        }else if(menuId == R.id.saveMenu){
            saveBasicInformation();

        }else {
            return super.onMenuClick(menuId);
        }
        return true;
    }
    /**
     * The request is filled in layers: first the loaded resume, then the user and resume ids, then
     * the form text, then the selections and sex. Each later layer overwrites the earlier ones.
     * For example, if the hometown selector was never opened, homeCity keeps the resume's value.
     */
    private void saveBasicInformation(){

        // The titles must be set after findOrNewLoadingTip, because that method resets them to the
        // loading text.
        MaterialDialog loadingDialog = findOrNewLoadingTip();
        loadingDialog.setTitle("正在保存...");
        loadingDialog.setContent("请稍候，正在保存相关信息...");
        loadingDialog.show();

        Request4UpdateBasicInfo request4UpdateBasicInfo = new Request4UpdateBasicInfo();

//无更改参数
        if(mNowUserBasicInfoData != null){
            // Most of these values are overwritten from the form below. Only isMarry, homeCity,
            // livingCity and gender keep the resume's value, and only when the matching selector
            // or radio step leaves them untouched.
            request4UpdateBasicInfo.name = mNowUserBasicInfoData.username;
            request4UpdateBasicInfo.idcard = mNowUserBasicInfoData.idcard;
            request4UpdateBasicInfo.birthday = mNowUserBasicInfoData.birthday;
            request4UpdateBasicInfo.email = mNowUserBasicInfoData.email;
            request4UpdateBasicInfo.isMarry = mNowUserBasicInfoData.isMarry;
            request4UpdateBasicInfo.homeCity = mNowUserBasicInfoData.homeCity;
            request4UpdateBasicInfo.livingCity = mNowUserBasicInfoData.livingCity;
            request4UpdateBasicInfo.address = mNowUserBasicInfoData.address;
            request4UpdateBasicInfo.interest = mNowUserBasicInfoData.interest;
            request4UpdateBasicInfo.special = mNowUserBasicInfoData.special;
            request4UpdateBasicInfo.gender = mNowUserBasicInfoData.gender;
            request4UpdateBasicInfo.mobile = mNowUserBasicInfoData.mobile;
        }
        // The ids come from the user controller and are set whether or not a resume was loaded.
        request4UpdateBasicInfo.userId = Global.getUserController().getUserId();
        request4UpdateBasicInfo.resumeId=Global.getUserController().getResumeId();

//有更改参数
        request4UpdateBasicInfo.name = etUserRealName.getText().toString();       // 姓名
        request4UpdateBasicInfo.idcard = etIdnumber.getText().toString();      //身份证号码
        request4UpdateBasicInfo.birthday = tvBirthdayShower.getText().toString();     //生日
        request4UpdateBasicInfo.email = etEmailAdd.getText().toString();           //email
        request4UpdateBasicInfo.mobile = etPhone.getText().toString();
        request4UpdateBasicInfo.address = edDeltailAddr.getText().toString();     // 详细地址
        request4UpdateBasicInfo.interest = etUserInterest.getText().toString();     // 用户兴趣
        request4UpdateBasicInfo.special = etUserStrengths.getText().toString();    //用户特长

        if(mNowHomeSelectorData != null){
            // The selected child is converted to an int through NumberUtils.toInt, with 0 passed
            // as the fallback argument.
            request4UpdateBasicInfo.livingCity = NumberUtils.toInt(mNowHomeSelectorData.findRadioSelectedChild(), 0);   //居住地
        }
        if(mHometownSelectorData != null){
            request4UpdateBasicInfo.homeCity = NumberUtils.toInt(mHometownSelectorData.findRadioSelectedChild(), 0);  //故乡
        }
        // Sex codes are looked up by their Chinese name in the "dictcom" preference. When that
        // preference is empty, gender keeps the value copied from the resume.
        String ProfileMsg = new ProfileApplication((SellavioApplication) getApplication()).getString("dictcom", null);
        if (!TextUtils.isEmpty(ProfileMsg)){
            DicComInfo result = GsonUtils.parsing(ProfileMsg, DicComInfo.class);
            List<DicCommonItem> items = result.dicCom.sexList;
            // A code stays 0 when its name is missing from sexList. For example, a list of
            // {男,1},{女,2} with the man radio checked sends gender 1.
            int MAN=0;
            int WOMAN=0;
            for (DicCommonItem item : items){
                if( "男".equals(item.getName())){
                    MAN = item.getValue();
                }
                if( "女".equals(item.getName())){
                    WOMAN = item.getValue();
                }
            }
            // If neither radio is checked, gender is left as set above.
            if (rbSexMan.isChecked()){
                request4UpdateBasicInfo.gender =  MAN ;//男
            }else if (rbSexwoman.isChecked()){
                request4UpdateBasicInfo.gender =  WOMAN ;//女
            }
        }


        // The certificate type is sent from the nowValidCertificateType field.
        request4UpdateBasicInfo.idType = nowValidCertificateType;// 证件类型
        if(mMarriageStatusSelectorData != null){
            request4UpdateBasicInfo.isMarry = NumberUtils.toInt(mMarriageStatusSelectorData.findRadioSelectedChild(), 0);
        }

        // The callback does nothing when the request was cancelled or the activity is no longer
        // available. On retCode 0 it shows a toast and leaves the screen. On any other outcome it
        // shows the message and keeps the form, so the user can save again.
        Global.getNewRemoteClient().requestWhenLogon(request4UpdateBasicInfo, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, BaseResult item, String errMsg) {
                if(BasicInformationActivity.this.getActivityLifeHandle().isAvailable() && !isCancel){
                    dismissLoadingTipIfHave();
                    if(isSuccess && item != null){
                        if(item.retCode == 0){
                            Global.showToast("保存成功！");
                            onBackPressed();
                        }else {
                            Global.showToast(item.errorMessage);
                        }
                    }else {
                        Global.showToast(errMsg);
                    }
                }
            }
        });

    }

    /**
     * A single, non-cancelable, indeterminate progress dialog is shared. Its title and content are
     * reset to the loading text on every call, which is why the save step overrides them
     * afterwards.
     */
    private MaterialDialog findOrNewLoadingTip(){
        if(mLoadingDialog == null){
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0).cancelable(false).build();
        }
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave(){
        // Does nothing when the dialog was never built. It is called both in the request callbacks
        // and in the goSelect methods.
        if(mLoadingDialog != null){
            mLoadingDialog.dismiss();
        }
    }
}

/*
 * Shows a user's basic profile form. Once views are bound, it sets up the action bar, covers the
 * form with a loading mask and fetches a resume over HTTP. The response callbacks hand the base
 * record, or null on any error, to fillUserInfo. fillUserInfo runs on the UI thread, fills the
 * fields or defaults the birthday to today, and then hides the mask. The back menu item closes the
 * screen. Views come from the subclass's binding, and actionBar comes from Dagger.
 */
package com.sellavio.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.request.TestGetResumeRequest;
import com.sellavio.app.mode.remote.result.TestGetResumeResult;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.TestResumeBase;
import com.sellavio.app.vo.UserBasicInfo;
import com.google.common.base.Optional;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.apache.http.Header;
import org.joda.time.DateTime;

@EActivity(R.layout.activity_basic_information)
public class TestActivtiy extends BaseActivity {

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;
    // 当前未更改前的数据
    private UserBasicInfo mNowUserBasicInfoData = null;

    private MaterialDialog mLoadingDialog;

    @ViewById(R.id.etUserRealName)
    EditText etUserRealName;

    @ViewById(R.id.rbSexMan)
    RadioButton rbSexMan;
    @ViewById(R.id.rbSexwoman)
    RadioButton rbSexwoman;

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.tvBirthdayShower)
    TextView tvBirthdayShower;

    @ViewById(R.id.etEmailAdd)
    EditText etEmailAdd;

    @ViewById(R.id.etPhone)
    EditText etPhone;
    @ViewById(R.id.tvUserHometown)
    TextView tvUserHometown;

    @ViewById(R.id.tvUserNowHome)
    TextView tvUserNowHome;
    @ViewById(R.id.tvMarriedStatus)
    TextView tvMarriedStatus;

    @ViewById(R.id.edDeltailAddr)
    EditText edDeltailAddr;

    @ViewById(R.id.etUserStrengths)
    EditText etUserStrengths;

    @ViewById(R.id.etUserInterest)
    EditText etUserInterest;

    @ViewById(R.id.sSelectCertificateType)
    Spinner selectCertificateType;

    @ViewById(R.id.etIdnumber)
    EditText etIdnumber;

    @AfterViews
    void initActionBar(){
        actionBar.initTitle(
                "基本资料",
                0
        );
        actionBar.initLiftItem(
                R.id.backMenu,
                0,
                R.drawable.ic_action_back
        );
        actionBar.initRightItem(
                R.id.saveMenu,
                0,
                R.drawable.ic_action_accept
        );
        actionBar.initActionBarBackground(
                R.drawable.actionBarBg
        );
    }

    @AfterViews
    void initContent(){
        // Gives the mask a listener before showing it; fillUserInfo is the only place that hides
        // the mask, and every branch of the response handler calls it, on success or failure.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        checkBasicInformation();
    }

    /**
     * 检测用户的基本信息
     */
    private void checkBasicInformation(){
        // 准备网络获取所有数据
        TestGetResumeRequest request = new TestGetResumeRequest();
        // The ids are fixed, so every visit requests the same record.
        request.resumeId = 16;
        request.userId = 13;

        AsyncHttpClient httpClient = new AsyncHttpClient();
        // The URL is built from the request's API path through RemoteConfig, and the query comes
        // from generateParams; each of the two callbacks ends in exactly one fillUserInfo call.
        httpClient.get(RemoteConfig.getUrl(request.getApiPath()), request.generateParams(),
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                        // Decodes the body with the platform default charset; parsing happens
                        // before the status check, so a null result and a non-200 code both fall
                        // through to the generic toast.
                        String rawResult = new String(bytes);
                        TestGetResumeResult result = GsonUtils.parsing(rawResult, TestGetResumeResult.class);
                        if(statusCode == 200 && result != null) {
                            // A retCode of 0 selects the success path and passes result.item.base
                            // on; any other code is treated as a server-reported error.
                            if (result.retCode == 0) {
                                fillUserInfo(result.item.base);
                            }else {
                                // Re-parses the raw text with fastjson to read the errors object,
                                // falling back to the generic retry text if it is absent, e.g. a
                                // body with retCode 1 and errors {"x":"y"} toasts {"x":"y"}.
                                JSONObject rawJO = JSON.parseObject(rawResult);
                                JSONObject errorJO = (JSONObject) rawJO.get("errors");
                                Global.showToast(errorJO != null ? errorJO.toString() : "请求失败，请重试");
                                fillUserInfo(null);
                            }
                        }else{
                            Global.showToast("请求失败，请重试");
                            fillUserInfo(null);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                        // Shows the exception's message, falling back to the fixed text when
                        // either the throwable or its message is null.
                        Global.showToast(throwable != null ? Optional.fromNullable(throwable.getMessage()).or("请求异常") : "请求异常");
                        fillUserInfo(null);
                    }
                });
    }

    /**
     * 填充用户信息
     */
    @UiThread
    void fillUserInfo(TestResumeBase userBase){
        // A null userBase means the load failed; the form then stays empty except for the
        // birthday.
        if(userBase != null) {
            etUserRealName.setText(userBase.username);
            rbSexMan.setChecked((userBase != null && userBase.gender == 1));
            rbSexwoman.setChecked((userBase != null && userBase.gender == 0));
            etIdnumber.setText(userBase.idcard);
            tvBirthdayShower.setText(userBase.birthday);
            etEmailAdd.setText(userBase.email);
            etPhone.setText(userBase.mobile);
            edDeltailAddr.setText(userBase.address);
            etUserInterest.setText(userBase.interest);
            etUserStrengths.setText(userBase.special);
            // Concatenating with an empty string turns the value into text, so a null reference
            // shows as the word null.
            tvUserHometown.setText(userBase.homeCity + "");
            tvUserNowHome.setText(userBase.livingCity + "");
            // Only 1 maps to the married label; any other value, including 0, shows unmarried.
            tvMarriedStatus.setText(userBase.isMarry == 1 ? "已婚" : "未婚");
        }else{
            DateTime dt = DateTime.now();
            // Formats today as zero-padded year-month-day, e.g. year 7, month 3, day 5 gives
            // 0007-03-05.
            tvBirthdayShower.setText(String.format("%1$04d-%2$02d-%3$02d", dt.getYear(), dt.getMonthOfYear(), dt.getDayOfMonth()));
        }
        // Reached on both branches, so the mask never stays up after a response arrives.
        ViewUtils.goneView(llLoadingMask);
    }

    @Override
    public boolean onMenuClick(int menuId){
        if (menuId == R.id.backMenu){
            onBackPressed();
            return true;
        }else if (menuId == R.id.saveMenu){
            // The save click is consumed here without any further action.
            return true;
        }
        // Any other id falls through to BaseActivity's handling.
        return super.onMenuClick(menuId);
    }

    /**
     * 查找或新建一个加载中的提示dialog
     */
    private MaterialDialog findOrNewLoadingTip(){
        // Builds the indeterminate, non-cancelable dialog once and reuses it; the title and
        // content are reset on every call.
        if(mLoadingDialog == null){
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");
        return mLoadingDialog;
    }

    /**
     * 如果当前有已经显示的正在加载loading的dialog，则将其隐藏
     */
    private void dismissLoadingTipIfHave(){
        if(mLoadingDialog != null){
            mLoadingDialog.dismiss();
        }
    }
}

/*
 * Screen for entering a training record for the logged-in user. Two date buttons open pickers that
 * write a yyyy-MM-dd string into their display views. The save menu item reads those views and
 * three text fields into a NewTrainExperienceRequest and sends it. One lazily built loading dialog
 * is shown while the request runs and dismissed when the reply arrives; success then closes the
 * screen and a failure shows a toast. Field binding and click wiring come from the
 * AndroidAnnotations subclass, and actionBar comes from injection.
 */
package com.sellavio.app.ui.activity.personal;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.NewTrainExperienceRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.joda.time.DateTime;

@EActivity(R.layout.activity_add_train_experience)
public class AddTrainExperienceActivity extends BaseActivity {
    @ViewById(R.id.etCertificateName)
    TextView etCertificateName;

    @ViewById(R.id.etTrainCourse)
    EditText etTrainCourse;

    @ViewById(R.id.tvStartTimeShower)
    TextView tvStartTimeShower;

    @ViewById(R.id.etTrainOrg)
    EditText etTrainOrg;

    @ViewById(R.id.tvEndTimeShower)
    TextView tvEndTimeShower;


    /**
     * Injected rather than bound from the layout; initActionBar dereferences it, so it must be set
     * before the views-ready callback runs.
     */
    @Inject
    NormalActionBar actionBar;
    /**
     * Created on first use by findOrNewLoadingTip and reused for every later save.
     */
    private MaterialDialog mLoadingDialog;

    @AfterViews
    void initActionBar() {
        // Sets the title text, a back item on the left and an accept item on the right; their ids
        // are the ones onMenuClick switches on.
        actionBar.initTitle("添加培训经历", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }


    @Click(R.id.start_time)
    void startTime() {
        DateTime now = DateTime.now();
        // DatePicker months are 0-based, so monthOfYear 0 is written as 01; the pattern pads the
        // year to four digits and the day to two, so day 5 becomes 05.
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tvStartTimeShower.setText(String.format("%1$04d-%2$02d-%3$02d", year, monthOfYear + 1, dayOfMonth));
            }
        };
        // Joda's getMonthOfYear is 1-based while the dialog takes a 0-based month, hence the minus
        // one; the picker opens on today's date.
        DatePickerDialog datePicker = new DatePickerDialog(this, listener, now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth());
        datePicker.show();
    }


    /**
     * Same steps as startTime, writing the chosen date into tvEndTimeShower.
     */
    @Click(R.id.end_time)
    void endTime() {
        DateTime now = DateTime.now();
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tvEndTimeShower.setText(String.format("%1$04d-%2$02d-%3$02d", year, monthOfYear + 1, dayOfMonth));
            }
        };
        DatePickerDialog datePicker = new DatePickerDialog(this, listener, now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth());
        datePicker.show();
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;

        } else if (menuId == R.id.saveMenu) {
            saveTrainInfo();
            return true;
        }
        // Any other id falls through to BaseActivity's handling.
        return super.onMenuClick(menuId);
    }

    public void saveTrainInfo() {
        // findOrNewLoadingTip sets loading texts, which the next two lines replace with saving
        // texts.
        MaterialDialog loadingTip = findOrNewLoadingTip();
        loadingTip.setTitle("正在保存...");
        loadingTip.setContent("请稍候，正在保存相关信息...");
        loadingTip.show();
        NewTrainExperienceRequest request = new NewTrainExperienceRequest();
        request.userId = Global.getUserController().getUserId();
        request.resumeId = Global.getUserController().getResumeId();
        // Fixed value sent in mname for every request.
        request.mname = "traning";
        // Dates are sent as whatever text the display views hold, so an unpicked date goes out as
        // that view's current text.
        request.startTime = tvStartTimeShower.getText().toString();
        request.endTime = tvEndTimeShower.getText().toString();
        request.certificate = etCertificateName.getText().toString();
        request.lesson = etTrainCourse.getText().toString();
        request.company = etTrainOrg.getText().toString();
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errorStr) {
                // Nothing is touched once the activity's life handle reports it unavailable; a
                // cancelled request returns before the dialog is dismissed.
                if (AddTrainExperienceActivity.this.getActivityLifeHandle().isAvailable()) {
                    if (isCancel) return;
                    dismissLoadingTipIfHave();
                    if (isSuccess && result != null) {
                        // retCode 0 is the only success; any other code shows the server's
                        // errorMessage and keeps the screen open.
                        if (result.retCode == 0) {
                            Global.showToast("保存成功！");
                            onBackPressed();
                        } else {
                            Global.showToast(result.errorMessage);
                        }
                    } else {
                        Global.showToast(errorStr);
                    }
                }
            }
        });
    }

    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            // progress(true, 0) gives an indeterminate spinner, and cancelable(false) keeps back
            // presses from closing it while the request runs.
            mLoadingDialog = new MaterialDialog.Builder(this).progress(true, 0).cancelable(false).build();

        }
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");
        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

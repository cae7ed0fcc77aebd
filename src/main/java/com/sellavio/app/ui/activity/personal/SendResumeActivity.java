/*
 * Screen for applying to one recruitment listing. It reads a RecruitInfo from the launching
 * Intent, shows its job name and category, and offers a resume preview and a send button. Sending
 * posts the current user id and the listing id while a non-cancelable progress dialog is shown. On
 * retCode 0 the dialog text changes, and two seconds later the dialog closes and the screen
 * finishes. Otherwise the dialog is dismissed and an error toast appears. The action bar's back
 * item and onMenuClick both route to onBackPressed.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.NewAppliedPositioRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.vo.RecruitInfo;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_send_resume)
public class SendResumeActivity extends BaseActivity {

    /**
     * Intent extra key under which callers must store the RecruitInfo that initContent reads.
     */
    public static final String E_K_Data = "e_k_data";

    @ViewById(R.id.tvModifiedTime)
    TextView modifiedTime;
    @ViewById(R.id.tvIndustry)
    TextView industry;
    @ViewById(R.id.tvJobName)
    TextView jobName;
    /**
     * Set by SendResumeActivity$$InjectAdapter; it must be in place before initActionBar runs.
     */
    @Inject
    NormalActionBar actionBar;
    private MaterialDialog mMaterialDialog;
    /**
     * Read by sendResume for the listing id, so a send assumes initContent found data.
     */
    private RecruitInfo mData;

    @AfterViews
    void initActionBar() {

        actionBar.initTitle("发送简历", 0);
        // The left item gets the backMenu id, which onMenuClick matches to go back.
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);

        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);

    }

    @AfterViews
    void initContent() {
        // Reads the RecruitInfo stored in this activity's Intent under E_K_Data, or null when it
        // is absent.
        mData = Global.getStorageControl().read4Intent(getIntent(), RecruitInfo.class, E_K_Data);
        // Without data the screen shows an error toast and leaves instead of filling the views.
        if (null == mData) {
            Global.showToast("数据错误");
            onBackPressed();
        } else {
            jobName.setText(mData.jobName);
            industry.setText(mData.positionCategory);
        }
    }

    @Click(R.id.previewResume)
    void previewResume() {
        // Targets the underscore subclass so the preview screen gets its view binding.
        Intent intent = new Intent(this, GetResumePreviewActivity_.class);
        startActivity(intent);
    }

    @Click(R.id.btnSendResume)
    void sendResume() {

        NewAppliedPositioRequest params = new NewAppliedPositioRequest();
        // The request carries the logged-in user's id and the id of the listing shown here.
        params.uid = Global.getUserController().getUserId();
        params.id = mData.id;

        // cancelable(false) keeps the user from closing the dialog; only the callback below
        // dismisses it.
        mMaterialDialog = new MaterialDialog.Builder(this).content("请稍候，正在投递...")
                                                          .cancelable(false)
                                                          .show();

        Global.getNewRemoteClient()
              .requestWhenLogon(params,
                                new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class,
                                                                               getActivityLifeHandle()) {

                                    @Override
                                    public void onFinish(boolean isCancel, boolean isSuccess,
                                                         BaseResult data, String errMsg) {
                                        // Once the activity is destroyed the callback does
                                        // nothing, so no dialog or toast is touched afterwards.
                                        if (getActivityLifeHandle().isDestroyed()) {
                                            return;
                                        }
                                        if (isCancel) {
                                            return;
                                        }
                                        if (isSuccess && data != null) {
                                            // A non-zero retCode counts as a server-side refusal
                                            // and shows the server's errorMessage.
                                            if (data.retCode == 0) {
                                                mMaterialDialog.setContent("简历投递成功");
                                                // A Timer task fires after 2000 ms to close the
                                                // dialog and finish, so the success text stays
                                                // visible for two seconds.
                                                new Timer().schedule(
                                                        new TimerTask() {

                                                            @Override
                                                            public void run() {
                                                                mMaterialDialog.dismiss();
                                                                finish();
                                                            }
                                                        },
                                                        2000);
                                            } else {
                                                if (mMaterialDialog != null) {
                                                    mMaterialDialog.dismiss();
                                                }
                                                Global.showToast(data.errorMessage);
                                            }
                                        } else {
                                            // Covers a failed request or a success with no body;
                                            // errMsg from the handler is shown.
                                            Global.showToast(errMsg);
                                            if (mMaterialDialog != null) {
                                                mMaterialDialog.dismiss();
                                            }
                                        }
                                    }
                                });
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Only backMenu is handled here; any other id goes to BaseActivity's handling.
        switch (menuId) {
            case R.id.backMenu:
                onBackPressed();
                return true;

            default:
                return super.onMenuClick(menuId);
        }
    }
}

/*
 * Shows one authorization notice passed in the intent under KEY and lets the user agree to it or
 * refuse it. After the views bind, initTitle sets up the action bar and calls initView, which
 * reads the OauthMsgInfo into data and fills the text. agree and refuse both go through
 * didClickBtn, which sends the choice with the message id and user id. On a zero retCode it locks
 * the chosen button and hides the other.
 */
package com.sellavio.app.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.OauthMsgDoneRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.vo.bean.OauthMsgInfo;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

// 授权通知的详细通知
@EActivity(R.layout.activity_oauth_concrete_notification)
public class OauthConcreteNotificationActivity extends BaseActivity {

    // 用来在intent之间传递OauthMsgInfo对象的Key
    public static final String KEY = "OAUTH";

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.oauthContent)
    TextView oauthContent;

    @ViewById(R.id.oauthSendTime)
    TextView oauthSendTime;

    @ViewById(R.id.agreeBtn)
    Button agreeBtn;

    @ViewById(R.id.refuseBtn)
    Button refuseBtn;

    /**
     * Stays null when the intent carried no OauthMsgInfo, which is why didClickBtn checks it
     * again.
     */
    private OauthMsgInfo data;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("授权通知", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        initView();
    }

    /**
     * 用户检查并初始化views
     */
    void initView() {
        data = Global.getStorageControl().read4Intent(getIntent(), OauthMsgInfo.class, KEY);
        if(data == null) {
            Global.showToast("数据错误");
            return;
        }
        oauthContent.setText(data.content);
        oauthSendTime.setText(data.time);
        // voted 1 means the notice was already answered: the agree button shows agree_cn, looks
        // pressed and ignores clicks, and refuse is hidden, the same state a successful agree
        // leaves.
        if(data.voted==1)
        {
            agreeBtn.setText(data.agree_cn);
            agreeBtn.setPressed(true);
            agreeBtn.setClickable(false);
            refuseBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 同意按钮事件
     */
    @Click(R.id.agreeBtn)
    void agree() {
        didClickBtn(1);
    }

    /**
     * 拒绝按钮事件
     */
    @Click(R.id.refuseBtn)
    void refuse() {
        didClickBtn(0);
    }

    /**
     *
     * 点击事件
     *
     * @param agreeValue 传给后台的同意或者拒绝对应值
     */
    void didClickBtn(int agreeValue) {
        if(data == null) {
            Global.showToast("数据错误");
            return;
        }
        // Copied to a final local so the callback can tell which button to lock; 1 is agree and 0
        // is refuse.
        final int action = agreeValue;
        OauthMsgDoneRequest request = new OauthMsgDoneRequest();
        request.agree = action;
        request.msgId = data.id;
        request.uid = Global.getUserController().getUserId();
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(
                BaseResult.class,
                getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCanceled, boolean isSuccess, BaseResult response, String errorMessage) {
                // Returns without a toast if the activity has gone away or the request was
                // canceled.
                if (!getActivityLifeHandle().isAvailable() || isCanceled) {
                    return;
                }

                if (isSuccess && response != null) {
                    if (response.retCode == 0) {
                        // Any value other than 0 is treated as agree.
                        if(action==0) {
                            refuseBtn.setPressed(true);
                            refuseBtn.setClickable(false);
                            agreeBtn.setVisibility(View.GONE);
                        }
                        else {
                            agreeBtn.setPressed(true);
                            agreeBtn.setClickable(false);
                            refuseBtn.setVisibility(View.GONE);
                        }
                    } else {
                        Global.showToast(response.errorMessage);
                    }
                } else {
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     *
     * actionBar菜单的点击事件
     *
     * @param menuCode 被点击菜单的id
     * @return 返回代表是否处理此Code，或者对某些Code继续向下层传
     */
    @Override
    public boolean onMenuClick(int menuCode) {
        boolean result = false;
        switch (menuCode) {
            // Back is consumed here; other codes are left to BaseActivity.
            case R.id.backMenu:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onMenuClick(menuCode);
                break;
        }

        return result;
    }
}

package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.MsgCountRequest;
import com.sellavio.app.mode.remote.result.MsgCountResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 消息管理: one entry for each message list, each with its unread count from MsgCountRequest.
 */
@EActivity(R.layout.activity_mgr_message)
public class ManageMessageActivity extends BaseActivity {

    @Inject
    NormalActionBar actionBar;

    @ViewById
    TextView tvSystemCount, tvInterviewCount, tvRecruitCount, tvRatingCount, tvFaceRatingCount, tvOauthCount;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("消息管理", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    /**
     * The counts are fetched again on every resume, so a list that was read shows no count on
     * return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MsgCountRequest request = new MsgCountRequest();
        request.uid = Global.getUserController().getUserId();
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<MsgCountResult>(MsgCountResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, MsgCountResult result, String errMsg) {
                if (!ManageMessageActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                    return;
                }
                // On any failure the counts shown stay as they were; an empty list means nothing is unread.
                if (!isSuccess || result == null || result.retCode != 0 || result.countList == null) {
                    return;
                }
                MsgCountResult.CountList counts = result.countList.isEmpty() ? result.new CountList() : result.countList.get(0);
                showCount(tvSystemCount, counts.sys);
                showCount(tvInterviewCount, counts.face);
                showCount(tvRecruitCount, counts.offer);
                showCount(tvRatingCount, counts.rating);
                showCount(tvFaceRatingCount, counts.faceRating);
                showCount(tvOauthCount, counts.oauth);
            }
        });
    }

    private void showCount(TextView tvCount, String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            ViewUtils.goneView(tvCount);
        } else {
            tvCount.setText(count);
            ViewUtils.showView(tvCount);
        }
    }

    @Click(R.id.menuSystemMsg)
    void systemMsg() {
        startActivity(new Intent(this, SystemNotificationActivity_.class));
    }

    @Click(R.id.menuInterviewMsg)
    void interviewMsg() {
        startActivity(new Intent(this, InterviewNoticeActivity_.class));
    }

    @Click(R.id.menuRecruitMsg)
    void recruitMsg() {
        startActivity(new Intent(this, RecruitNotificationActivity_.class));
    }

    @Click(R.id.menuRatingMsg)
    void ratingMsg() {
        startActivity(new Intent(this, EvaluationNotificationActivity_.class));
    }

    @Click(R.id.menuFaceRatingMsg)
    void faceRatingMsg() {
        startActivity(new Intent(this, InterviewImpressionActivity_.class));
    }

    @Click(R.id.menuOauthMsg)
    void oauthMsg() {
        startActivity(new Intent(this, AuthMessagesActivity_.class));
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(menuId);
    }
}

/*
 * Shows one interview evaluation and lets the user start a reply. initContent reads the interview
 * id from the intent and, when it is present, calls checkDataUpdate. Its callback passes the
 * rating to fillContent and the index list to the adapter. The reply button opens
 * ReplyInterviewEvaluationActivity_ for a result, and a matching result triggers checkDataUpdate
 * again so the screen is refilled from the server. A loading mask set in initTitle remains until a
 * non-cancelled response arrives while the activity is available.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.GetInterviewEvaluationRequest;
import com.sellavio.app.mode.remote.result.GetInterviewEvaluationResult;
import com.sellavio.app.mode.remote.result.ListProfessionalEvaluationResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.EvaluationInterviewIndexAdapter;
import com.sellavio.app.ui.view.SimpleListView;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 评价信息（面试版）
 */

@EActivity(R.layout.activity_interview_evaluation_information)
public class EvaluationInterviewInformationActivity extends BaseActivity {

    public static final String E_K_Data = "ekData";

    @ViewById(R.id.evaTime)
    TextView evaTime;
    @ViewById(R.id.industry)
    TextView industry;
    @ViewById(R.id.company)
    TextView company;
    @ViewById(R.id.listView)
    SimpleListView lvItems;
    @ViewById(R.id.interviewResult)
    TextView interviewResult;
    @ViewById(R.id.jobTitle)
    TextView jobTitle;
    @ViewById(R.id.aboutTime)
    TextView breakType;
    @ViewById(R.id.ratingBar)
    RatingBar star;
    @ViewById(R.id.replyBtn)
    Button replyBtn;
    @ViewById(R.id.replyContent)
    TextView replyContent;
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;
    @ViewById(R.id.comments)
    TextView comments;
    @ViewById(R.id.replyContentTitle)
    TextView title;

    @Inject
    NormalActionBar actionBar;

    private ListProfessionalEvaluationResult.EvaluationItem mData;
    private String replyMsg;
    /**
     * Read from the "interviewId" extra, with -1 when absent. It is sent as evaluationId in every
     * request and passed on to the reply screen.
     */
    private int interviewId;
    private EvaluationInterviewIndexAdapter mAdapter;


    @AfterViews
    void initTitle() {
        // Hidden only in the request callback, so a cancelled request or an unavailable activity
        // leaves it showing.
        ViewUtils.showView(llLoadingMask);

        actionBar.initTitle("评价详情", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {

        interviewId = getIntent().getIntExtra("interviewId", -1);
        // Without an id the screen shows an error toast and closes, and no adapter is created and
        // no request is sent.
        if (interviewId == -1) {
            Global.showToast("数据错误");
            onBackPressed();
        } else {
            mAdapter = new EvaluationInterviewIndexAdapter(this);
            lvItems.setAdapter(mAdapter);
            checkDataUpdate();
        }
    }

    @Click(R.id.replyBtn)
    void evaluationReply() {
        // The reply screen receives the same interviewId extra, and request code 100 identifies
        // this launch in onActivityResult.
        Intent intent = new Intent(this, ReplyInterviewEvaluationActivity_.class);
        intent.putExtra("interviewId", interviewId);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result code 200 causes a reload; any other outcome leaves the
        // screen as it is.
        if (requestCode == 100 && resultCode == 200) {
            interviewId = data.getIntExtra("replyMsg", -1);
            checkDataUpdate();
        }
    }

    private void checkDataUpdate() {
        GetInterviewEvaluationRequest request = new GetInterviewEvaluationRequest();
        request.evaluationId = interviewId;
        // Each request pairs the evaluation id with the current user's id.
        request.uid = Global.getUserController().getUserId();
        Global
                .getNewRemoteClient()
                .requestWhenLogon(
                        request,
                        new SimpleActivityGsonResultHandle<GetInterviewEvaluationResult>(GetInterviewEvaluationResult.class, getActivityLifeHandle()) {

                            @Override
                            public void onFinish(boolean isCancel, boolean isSuccess, GetInterviewEvaluationResult result, String errorMsg) {
                                // Late or cancelled results are dropped, so a finished activity's
                                // views are not updated.
                                if (EvaluationInterviewInformationActivity.this.getActivityLifeHandle().isAvailable()
                                        && !isCancel) {
                                    ViewUtils.goneView(llLoadingMask);
                                    if (isSuccess && result != null) {
                                        // retCode 0 fills the screen. A non-zero code or a failed
                                        // request empties the list and shows the server message or
                                        // errorMsg instead.
                                        if (result.retCode == 0) {
                                            fillContent(result.item.rating);
                                            mAdapter.update(result.item.interviewEvaluationIndex);
                                        } else {
                                            mAdapter.update(null);
                                            Global.showToast(result.errorMessage);
                                        }
                                    } else {
                                        mAdapter.update(null);
                                        Global.showToast(errorMsg);
                                    }
                                }
                            }
                        });
    }

    /**
     * score must parse as a float, and createdTime must have at least ten characters for
     * substring(0, 10) (its date); otherwise these calls throw. Reply views are only ever made visible, so
     * after a reload with a reply the reply button stays hidden.
     */
    public void fillContent(GetInterviewEvaluationResult.EvaluationRating item) {
        star.setRating(Float.parseFloat(item.score));
        company.setText(item.companyName);
        comments.setText(item.content);
        industry.setText(item.industryName);
        evaTime.setText(item.createdTime.substring(0, 10));
        interviewResult.setText(item.result);
        breakType.setText(item.timeStatus);
        jobTitle.setText(item.industryName + "职位");
        replyMsg = item.reply;
        if (!TextUtils.isEmpty(replyMsg)) {
            replyBtn.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            replyContent.setText(replyMsg);
            replyContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Handles only the back item registered in initTitle; other ids go to BaseActivity.
        if (menuId == R.id.backMenu) {
            this.onBackPressed();
            return true;
        }
        return super.onMenuClick(menuId);
    }
}

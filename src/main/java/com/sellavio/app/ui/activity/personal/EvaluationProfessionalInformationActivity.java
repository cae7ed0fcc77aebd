/*
 * Shows one professional evaluation in detail. It reads a comment id from the launching intent and
 * asks the remote client, once logged on, for that evaluation. The result fills the star rating,
 * company name, comment text, reply area and index list. The loading mask appears in initContent
 * and is hidden when a request finishes while the activity is still available. Tapping reply opens
 * ReplyEvaluationActivity_ with request code 100, and a result code of 200 reloads through the
 * same checkDataUpdate path. The underscore subclass binds every @ViewById field before initTitle
 * and initContent run.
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
import com.sellavio.app.mode.remote.request.GetProfessionalEvaluationRequest;
import com.sellavio.app.mode.remote.result.GetProfessionalEvaluationResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.EvaluationProIndexAdapter;
import com.sellavio.app.ui.view.SimpleListView;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 专业评价详情
 */
@EActivity(R.layout.activity_professional_evaluation_information)
public class EvaluationProfessionalInformationActivity extends BaseActivity {
    /**
     * Not a view lookup, so it is not set in onViewChanged; it must be ready before initTitle,
     * which dereferences it straight away.
     */
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.company_name)
    TextView companyName;
    @ViewById(R.id.ratingBar)
    RatingBar stars;
    @ViewById(R.id.professional_comments)
    TextView comments;
    @ViewById(R.id.listView)
    SimpleListView lvItems;

    @ViewById(R.id.evaluation_reply)
    Button replyBtn;

    @ViewById(R.id.replyContent)
    TextView replyContent;

    @ViewById(R.id.replyContentTitle)
    TextView replyTitle;

    /**
     * Holds -1 when the launching intent has no "commentId" extra; it is replaced by the id sent
     * back from the reply screen.
     */
    private int commentId;
    /**
     * 专业评价索引数据适配器
     */
    private EvaluationProIndexAdapter mAdapter;

    /**
     * The reply text from the last loaded rating; an empty or null value is what makes the reply
     * button visible.
     */
    private String replyMsg;

    public static final String E_K_Data = "ekData";

    @AfterViews
    void initTitle() {
        actionBar.initTitle("评价详情", 0);
        actionBar.initLiftItem(R.id.backMenu,0,
                R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @AfterViews
    void initContent() {
        ViewUtils.showView(llLoadingMask);
        // On a missing id the screen closes with a toast and returns before the adapter exists, so
        // no request is sent.
        commentId = getIntent().getIntExtra("commentId", -1);
        if (commentId == -1) {
            Global.showToast("数据错误");
            onBackPressed();
            return;
        }
        // Created before checkDataUpdate because every branch of its callback calls
        // mAdapter.update.
        mAdapter = new EvaluationProIndexAdapter(this);
        lvItems.setAdapter(mAdapter);
        checkDataUpdate();
    }

    @Click(R.id.evaluation_reply)
    void reply() {
        Intent intent = new Intent(this, ReplyEvaluationActivity_.class);
        intent.putExtra("commentId", commentId);
        // Request code 100 is the value onActivityResult checks for.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 replaces commentId with the returned id and refetches, so the reply
        // just posted shows up.
        if (requestCode == 100 && resultCode == 200) {
            commentId = data.getIntExtra("commentId", -1);
            checkDataUpdate();
        }
    }

    private void checkDataUpdate() {
        GetProfessionalEvaluationRequest request = new GetProfessionalEvaluationRequest();
        request.id = commentId;
        // The request carries both the comment id and the current user's id.
        request.uid = Global.getUserController().getUserId();
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<
                GetProfessionalEvaluationResult>(
                GetProfessionalEvaluationResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess,
                                 GetProfessionalEvaluationResult result, String errorMessage) {
                // Drops late or cancelled results; in that case the loading mask stays visible.
                if (!EvaluationProfessionalInformationActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                    return;
                }
                // Reached by the success path and by both failure paths, so the mask is hidden in
                // each of them.
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && result != null) {
                    // A retCode of 0 means success; any other code clears the list with
                    // update(null) and shows the server's message.
                    if (result.retCode == 0) {
                        fillContent(result.item.rating);
                        mAdapter.update(result.item.interviewEvaluationIndex);
                    } else {
                        mAdapter.update(null);
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    mAdapter.update(null);
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    public void fillContent(GetProfessionalEvaluationResult.EvaluationRating data) {
        // The score arrives as a string; "4.5" becomes a rating of 4.5, and a non-numeric string
        // makes parseFloat throw NumberFormatException.
        stars.setRating(Float.parseFloat(data.score));
        companyName.setText(data.companyName);
        comments.setText(data.content);
        replyMsg = data.reply;
        // With no reply the reply button is shown; otherwise it is hidden and the reply title and
        // text are shown instead.
        if(TextUtils.isEmpty(replyMsg)){
            replyBtn.setVisibility(View.VISIBLE);
        }else{
            replyBtn.setVisibility(View.GONE);
            replyTitle.setVisibility(View.VISIBLE);
            replyContent.setText(replyMsg);
            replyContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuClick(int menuID) {
        // Matches the id given to initLiftItem in initTitle.
        if (menuID == R.id.backMenu) {
            onBackPressed();
            return true;
        } else {
            return super.onMenuClick(menuID);
        }
    }
}

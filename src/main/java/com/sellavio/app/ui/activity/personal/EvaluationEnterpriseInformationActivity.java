/*
 * Shows one company evaluation. It reads the comment id from the launching intent, requests the
 * details, and fills the company name, star rating, comment text, optional reply and a list of
 * index items. initContent starts the flow and checkDataUpdate sends the request. Its callback
 * passes the rating to fillContent and the index list to the adapter. A loading mask shown in
 * initTitle stays until a non-cancelled response arrives while the activity is still available.
 */
package com.sellavio.app.ui.activity.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.GetUserCommentCompanyRequest;
import com.sellavio.app.mode.remote.result.GetUserCommentCompanyResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.EvaluationEnterpriseIndexAdapter;
import com.sellavio.app.ui.view.SimpleListView;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 评价详情（企业版）
 */
@EActivity(R.layout.activity_evaluation_enterprise_information)
public class EvaluationEnterpriseInformationActivity extends BaseActivity {

    public static final String E_K_Data = "ekData";
    public static final String E_K_Data3 = "ekData3";

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.listView)
    SimpleListView lvItems;
    @ViewById(R.id.reply)
    TextView replyContent;
    @ViewById(R.id.companyName)
    TextView companyName;
    @ViewById(R.id.ratingBar)
    RatingBar star;
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;
    @ViewById(R.id.comments)
    TextView comments;
    @ViewById(R.id.replyLayout)
    LinearLayout replyLayout;

    private EvaluationEnterpriseIndexAdapter mAdapter;
    /**
     * Set from the "commentId" extra; -1 means the extra was absent.
     */
    private int commentId;

    @AfterViews
    void initTitle() {
        // The mask covers the content until the request callback hides it. If the request is
        // cancelled or the activity is no longer available, the mask is never hidden.
        ViewUtils.showView(llLoadingMask);

        actionBar.initTitle("评价详情", 0);
        // The item id backMenu is the one onMenuClick matches to go back.
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {

        commentId = getIntent().getIntExtra("commentId", -1);
        // Without an id there is nothing to request, so the screen closes, and the adapter is
        // never created.
        if (commentId == -1) {
            Global.showToast("数据错误");
            onBackPressed();
        } else {
            mAdapter = new EvaluationEnterpriseIndexAdapter(this);
            lvItems.setAdapter(mAdapter);
            checkDataUpdate();
        }
    }

    private void checkDataUpdate() {
        GetUserCommentCompanyRequest request = new GetUserCommentCompanyRequest();
        request.id = commentId;
        // The request carries both the comment id and the current user's id.
        request.uid = Global.getUserController().getUserId();
        Global
                .getNewRemoteClient()
                .requestWhenLogon(
                        request,
                        new SimpleActivityGsonResultHandle<GetUserCommentCompanyResult>(
                                GetUserCommentCompanyResult.class,
                                getActivityLifeHandle()) {

                            @Override
                            public void onFinish(boolean isCancel,
                                                 boolean isSuccess, GetUserCommentCompanyResult result,
                                                 String errorMsg) {
                                // Drops results that were cancelled or that arrive after the
                                // activity is no longer available, so the views of a finished
                                // screen are not touched.
                                if (EvaluationEnterpriseInformationActivity.this.getActivityLifeHandle().isAvailable()
                                        && !isCancel) {
                                    ViewUtils.goneView(llLoadingMask);
                                    if (isSuccess && result != null) {
                                        // retCode 0 means success. Any other code clears the list
                                        // and shows the server's message, and a failed request
                                        // does the same with errorMsg.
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

    public void fillContent(GetUserCommentCompanyResult.EvaluationRating
                                    rating) {
        companyName.setText(rating.companyName);
        // score arrives as text, and Float.parseFloat throws if it is null or not a number. For
        // example, "4.5" gives 4.5 stars.
        star.setRating(Float.parseFloat(rating.score));
        comments.setText(rating.content);

        // An empty or null reply hides the whole reply section. Nothing here makes it visible
        // again, so it is shown only by the layout's own default visibility.
        if (TextUtils.isEmpty(rating.reply)) {
            replyLayout.setVisibility(View.GONE);
        } else {
            replyContent.setText(rating.reply);
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        // Only the back item is handled here; other ids fall through to BaseActivity.
        if (id == R.id.backMenu) {
            this.onBackPressed();
            return true;
        }
        return super.onMenuClick(id);
    }
}

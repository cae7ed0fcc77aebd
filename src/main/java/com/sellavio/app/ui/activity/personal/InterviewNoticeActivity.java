/*
 * Lists the signed-in user's interview notices, opens one in a detail page when tapped and deletes
 * one on request. After views are bound, initTitle configures the injected action bar and
 * initContent shows a loading mask, attaches the adapter and, when the "face" preference is on
 * (default true), fetches messages of type 21. A delete shows a modal progress dialog and sends a
 * delete request; on success it refetches the list, and the fetch callback hides both the mask and
 * the dialog. Failures hide the dialog and show a toast. Both callbacks return early when the
 * activity is no longer available or the request was cancelled.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.DelMsgRequest;
import com.sellavio.app.mode.remote.request.GetInterviewNoticeRequest;
import com.sellavio.app.mode.remote.request.ListMsgRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.ListMsgResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.adapter.InterviewNoticeAdatper;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_interview_notice)
public class InterviewNoticeActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener {

    /**
     * Must be injected before initTitle runs, since initTitle calls into it straight away.
     */
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.listView)
    ListView mLvItems;
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /**
     * Stays null until initContent creates it, which is why onItemDelete checks it first.
     */
    private InterviewNoticeAdatper mInterviewNoticeAdatperr;

    @AfterViews
    void initTitle() {
        actionBar.initTitle("面试通知", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // Giving the mask a click listener makes it clickable, so taps while loading land on it
        // rather than on the list beneath.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);

        mInterviewNoticeAdatperr = new InterviewNoticeAdatper(this, this);
        mLvItems.setAdapter(mInterviewNoticeAdatperr);
        mLvItems.setOnItemClickListener(this);

        // Read from the private "sellavio_app_profile" preferences; when "face" is false no
        // request is made, the mask is hidden and the list stays empty.
        boolean isFaceNotice = getSharedPreferences("sellavio_app_profile", MODE_PRIVATE).getBoolean("face", true);//面试通知

        if (isFaceNotice) {
            checkDataUpdate();
        } else {
            ViewUtils.goneView(llLoadingMask);
        }
    }

    private void checkDataUpdate() {
        ListMsgRequest request = new ListMsgRequest();
        request.uid = Global.getUserController().getUserId();
        // The same type value 21 is later passed to Global.setMsgRead, so fetching and marking
        // read cover the same messages.
        request.type = 21; // 只请求更新面试通知消息

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<ListMsgResult>(ListMsgResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListMsgResult result, String errorMsg) {
                // activity已经不可用或请求已取消
                if (!InterviewNoticeActivity.this.getActivityLifeHandle().isAvailable() || isCancel) return;
                // Hiding the mask and any dialog on every non-cancelled outcome also closes a
                // delete's progress dialog once the refetch it triggered finishes.
                ViewUtils.goneView(llLoadingMask);
                dismissLoadingTipIfHave();

                if (isSuccess && result != null) {
                    if (result.retCode == 0) {
                        // retCode 0 counts as success: the adapter gets the new list and type 21
                        // messages are marked read, which only happens after a successful load.
                        mInterviewNoticeAdatperr.update(result.msgInfoList);
                        Global.setMsgRead(21, InterviewNoticeActivity.this.getActivityLifeHandle());
                    } else {
                        // Server-side error: the adapter is given null rather than keeping old
                        // rows, and the server's errorMessage is shown.
                        mInterviewNoticeAdatperr.update(null);
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    // Transport failure or missing result: same reset, but the toast uses the
                    // errorMsg passed to the callback.
                    mInterviewNoticeAdatperr.update(null);
                    Global.showToast(errorMsg);
                }
            }
        });
    }

    @Override
    public boolean onMenuClick(int featureId) {
        // Only backMenu is handled here; any other id falls through to BaseActivity.
        switch (featureId) {
            case R.id.backMenu:
                onBackPressed();
                return true;
        }
        return super.onMenuClick(featureId);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Object clicked = parent.getAdapter().getItem(position);
        // Only InterviewMsgInfo rows open a page; the user id and message id form a request that
        // Global.request4HtmlUrl turns into the "loadUrl" extra for the detail activity.
        if (clicked != null && clicked instanceof ListMsgResult.InterviewMsgInfo) {
            GetInterviewNoticeRequest request = new GetInterviewNoticeRequest();
            request.uid = Global.getUserController().getUserId();
            request.id = ((ListMsgResult.InterviewMsgInfo) clicked).id;

            Intent i = new Intent(this, InterviewConcreteNotificationActivity_.class);
            i.putExtra("loadUrl", Global.request4HtmlUrl(request));
            startActivity(i);
        }
    }

    private MaterialDialog mLoadingDialog;

    /**
     * Built once and reused: indeterminate progress and not cancelable, so the user can't dismiss
     * it while a delete is pending; title and text are reset on every call.
     */
    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this).progress(true, 0).cancelable(false).build();
        }
        mLoadingDialog.setTitle("正在删除...");
        mLoadingDialog.setContent("请稍候，正在删除相关信息...");
        return mLoadingDialog;
    }

    /**
     * Safe to call whether or not the dialog was ever created, which the fetch callback relies on.
     */
    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onItemDelete(int position) {
        // Ignores delete events that arrive before initContent or for positions with no item.
        if (mInterviewNoticeAdatperr != null) {
            ListMsgResult.InterviewMsgInfo item = mInterviewNoticeAdatperr.getItem(position);

            if (item != null) {

                // Shown before the request; it stays up until the error branch below or the
                // refetch callback dismisses it.
                findOrNewLoadingTip().show();
                DelMsgRequest request = new DelMsgRequest();
                request.msgId = item.id;
                request.uid = Global.getUserController().getUserId();

                Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result,
                                         String errorMsg) {
                        // activity已经不可用或请求已取消
                        if (!InterviewNoticeActivity.this.getActivityLifeHandle().isAvailable() || isCancel) return;

                        if (isSuccess && result != null) {
                            if (result.retCode == 0) {
                                // The dialog is left open here on purpose; the refetch hides it
                                // when the list reloads, so the user sees progress until the
                                // updated list appears.
                                checkDataUpdate();
                            } else {
                                dismissLoadingTipIfHave();
                                Global.showToast(result.errorMessage);
                            }
                        } else {
                            dismissLoadingTipIfHave();
                            Global.showToast(errorMsg);
                        }
                    }
                });
            }
        }
    }
}

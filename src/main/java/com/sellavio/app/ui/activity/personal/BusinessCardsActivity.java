/*
 * Shows the business cards of one work entry and lets the user open, add or delete them.
 * initContent reads a ResumeWork from the launch intent and fills BusinessCardsAdapter with its
 * workInfos. Tapping a row opens GetWorkPositionInfoActivity_ with that ResumeWorkInfo, and the
 * add menu opens AddBusinessCardActivity_. A delete sends a DelBusinessCardRequest behind a
 * progress dialog, then reloads the user's full card list and shows the cards of the deleted
 * card's work entry; the item field carries the deleted card from onItemDelete to
 * updateBusinessCards.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.DelBusinessCardRequest;
import com.sellavio.app.mode.remote.request.ListBusinessCardRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.mode.remote.result.ListBusinessCardResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.adapter.BusinessCardsAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeWork;
import com.sellavio.app.vo.bean.ResumeWorkInfo;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_mgr_business_card)
public class BusinessCardsActivity extends BaseActivity implements AdapterView.OnItemClickListener ,DeleteItemListener{
    /**
     * Intent key used both for the ResumeWork this activity receives and for the ResumeWorkInfo it
     * passes on when a row is tapped.
     */
    public static final  String E_K_Data = "ekData" ;
    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.listView)
    ListView mLvItems ;
    @ViewById(R.id.llLoadingMask)
    View    llLoadingMask;
    private BusinessCardsAdapter businessCardAdapter ;
    private MaterialDialog mLoadingDialog ;
    /**
     * The card whose deletion was last requested; updateBusinessCards matches the reloaded list
     * against its workId, and a newer delete overwrites it.
     */
    private ResumeWorkInfo item ;
    @AfterViews
    void     initActionBar() {
        actionBar.initTitle("名片管理", 0);
        actionBar.initLiftItem(R.id.backMenu, 0,
                R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.addMenu, R.string.actionBarAdd, 0);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        // Giving the mask a click listener makes it clickable, so while it is shown it takes
        // touches instead of letting them reach the list below.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        ResumeWork item = Global.getStorageControl().read4Intent(getIntent(), ResumeWork.class,
                E_K_Data);
        // With no ResumeWork in the intent the adapter is never created and the mask stays
        // visible, so later onItemDelete calls do nothing.
        if(item==null){
            Global.showToast("数据错误");
        }else {
            businessCardAdapter=new BusinessCardsAdapter(BusinessCardsActivity.this,BusinessCardsActivity.this) ;
            mLvItems.setAdapter(businessCardAdapter);
            businessCardAdapter.update(item.workInfos);
            ViewUtils.goneView(llLoadingMask);
            mLvItems.setOnItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.backMenu) {
            onBackPressed();
        } else if (id == R.id.addMenu) {
            goAddActivity();
        } else {
            return super.onMenuClick(id);
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Adapter adapter = adapterView.getAdapter();
        Object item = adapter.getItem(position);
        // Only ResumeWorkInfo rows open the detail screen; the row object is written into the
        // intent under E_K_Data.
        if(item!=null&&item instanceof ResumeWorkInfo){
            Intent intent=new Intent(BusinessCardsActivity.this,GetWorkPositionInfoActivity_.class) ;
            Global.getStorageControl().write2Intent(intent,item,E_K_Data);
            startActivity(intent);
        }
    }
    public void goAddActivity(){
        Intent intent=new Intent(BusinessCardsActivity.this,AddBusinessCardActivity_.class) ;
        startActivity(intent);
    }

    @Override
    public void onItemDelete(int position) {
       if(businessCardAdapter!=null){
           // Kept in the field rather than a local so the later list reload can tell which work
           // entry the card belonged to.
           item=businessCardAdapter.getItem(position) ;
           if(item!=null){
               findOrNewLoadingTip().show();
               DelBusinessCardRequest request=new DelBusinessCardRequest();
               request.cardId=item.id ;
               request.uid=Global.getUserController().getUserId() ;
               Global.getNewRemoteClient().requestWhenLogon(
                       request,
                       new SimpleActivityGsonResultHandle<BaseResult>(
                               BaseResult.class,
                               getActivityLifeHandle()) {
                           @Override
                           public void onFinish(boolean isCancel,
                                                boolean isSuccess, BaseResult result,
                                                String errMsg) {
                               // Returns without touching the UI if the activity is no longer
                               // available or the request was cancelled.
                               if (!BusinessCardsActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                                   return;
                               }
                               // A failed request shows errMsg and a nonzero retCode shows the
                               // server's errorMessage; the dialog is closed first in both cases.
                               if (!isSuccess || result == null) {
                                   dismissLoadingTipIfHave();
                                   Global.showToast(errMsg);
                                   return;
                               }
                               if (result.retCode != 0) {
                                   dismissLoadingTipIfHave();
                                   Global.showToast(result.errorMessage);
                                   return;
                               }
                               dismissLoadingTipIfHave();
                               // The list is fetched again only after a successful delete, and
                               // since the dialog is already closed, the reload shows no progress
                               // indicator.
                               checkDataUpdate();
                           }
                       });
           }
       }
    }
    /**
     * Fetches every business card of the current user, grouped by company, rather than only the
     * affected entry; any error shows a toast and leaves the list unchanged.
     */
    private void checkDataUpdate(){
        ListBusinessCardRequest request=new ListBusinessCardRequest() ;
        request.uid=Global.getUserController().getUserId() ;
        Global.getNewRemoteClient().requestWhenLogon(
                request,
                new SimpleActivityGsonResultHandle<ListBusinessCardResult>(
                        ListBusinessCardResult.class,
                        getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel,
                                         boolean isSuccess, ListBusinessCardResult result,
                                         String errMsg) {
                        if (!BusinessCardsActivity.this.getActivityLifeHandle().isAvailable() || isCancel) {
                            return;
                        }
                        if (!isSuccess || result == null) {
                            Global.showToast(errMsg);
                            return;
                        }
                        if (result.retCode != 0) {
                            Global.showToast(result.errorMessage);
                            return;
                        }
                        updateBusinessCards(result);

                    }
                });
    }
    void updateBusinessCards(ListBusinessCardResult result){
        List<ResumeWork> works = result.companyList ;
        // Each company whose workId equals the deleted card's replaces the adapter contents. For
        // example, deleting from workId 7 when the reply holds companies 3 and 7 shows company 7's
        // remaining cards; if no company matches, the list stays as it was.
        for(ResumeWork tmp:works){
            if(tmp.workId==item.workId){
                businessCardAdapter.update(tmp.workInfos);
            }
        }
    }
    private MaterialDialog findOrNewLoadingTip() {
        // One dialog is built lazily and reused; it is indeterminate and not cancelable, so it
        // stays up until dismissLoadingTipIfHave.
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(BusinessCardsActivity.this)
                    .progress(true, 0)
                    .cancelable(false).build();
        }
        // The title and message are reset on every call, so the reused dialog always shows the
        // deleting text.
        mLoadingDialog.setTitle("正在删除...");
        mLoadingDialog.setContent("请稍候，正在删除相关信息...");
        return mLoadingDialog;
    }
    private void dismissLoadingTipIfHave() {
        // The null check covers the case where no delete was ever started.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}

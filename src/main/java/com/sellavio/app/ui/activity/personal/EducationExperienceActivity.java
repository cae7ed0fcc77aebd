/*
 * Lists the user's education entries from the resume, opens one for editing on tap and deletes one
 * on request. Each onResume calls getData, which shows a cached resume if one is stored and
 * requests a fresh one. loadFinish rereads the cache and feeds parseData, which fills the adapter
 * and hides the loading mask. A delete sends a request behind a progress dialog and, on success,
 * calls getData again, so the dialog is closed by loadFinish or loadFail.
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
import com.sellavio.app.mode.remote.net.GetResumeResult;
import com.sellavio.app.mode.remote.net.LoadFinishListener;
import com.sellavio.app.mode.remote.net.Request4ResumeManager;
import com.sellavio.app.mode.remote.request.DelEducationRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.adapter.EducationExperienceAdapter;
import com.sellavio.app.ui.adapter.WrappedListAdapter;
import com.sellavio.app.ui.viewholder.EducationExperienceFooterHolder;
import com.sellavio.app.ui.viewholder.EducationExperienceFooterHolder_;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeEdu;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_education_experience)
public class EducationExperienceActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteItemListener, LoadFinishListener {
  @Inject
  NormalActionBar actionBar;
  @ViewById(R.id.listView)
  ListView mLvEducationExperiences;
  @ViewById(R.id.llLoadingMask)
  View llLoadingMask;

  /**
   * Holds the rows; mWrappedAdapter wraps it to add the footer row and is the adapter the list
   * view actually uses, so list positions go through the wrapper.
   */
  private EducationExperienceAdapter mEducationExperienceAdapter;
  private WrappedListAdapter<EducationExperienceAdapter> mWrappedAdapter;
  /**
   * Built lazily by findOrNewLoadingTip and reused for every delete.
   */
  private MaterialDialog mLoadingDialog;

  @AfterViews
  void initActionBar() {
    actionBar.initTitle("教育经历", 0);
    actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
    actionBar.setRightItemVisible(false);
    actionBar.initActionBarBackground(R.drawable.actionBarBg);
  }

  @AfterViews
  void initContent() {
    // The mask stays visible until parseData or loadFail hides it; giving it a click listener
    // makes it consume touches while shown.
    llLoadingMask.setOnClickListener(new InterceptClickListener());
    ViewUtils.showView(llLoadingMask);
    mEducationExperienceAdapter = new EducationExperienceAdapter(this, this);
    mWrappedAdapter = new WrappedListAdapter<>(mLvEducationExperiences, mEducationExperienceAdapter);
    mLvEducationExperiences.setAdapter(mWrappedAdapter);
    mLvEducationExperiences.setOnItemClickListener(this);
    EducationExperienceFooterHolder footerHolder = EducationExperienceFooterHolder_.build(this);
    mWrappedAdapter.addFooter(footerHolder);
  }

  /**
   * Shows the cached resume at once, then asks for a fresh copy. loadFinish then reads the cache
   * again. With no cache nothing is shown until the requested resume arrives.
   */
  private void getData() {
    byte[] cache = Global.getStorageControl().read4DataDir("Resume_Info");
    if (cache == null) {
      ViewUtils.goneView(llLoadingMask);
      new Request4ResumeManager(this).getResumeData(this);
    } else {
      String strData = new String(cache);
      GetResumeResult result = GsonUtils.parsing(strData, GetResumeResult.class);
      parseData(strData, result);

      Request4ResumeManager request4ResumeManager = new Request4ResumeManager(this);
      request4ResumeManager.getResumeData(this);
    }
  }

  private void parseData(String strData, GetResumeResult result) {
    // Only retCode 0 loads item.edus; any other code shows errorMessage as a toast and passes null
    // to the adapter. Either way the mask is hidden.
    if (result.retCode == 0) {
      mEducationExperienceAdapter.update(result.item.edus);
    } else {
      Global.showToast(result.errorMessage);
      mEducationExperienceAdapter.update(null);
    }
    ViewUtils.goneView(llLoadingMask);
  }

  @Override
  public void loadFinish() {
    byte[] cache = Global.getStorageControl().read4DataDir("Resume_Info");
    // Expects Resume_Info to have been written by the request before this callback, as the bytes
    // go to new String with no null check.
    String strData = new String(cache);
    GetResumeResult result = GsonUtils.parsing(strData, GetResumeResult.class);
    parseData(strData, result);
    // Also ends a delete started in onItemDelete, whose success path reaches here through getData.
    dismissLoadingTipIfHave();
  }

  @Override
  public void loadFail() {
    ViewUtils.goneView(llLoadingMask);
    dismissLoadingTipIfHave();
  }

  @Override
  public boolean onMenuClick(int menuId) {
    if (menuId == R.id.backMenu) {
      onBackPressed();
      return true;
    }
    return super.onMenuClick(menuId);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Reads from the wrapped adapter on the list, so the footer row's position is included; only
    // rows whose item is a ResumeEdu open the editor, and the item travels in the intent under
    // ekData.
    Object object = parent.getAdapter().getItem(position);
    if (object != null && object instanceof ResumeEdu) {
      Intent intent = new Intent(EducationExperienceActivity.this, GetEduExperienceActivity_.class);
      Global.getStorageControl().write2Intent(intent, object, "ekData");
      startActivity(intent);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads on every resume, so the list picks up changes made in the editor opened from
    // onItemClick.
    getData();
  }

  @Override
  public void onItemDelete(int position) {
    if (mEducationExperienceAdapter != null) {
      // Position is looked up in the inner adapter, not in the wrapper used by onItemClick.
      final ResumeEdu item = mEducationExperienceAdapter.getItem(position);
      if (item != null) {
        findOrNewLoadingTip().show();
        DelEducationRequest request = new DelEducationRequest();
        request.eduExpId = item.eduId;
        request.mname = "edu";
        request.userId = Global.getUserController().getUserId();
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
          @Override
          public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String error) {
            // Returns without dismissing the dialog when the activity is gone or the request was
            // cancelled.
            if (!getActivityLifeHandle().isAvailable() || isCancel) {
              return;
            }
            if (!isSuccess || result == null) {
              dismissLoadingTipIfHave();
              Global.showToast(error);
              return;
            }
            if (result.retCode == 0) {
              // The dialog stays open here; it is dismissed once the reload reports back through
              // loadFinish or loadFail.
              getData();
            } else {
              dismissLoadingTipIfHave();
              Global.showToast(result.errorMessage);
            }
          }
        });
      }
    }
  }

  private MaterialDialog findOrNewLoadingTip() {
    // One non-cancelable indeterminate dialog is made once; its title and content are set again on
    // each call.
    if (mLoadingDialog==null) {
      mLoadingDialog = new MaterialDialog.Builder(this)
          .progress(true, 0)
          .cancelable(false)
          .build();
    }
    mLoadingDialog.setTitle("正在删除...");
    mLoadingDialog.setContent("请稍候，正在删除相关信息...");
    return mLoadingDialog;
  }

  /**
   * Does nothing if no delete has ever built the dialog.
   */
  private void dismissLoadingTipIfHave(){
    if (mLoadingDialog!=null){
      mLoadingDialog.dismiss();
    }
  }
}

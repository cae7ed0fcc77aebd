/*
 * Shows and edits the user's job-seeking wishes: expected area, industry, job-search status, work
 * type, positions, start time and salary. On start it fills the rows from the resume stored in the
 * data directory, then asks Request4ResumeManager for a fresh copy and fills them again in
 * loadFinish. Tapping a row loads that row's dictionary from the server once, preselects the
 * current value, opens SimpleSelectorActivity_, and keeps the returned SelectorData in the
 * matching field. Saving starts from the loaded ResumeIntention, overlays whatever the selector
 * fields hold, and sends an UpdateJobsObjectiveRequest. When the screen was opened with
 * IS_FROM_OPPORTUNITY, a successful save also posts a ListJobsFilterRequest on EventBus before
 * closing.
 */
package com.sellavio.app.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ProfileApplication;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.SimpleResultHandle;
import com.sellavio.app.mode.remote.net.GetResumeResult;
import com.sellavio.app.mode.remote.net.LoadFinishListener;
import com.sellavio.app.mode.remote.net.Request4Common;
import com.sellavio.app.mode.remote.net.Request4Industry;
import com.sellavio.app.mode.remote.net.Request4Location;
import com.sellavio.app.mode.remote.net.Request4Position;
import com.sellavio.app.mode.remote.net.Request4ResumeManager;
import com.sellavio.app.mode.remote.request.ListJobsFilterRequest;
import com.sellavio.app.mode.remote.request.UpdateJobsObjectiveRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.app.SellavioApplication;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.NumberUtils;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.utils.Log;
import com.sellavio.app.vo.DicComInfo;
import com.sellavio.app.vo.DicInfo;
import com.sellavio.app.vo.SelectorData;
import com.sellavio.app.vo.bean.ResumeIntention;
import com.sellavio.app.vo.helper.SelectorDataHelper;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * Implements LoadFinishListener so the resume request started in getJobsObjective can report back
 * through loadFinish or loadFail.
 */
@EActivity(R.layout.activity_jobs_objective)
public class JobsObjectiveActivity extends BaseActivity implements LoadFinishListener {

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell which
     * row's selector has returned, so each must be distinct.
     */
    private static final int RequestCodeExpectArea = 100;
    private static final int RequestCodeExpectIndustry = 101;
    private static final int RequestCodeJobStatus = 102;
    private static final int RequestCodeWorkTypes = 103;
    private static final int RequestCodeWorkFunctions = 104;
    private static final int RequestCodeWorkTime = 106;

    /**
     * Per-row selector data. Each stays null until its dictionary is first loaded, and once set a
     * row click reopens the selector without a network call. onActivityResult replaces it with the
     * user's choice, and doUpdateJobsObjective and doFilter read the selected ids from it.
     */
    private SelectorData mExpectAreaSelectorData;
    private SelectorData mExpectIndustrySelectorData;
    private SelectorData mJobStatusSelectorData;
    private SelectorData mWorkFunctionsSelectorData;
    private SelectorData mWorkTimeSelectorData;
    private SelectorData mWorkTypesSelectorData;

    @ViewById(R.id.itemDataExpectArea)
    TextView itemDataExpectArea;

    @ViewById(R.id.itemDataExpectIndustry)
    TextView itemDataExpectIndustry;

    @ViewById(R.id.itemDataJobStatus)
    TextView itemDataJobStatus;

    @ViewById(R.id.itemDataWorkTypes)
    TextView itemDataWorkTypes;

    @ViewById(R.id.itemDataWorkFunctions)
    TextView itemDataWorkFunctions;

    @ViewById(R.id.itemDataWorkTime)
    TextView itemDataWorkTime;

    @ViewById(R.id.itemDataExpectedSalary)
    TextView itemDataExpectedSalary;

    /**
     * Injected rather than bound by id; initActionBar configures it and its item ids come back
     * through onMenuClick.
     */
    @Inject
    NormalActionBar actionBar;

    /**
     * Overlay shown while the resume loads; it is hidden by fillUserInfo or loadFail.
     */
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    private MaterialDialog mLoadingDialog;

    /**
     * Intent extra key. When the extra is true, a successful save posts the filter event from
     * doFilter before leaving.
     */
    public static final String IS_FROM_OPPORTUNITY = "isFromOpportunity";

    /**
     * Raw dictionary JSON read from the profile store under "Resume_dict"; its parsed form decides
     * which branch showData takes.
     */
    private String dictData;
    private com.alibaba.fastjson.JSONObject jsonObject;
    /**
     * Last loaded wish from the resume, or null. It supplies the preselected ids in each
     * dictionary loader and the base values for the save request.
     */
    private ResumeIntention resumeIntention;
    private ArrayList<Integer> list;

    /**
     * Title, back and save items; the ids R.id.backMenu and R.id.saveMenu are the ones onMenuClick
     * dispatches on.
     */
    @AfterViews
    void initActionBar() {
        actionBar.initTitle("求职意向", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    /**
     * Runs after the views are bound, so the mask and text views exist before any data is shown.
     */
    @AfterViews
    void initContent() {
        // Giving the mask a click listener makes it clickable, so taps land on it instead of the
        // rows beneath while loading is in progress.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);

        // A null default means dictData is null when nothing was stored under that key.
        dictData = new ProfileApplication(((SellavioApplication) getApplication())).getString("Resume_dict", null);
        jsonObject = (com.alibaba.fastjson.JSONObject) JSON.parse(dictData);

        getJobsObjective();
    }

    /**
     * Two-step load: cached resume first for an immediate display, then a server request whose
     * completion comes back through loadFinish.
     */
    private void getJobsObjective() {
        // Show the cached resume first, then refresh it from the server
        byte[] bytes = Global.getStorageControl().read4DataDir("Resume_Info");
        // With nothing cached, the screen stays masked until the request finishes or fails.
        if (bytes != null) {
            String remsueStr =  new String(bytes);
            GetResumeResult getResumeResult = GsonUtils.parsing(remsueStr, GetResumeResult.class);
            showData(remsueStr, getResumeResult);
        }
        // The manager gets this activity as its listener. loadFinish then rereads the same
        // "Resume_Info" entry rather than receiving the result as an argument.
        Request4ResumeManager request4ResumeManager = new Request4ResumeManager(this);
        request4ResumeManager.getResumeData(getApplication());
    }

    @Override
    public void loadFinish() {
        // Same parsing path as the cached case in getJobsObjective, so both displays go through
        // showData.
        byte[] bytes = Global.getStorageControl().read4DataDir("Resume_Info");

        String remsueStr = new String(bytes);
        GetResumeResult getResumeResult = GsonUtils.parsing(remsueStr, GetResumeResult.class);
        showData(remsueStr, getResumeResult);
    }

    @Override
    public void loadFail() {
        ViewUtils.goneView(llLoadingMask);
    }

    /**
     * The error branch needs both a nonzero retCode and no parsed dictionary. For example, retCode
     * 1 with "Resume_dict" stored still takes the else branch and uses item.wish if present. In
     * the error branch fillUserInfo(null) only hides the mask.
     */
    private void showData(String remsueStr, GetResumeResult getResumeResult) {
        if (getResumeResult.retCode != 0 && jsonObject == null) {
            Global.showToast(getResumeResult.errorMessage);
            fillUserInfo(null);
        } else {
            // A result without item, or an item without wish, leaves resumeIntention null. The
            // rows then keep their current text and every loader skips preselection.
            resumeIntention = getResumeResult.item == null ? null : getResumeResult.item.wish;
            fillUserInfo(resumeIntention);
            Log.e("wish>>>>>> ", String.valueOf(resumeIntention));
        }
    }

    /**
     * Sets each row from the wish and shows placeholder text when a name is empty. The mask is
     * hidden whether or not data is given.
     */
    private void fillUserInfo(ResumeIntention data) {
        if (null != data) {
            itemDataExpectArea.setText(TextUtils.isEmpty(data.cnArea)? "未填写" : data.cnArea);
            itemDataExpectIndustry.setText(TextUtils.isEmpty(data.cnIndustry) ? "未填写" : data.cnIndustry);
            itemDataJobStatus.setText(TextUtils.isEmpty(data.cnFindStatus) ? "未填写" : data.cnFindStatus);
            itemDataWorkTypes.setText(TextUtils.isEmpty(data.cnWorkType)? "未填写" : data.cnWorkType);
            // position holds comma-separated ids, for example "3,17". Integer.valueOf throws
            // NumberFormatException if any part is not a number. The positions row is only updated
            // when this string is non-empty; otherwise it keeps its earlier text.
            String position = data.position;
            if (!TextUtils.isEmpty(position)) {
                StringBuilder stringBuffer = new StringBuilder();
                String[] asString = position.split(",");
                for (String ple : asString) {
                    list = new ArrayList<Integer>();
                    list.add(Integer.valueOf(ple));
                }
                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
                itemDataWorkFunctions.setText(TextUtils.isEmpty(data.cnPosition) ? "未填写" : data.cnPosition);
            }
            itemDataWorkTime.setText(TextUtils.isEmpty(data.cnReportDate)? "未填写" : data.cnReportDate);
            // pay is an int shown as digits, so a missing salary appears as "0".
            // doUpdateJobsObjective later parses this same text back.
            itemDataExpectedSalary.setText(Integer.toString(data.pay));
        }
        ViewUtils.goneView(llLoadingMask);
    }

    /**
     * Reuses loaded data when present; otherwise shows the shared loading dialog and fetches the
     * area dictionary, which then calls goSelectExpectArea.
     */
    @Click(R.id.itemDataExpectArea)
    void expectArea() {
        if (mExpectAreaSelectorData != null) {
            goSelectExpectArea(mExpectAreaSelectorData);
        } else {
            findOrNewLoadingTip().show();
            asyncLoadListLocation4DB();
        }
    }

    /**
     * Fetches the area dictionary and converts it to DicInfo by reserializing the fastjson object
     * and parsing it with GsonUtils. It then builds a single-choice selector and preselects
     * resumeIntention.areaId. goSelectExpectArea is called even when data is null, so the user
     * gets an error toast instead of nothing.
     */
    void asyncLoadListLocation4DB() {
        Request4Location request4Location = new Request4Location();
        Global.getNewRemoteClient().requestWhenLogon(request4Location, new SimpleResultHandle<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean resultOK, com.alibaba.fastjson.JSONObject result, String errorMessage) {
                // Dismissed before checking the outcome, so the dialog closes on success, server
                // error and transport failure alike.
                dismissLoadingTipIfHave();
                if (resultOK && (result != null)) {
                    if (result.getInteger("ret_code") == 0) {
                        DicInfo dicLocation = GsonUtils.parsing(result.toString(), DicInfo.class);
                        SelectorData data = SelectorDataHelper.assemblyDBeanDicListLocation(dicLocation.itemList, SelectorData.Type.Radio);
                        if (data != null) {
                            if (resumeIntention != null) {
                                data.radioSelect(resumeIntention.areaId);
                            }
                        }
                        goSelectExpectArea(data);
                    } else {
                        // Server-side error: ret_code is nonzero and the server's error_message
                        // text is shown.
                        Global.showToast(result.get("error_message").toString());
                    }
                } else {
                    Global.showToast(errorMessage);
                }
            }
        });

    }

    /**
     * AndroidAnnotations runs this on the UI thread, because it is also called from the network
     * callback. Data is cached even when the activity is not interactive, so a later tap opens the
     * selector without refetching. The selector receives the data under "ekSelectorData" and
     * returns its choice under "ekSelectedData".
     */
    @UiThread
    void goSelectExpectArea(SelectorData data) {
        if (!getActivityLifeHandle().isDestroyed()) {
            dismissLoadingTipIfHave();
            mExpectAreaSelectorData = data;
            if (getActivityLifeHandle().isInteractive()) {
                if (mExpectAreaSelectorData == null) {
                    Global.showToast("数据错误！");
                } else {
                    Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                    intent.putExtra("ekSelectorData", mExpectAreaSelectorData);
                    startActivityForResult(intent, RequestCodeExpectArea);
                }
            }
        }
    }

    /**
     * Same lazy-load pattern as expectArea, for the industry row.
     */
    @Click(R.id.itemDataExpectIndustry)
    void expectIndustry() {
        if (mExpectIndustrySelectorData != null) {
            goSelectExpectIndustry(mExpectIndustrySelectorData);
        } else {
            findOrNewLoadingTip().show();
            asyncLoadListIndustry4DB();
        }
    }

    /**
     * Industry dictionary, single choice, preselecting resumeIntention.iid. It reuses the same
     * list-assembly helper as the area loader.
     */
    void asyncLoadListIndustry4DB() {
        Request4Industry request4Industry = new Request4Industry();
        Global.getNewRemoteClient().requestWhenLogon(request4Industry, new SimpleResultHandle<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean resultOK, com.alibaba.fastjson.JSONObject result, String errorMessage) {
                dismissLoadingTipIfHave();
                if (resultOK && (result != null)) {
                    if (result.getInteger("ret_code") == 0) {
                        DicInfo dicLocation = GsonUtils.parsing(result.toString(), DicInfo.class);
                        SelectorData data = SelectorDataHelper.assemblyDBeanDicListLocation(dicLocation.itemList, SelectorData.Type.Radio);
                        if (data != null) {
                            if (resumeIntention != null){
                                data.radioSelect(resumeIntention.iid);
                            }
                        }
                        goSelectExpectIndustry(data);
                    } else {
                        Global.showToast(result.get("error_message").toString());
                    }
                } else {
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Same guards as goSelectExpectArea. The result is handled under RequestCodeExpectIndustry.
     */
    @UiThread
    void goSelectExpectIndustry(SelectorData data) {
        if (!getActivityLifeHandle().isDestroyed()) {
            dismissLoadingTipIfHave();
            mExpectIndustrySelectorData = data;
            if (getActivityLifeHandle().isInteractive()) {
                if (mExpectIndustrySelectorData == null) {
                    Global.showToast("数据错误！");
                } else {
                    Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                    intent.putExtra("ekSelectorData", mExpectIndustrySelectorData);
                    startActivityForResult(intent, RequestCodeExpectIndustry);
                }
            }
        }
    }

    /**
     * Same lazy-load pattern, for the job-search status row.
     */
    @Click(R.id.itemDataJobStatus)
    void jobStatus() {
        if (mJobStatusSelectorData != null) {
            goSelectJobStatus(mJobStatusSelectorData);
        } else {
            findOrNewLoadingTip().show();
            asyncLoadJobStatus4DB();
        }
    }

    /**
     * Uses the common dictionary response and takes findstatusList from it, preselecting
     * resumeIntention.workStatus.
     */
    void asyncLoadJobStatus4DB() {
        Request4Common request4Common = new Request4Common();
        Global.getNewRemoteClient().requestWhenLogon(request4Common, new SimpleResultHandle<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean resultOK, com.alibaba.fastjson.JSONObject result, String errorMessage) {
                dismissLoadingTipIfHave();
                if (resultOK && (result != null)) {
                    if (result.getInteger("ret_code") == 0) {
                        DicComInfo dicComInfo = GsonUtils.parsing(result.toString(), DicComInfo.class);
                        SelectorData data = SelectorDataHelper.assemblyDBeanDicSeekJobStatus(dicComInfo.dicCom.findstatusList);
                        if (data != null) {
                            if (resumeIntention != null) {
                                data.radioSelect(resumeIntention.workStatus);
                            }
                        }
                        goSelectJobStatus(data);
                    } else {
                        Global.showToast(result.get("error_message").toString());
                    }
                } else {
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Same guards as goSelectExpectArea. The result is handled under RequestCodeJobStatus.
     */
    @UiThread
    void goSelectJobStatus(SelectorData data) {
        if (!getActivityLifeHandle().isDestroyed()) {
            dismissLoadingTipIfHave();
            mJobStatusSelectorData = data;
            if (getActivityLifeHandle().isInteractive()) {
                if (mJobStatusSelectorData == null) {
                    Global.showToast("数据错误！");
                } else {
                    Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                    intent.putExtra("ekSelectorData", mJobStatusSelectorData);
                    startActivityForResult(intent, RequestCodeJobStatus);
                }
            }
        }
    }

    /**
     * Same lazy-load pattern, for the work type row.
     */
    @Click(R.id.itemDataWorkTypes)
    void workTypes() {
        if (mWorkTypesSelectorData != null) {
            goSelectWorkTypes(mWorkTypesSelectorData);
        } else {
            findOrNewLoadingTip().show();
            asyncLoadWorkTypes4DB();
        }
    }

    /**
     * Uses the common dictionary response again, taking typeList and preselecting
     * resumeIntention.workType.
     */
    void asyncLoadWorkTypes4DB() {
        Request4Common request4Common = new Request4Common();
        Global.getNewRemoteClient().requestWhenLogon(request4Common, new SimpleResultHandle<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean resultOK, com.alibaba.fastjson.JSONObject result, String errorMessage) {
                dismissLoadingTipIfHave();
                if (resultOK && (result != null)) {
                    if (result.getInteger("ret_code") == 0) {
                        DicComInfo dicComInfo = GsonUtils.parsing(result.toString(), DicComInfo.class);
                        SelectorData data = SelectorDataHelper.assemblyDBeanDicWorkType(dicComInfo.dicCom.typeList);
                        if (data != null) {
                            if (resumeIntention != null) {
                                data.radioSelect(resumeIntention.workType);
                            }
                        }
                        goSelectWorkTypes(data);
                    } else {
                        Global.showToast(result.get("error_message").toString());
                    }
                } else {
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Same guards as goSelectExpectArea. The result is handled under RequestCodeWorkTypes.
     */
    @UiThread
    void goSelectWorkTypes(SelectorData data) {
        if (!getActivityLifeHandle().isDestroyed()) {
            dismissLoadingTipIfHave();
            mWorkTypesSelectorData = data;
            if (getActivityLifeHandle().isInteractive()) {
                if (mWorkTypesSelectorData == null) {
                    Global.showToast("数据错误！");
                } else {
                    Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                    intent.putExtra("ekSelectorData", mWorkTypesSelectorData);
                    startActivityForResult(intent, RequestCodeWorkTypes);
                }
            }
        }
    }

    /**
     * Same lazy-load pattern, for the positions row, which is the only multi-choice row.
     */
    @Click(R.id.itemDataWorkFunctions)
    void workFunctions() {
        if (mWorkFunctionsSelectorData != null) {
            goSelectWorkFunctions(mWorkFunctionsSelectorData);
        } else {
            findOrNewLoadingTip().show();
            asyncLoadWorkFunctions4DB();
        }
    }

    /**
     * Builds a Check (multi-choice) selector. Each id parsed from the comma-separated
     * resumeIntention.position is marked through radioSelect, so "3,17" marks both 3 and 17.
     */
    void asyncLoadWorkFunctions4DB() {
        Request4Position request4Position = new Request4Position();
        Global.getNewRemoteClient().requestWhenLogon(request4Position, new SimpleResultHandle<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean resultOK, com.alibaba.fastjson.JSONObject result, String errorMessage) {
                dismissLoadingTipIfHave();
                if (resultOK && (result != null)) {
                    if (result.getInteger("ret_code") == 0) {
                        DicInfo dicInfo = GsonUtils.parsing(result.toString(), DicInfo.class);
                        SelectorData data = SelectorDataHelper.assemblyDBeanDicListLocation(dicInfo.itemList, SelectorData.Type.Check);
                        if (data != null) {
                            if (resumeIntention != null) {
                                for (long positionId : SelectorDataHelper.parseFromCheckData(resumeIntention.position)) {
                                    data.radioSelect(positionId);
                                }
                            }
                        }
                        goSelectWorkFunctions(data);
                    } else {
                        Global.showToast(result.get("error_message").toString());
                    }
                } else {
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Same guards as goSelectExpectArea. The result is handled under RequestCodeWorkFunctions.
     */
    @UiThread
    void goSelectWorkFunctions(SelectorData data) {
        if (!getActivityLifeHandle().isDestroyed()) {
            dismissLoadingTipIfHave();
            mWorkFunctionsSelectorData = data;
            if (getActivityLifeHandle().isInteractive()) {
                if (mWorkFunctionsSelectorData == null) {
                    Global.showToast("数据错误！");
                } else {
                    Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                    intent.putExtra("ekSelectorData", mWorkFunctionsSelectorData);
                    startActivityForResult(intent, RequestCodeWorkFunctions);
                }
            }
        }
    }

    /**
     * Same lazy-load pattern, for the start-time row.
     */
    @Click(R.id.itemDataWorkTime)
    void workTime() {
        if (mWorkTimeSelectorData != null) {
            goSelectWorkTime(mWorkTimeSelectorData);
        } else {
            findOrNewLoadingTip().show();
            asyncLoadWorkTime4DB();
        }
    }

    /**
     * Uses the common dictionary response, taking reportList built with the work-type helper and
     * preselecting resumeIntention.availableTime.
     */
    void asyncLoadWorkTime4DB() {
        Request4Common request4Common = new Request4Common();
        Global.getNewRemoteClient().requestWhenLogon(request4Common, new SimpleResultHandle<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onFinish(boolean isCancel, boolean resultOK, com.alibaba.fastjson.JSONObject result, String errorMessage) {
                dismissLoadingTipIfHave();
                if (resultOK && (result != null)) {
                    if (result.getInteger("ret_code") == 0) {
                        DicComInfo dicComInfo = GsonUtils.parsing(result.toString(), DicComInfo.class);
                        SelectorData data = SelectorDataHelper.assemblyDBeanDicWorkType(dicComInfo.dicCom.reportList);
                        if (data != null) {
                            if (resumeIntention != null) {
                                data.radioSelect(resumeIntention.availableTime);
                            }
                        }
                        goSelectWorkTime(data);
                    } else {
                        Global.showToast(result.get("error_message").toString());
                    }
                } else {
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Same guards as goSelectExpectArea. The result is handled under RequestCodeWorkTime.
     */
    @UiThread
    void goSelectWorkTime(SelectorData data) {
        if (!getActivityLifeHandle().isDestroyed()) {
            dismissLoadingTipIfHave();
            mWorkTimeSelectorData = data;
            if (getActivityLifeHandle().isInteractive()) {
                if (mWorkTimeSelectorData == null) {
                    Global.showToast("数据错误！");
                } else {
                    Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                    intent.putExtra("ekSelectorData", mWorkTimeSelectorData);
                    startActivityForResult(intent, RequestCodeWorkTime);
                }
            }
        }
    }

    /**
     * Each branch acts only on RESULT_OK with a SelectorData under "ekSelectedData". It replaces
     * that row's cached data and shows the chosen names. A cancelled selector leaves both the
     * cache and the label unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Serializable serializable;
        if (requestCode == RequestCodeExpectArea) {
            if (resultCode == Activity.RESULT_OK) {
                serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if ((serializable != null) && (serializable instanceof SelectorData)) {
                    mExpectAreaSelectorData = (SelectorData) serializable;
                    itemDataExpectArea.setText(mExpectAreaSelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodeExpectIndustry) {
            if (resultCode == Activity.RESULT_OK) {
                serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if ((serializable != null) && (serializable instanceof SelectorData)) {
                    mExpectIndustrySelectorData = (SelectorData) serializable;
                    itemDataExpectIndustry.setText(mExpectIndustrySelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodeJobStatus) {
            if (resultCode == Activity.RESULT_OK) {
                serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if ((serializable != null) && (serializable instanceof SelectorData)) {
                    mJobStatusSelectorData = (SelectorData) serializable;
                    itemDataJobStatus.setText(mJobStatusSelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodeWorkTypes) {
            if (resultCode == Activity.RESULT_OK) {
                serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if ((serializable != null) && (serializable instanceof SelectorData)) {
                    mWorkTypesSelectorData = (SelectorData) serializable;
                    itemDataWorkTypes.setText(mWorkTypesSelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodeWorkFunctions) {
            if (resultCode == Activity.RESULT_OK) {
                serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if ((serializable != null) && (serializable instanceof SelectorData)) {
                    mWorkFunctionsSelectorData = (SelectorData) serializable;
                    itemDataWorkFunctions.setText(mWorkFunctionsSelectorData.extractChildrenName());
                }
            }
        } else if (requestCode == RequestCodeWorkTime) {
            if (resultCode == Activity.RESULT_OK) {
                serializable = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if ((serializable != null) && (serializable instanceof SelectorData)) {
                    mWorkTimeSelectorData = (SelectorData) serializable;
                    itemDataWorkTime.setText(mWorkTimeSelectorData.extractChildrenName());
                }
            }
        }
    }

    /**
     * Reuses the shared dialog but replaces the loading texts set by findOrNewLoadingTip with
     * saving texts, so the text must be set after that call.
     */
    private void doUpdateJobsObjective() {
        MaterialDialog dialog = findOrNewLoadingTip();
        dialog.setTitle("正在保存...");
        dialog.setContent("请稍候，正在保存相关信息...");
        dialog.show();
        UpdateJobsObjectiveRequest request = new UpdateJobsObjectiveRequest();
        request.userId = Global.getUserController().getUserId();
        request.resumeId = Global.getUserController().getResumeId();
        // Starts from the loaded wish so rows the user never opened keep their stored ids. Without
        // a wish those request fields keep their defaults.
        if (resumeIntention != null) {
            request.id = resumeIntention.id;
            request.location = resumeIntention.areaId;
            request.seekStatus = resumeIntention.workStatus;
            request.position = resumeIntention.position;
            request.workType = resumeIntention.workType;
            request.industry = resumeIntention.iid;
            request.salary = resumeIntention.pay;
            request.onboadTime = resumeIntention.availableTime;
        }
        // A row's selector data exists once its dictionary has been loaded, even if the selector
        // was then cancelled. In that case the preselected id is sent, which matches the stored
        // value. The 0 argument is the fallback for toInt.
        if (mExpectAreaSelectorData != null) {
            request.location = NumberUtils.toInt(mExpectAreaSelectorData.findRadioSelectedChild(), 0);
        }
        if (mJobStatusSelectorData != null) {
            request.seekStatus = NumberUtils.toInt(mJobStatusSelectorData.findRadioSelectedChild(), 0);
        }
        // Positions are sent in the form findCheckSelectedChildren returns, replacing the
        // comma-separated string taken from the wish.
        if (mWorkFunctionsSelectorData != null) {
            request.position = mWorkFunctionsSelectorData.findCheckSelectedChildren();
        }
        if (mWorkTypesSelectorData != null) {
            request.workType = NumberUtils.toInt(mWorkTypesSelectorData.findRadioSelectedChild(), 0);
        }
        if (mExpectIndustrySelectorData != null) {
            request.industry = NumberUtils.toInt(mExpectIndustrySelectorData.findRadioSelectedChild(), 0);
        }
        // Salary comes from the label text, not from resumeIntention. "8000" gives 8000, and any
        // text that does not parse, such as placeholder text, is caught and sent as 0.
        try {
            request.salary = Integer.parseInt(itemDataExpectedSalary.getText().toString());
        } catch (Throwable e) {
            request.salary = 0;
        }
        if (mWorkTimeSelectorData != null) {
            request.onboadTime = NumberUtils.toInt(mWorkTimeSelectorData.findRadioSelectedChild(), 0);
        }

        // Parses the reply as BaseResult. Both early returns skip the dismiss, toast and
        // navigation when the activity is gone or the request was cancelled.
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean resultOK, BaseResult result, String errorMessage) {
                if (!getActivityLifeHandle().isAvailable()) {
                    return;
                }
                if (isCancel) {
                    return;
                }
                dismissLoadingTipIfHave();
                if (resultOK && (result != null)) {
                    if (result.retCode == 0) {
                        Global.showToast("保存成功！");
                        // doFilter runs before onBackPressed, so the posted filter carries this
                        // screen's selections while they are still readable.
                        if (getIntent().getBooleanExtra(IS_FROM_OPPORTUNITY, false)) {
                            doFilter();
                        }
                        JobsObjectiveActivity.this.onBackPressed();
                    } else {
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Builds a job-list filter from the current selections and posts it on the default EventBus
     * for subscribers outside this class. Rows without selector data, or without a single
     * selection, leave their filter field unset. pay is the raw salary label text, not a parsed
     * number.
     */
    void doFilter() {
        ListJobsFilterRequest filterRequest = new ListJobsFilterRequest();
        if (mExpectAreaSelectorData != null && mExpectAreaSelectorData.findRadioSelectedChild() != null) {
            filterRequest.areaid = mExpectAreaSelectorData.findRadioSelectedChild().toString();
        }
        if (mWorkFunctionsSelectorData != null) {
            filterRequest.position_id = mWorkFunctionsSelectorData.findCheckSelectedChildren();
        }
        if (mExpectIndustrySelectorData != null && mExpectIndustrySelectorData.findRadioSelectedChild() != null) {
            filterRequest.iid = mExpectIndustrySelectorData.findRadioSelectedChild().toString();
        }
        filterRequest.pay = itemDataExpectedSalary.getText().toString();
        de.greenrobot.event.EventBus.getDefault().post(filterRequest);
    }

    /**
     * Save entry point used by the menu; all work happens in doUpdateJobsObjective.
     */
    private void saveJobsObjective() {
        doUpdateJobsObjective();
    }

    /**
     * Handles the two items added in initActionBar and passes any other id to the base class.
     */
    @Override
    public boolean onMenuClick(int iconResId) {
        if (iconResId == R.id.backMenu) {
            this.onBackPressed();
            return true;
        } else if (iconResId == R.id.saveMenu) {
            saveJobsObjective();
            return true;
        }
        return super.onMenuClick(iconResId);
    }

    /**
     * Creates one indeterminate, non-cancelable progress dialog lazily and shares it across every
     * load and the save. Its title and content are reset to the loading texts on each call, so the
     * saving texts set by doUpdateJobsObjective do not carry over to later loads.
     */
    private MaterialDialog findOrNewLoadingTip() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0).cancelable(false).build();
        }
        mLoadingDialog.setTitle("正在加载...");
        mLoadingDialog.setContent("请稍候，正在读取相关信息...");
        return mLoadingDialog;
    }

    /**
     * Safe to call before any dialog has been created, which is why the loaders and save callback
     * can call it unconditionally.
     */
    private void dismissLoadingTipIfHave() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

}

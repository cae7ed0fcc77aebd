/*
 * Shows one work-experience entry of a resume: company, employee id, industry, period and a list
 * of its positions. initContent fills the screen from the ResumeWork passed in the intent. Each
 * onResume then reads the cached resume file, replaces the list with the positions of the entry
 * that has the same workId, and asks the server for fresh data, which comes back through
 * loadFinish or loadFail. Tapping a row opens GetWorkPositionInfoActivity_ and the add button
 * opens AddPositionInfoActivity_. Deleting a row sends a request and then reloads the same way
 * while a progress dialog stays up.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ProfileApplication;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.net.DictController;
import com.sellavio.app.mode.remote.net.GetResumeResult;
import com.sellavio.app.mode.remote.net.LoadFinishListener;
import com.sellavio.app.mode.remote.net.Request4Del;
import com.sellavio.app.mode.remote.net.Request4ResumeManager;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.adapter.SubWorkExperienceAdapter;
import com.sellavio.app.ui.app.SellavioApplication;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeWork;
import com.sellavio.app.vo.bean.ResumeWorkInfo;
import com.google.common.base.Optional;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 工作经验详情
 */
@EActivity(R.layout.activity_get_work_experience)
public class GetWorkExperienceActivity extends BaseActivity implements DeleteItemListener, AdapterView.OnItemClickListener
, LoadFinishListener{
    /**
     * Intent extra key used both to read the incoming ResumeWork and to pass data on to
     * AddPositionInfoActivity_ and GetWorkPositionInfoActivity_. The receiving screens read the
     * same literal, so the value must stay in step.
     */
    public static final String E_K_Data = "ekData";

    /**
     * Not bound from the layout. It is set by the inject adapter's injectMembers and must be set
     * before initActionBar runs.
     */
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.tvCompanyName)
    TextView tvCompanyName;//任职公司

    /**
     * Shown when initContent starts. Hidden again once the intent data is bound, after every
     * parseData, and on loadFail.
     */
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    @ViewById(R.id.lvPositions)
    ListView lvPositions;//岗位listView

    @ViewById(R.id.tvPositionIdNumber)
    TextView tvPositionIdNumber;

    @ViewById(R.id.tvPositionTime)
    TextView tvPositionTime;

    @ViewById(R.id.tvCompanyType)
    TextView tvCompanyType;

    /**
     * The work entry received through the intent. Its workId selects which entry of the refreshed
     * resume list feeds the adapter.
     */
    private ResumeWork mData;

    private SimpleImageAware simpleImageAware;

    /**
     * Built lazily by findOrNewLoadingTip and reused for every delete.
     */
    private MaterialDialog mLoadingDialog;

    /**
     * Created only in initContent's success branch, which is why onItemDelete checks it for null.
     */
    private SubWorkExperienceAdapter mAdapter;

    @AfterViews
    void initActionBar(){
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("工作经验详情", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
    }

    @AfterViews
    void initContent(){
        // A view with a click listener consumes touches, so while the mask is visible, taps do not
        // reach the views beneath it.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);

        mData = Global.getStorageControl().read4Intent(getIntent(),ResumeWork.class,E_K_Data);

        // A missing or unreadable extra comes back as null. The screen then shows an error toast
        // and closes without binding anything.
        if (mData == null){
            Global.showToast("数据错误");
            onBackPressed();
        }else{
            //初始化被展示数据
            tvCompanyName.setText(mData.company);
            // Converted to a String because TextView.setText(int) would treat the number as a
            // resource id.
            tvPositionIdNumber.setText(Integer.toString(mData.employeeId));

            // The dictionary JSON is kept in application preferences under "Resume_dict", with
            // null as the default when nothing is stored.
            String dict = new ProfileApplication((SellavioApplication) this.getApplication()).getString("Resume_dict", null);
            //解析字典
            JSONObject jsonObject = (JSONObject) JSON.parse(dict);

            // Passes the parsed dictionary, the section name "industry" and the entry's iid, and
            // shows the returned text as the company type.
            tvCompanyType.setText(DictController.commonParser(jsonObject,
                    "industry", mData.iid));

            // A null start or end falls back to "0000". For example, startTime "2015-03" with
            // endTime null shows "2015-03  至  0000".
            tvPositionTime.setText(new StringBuilder().append(Optional.fromNullable(mData.startTime).or("0000"))
            .append("  至  ").append(Optional.fromNullable(mData.endTime).or("0000")).toString());

            // The activity is passed twice: once as the Context and once as the DeleteItemListener
            // it implements, so row deletions come back to onItemDelete.
            mAdapter = new SubWorkExperienceAdapter(this, this);
            lvPositions.setAdapter(mAdapter);
            lvPositions.setOnItemClickListener(this);

            // Shows the positions carried in the intent at once, before onResume replaces them
            // with the cached or refreshed list.
            mAdapter.update(mData.workInfos);
            ViewUtils.goneView(llLoadingMask);
        }
    }

    /**
     * Runs on first show and again on every return, for example after adding a position, so the
     * list picks up changes made on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //从本地获取数据
        getData();
    }

    //本地获取数据，再远程刷新
    private void getData(){
        // Reads the locally cached resume file. new String(bytes) decodes it with the platform
        // default charset.
        byte[] bytes = Global.getStorageControl().read4DataDir("Resume_Info");

        String content = new String(bytes);

        GetResumeResult result = GsonUtils.parsing(content, GetResumeResult.class);

        parseData(content, result);

        //然后远程去请求
        new Request4ResumeManager(this).getResumeData(this);
    }

    /**
     * The content argument is not read here; only the parsed result is. A retCode of 0 counts as
     * success, and any other value shows the server's errorMessage and clears the list.
     */
    private void parseData(String content,GetResumeResult result) {
        //将拿到的内容转换为AdapterData source
        if (result.retCode == 0){
            //数据拿到之后，再赋值
            List<ResumeWork> resumeWorks = result.item.works;

            //注入数据
            for (ResumeWork temp : resumeWorks){
                // Matches on workId. Each matching entry calls update with its positions. If none
                // match, the adapter keeps whatever it showed before.
                if (temp.workId == mData.workId){
                    mAdapter.update(temp.workInfos);
                }
            }
        }else{
            Global.showToast(result.errorMessage);
            mAdapter.update(null);
        }

        // Runs on both branches, so the mask is gone after any parse.
        ViewUtils.goneView(llLoadingMask);
    }

    @Override
    public void loadFinish() {
        byte[] bytes = Global.getStorageControl().read4DataDir("Resume_Info");

        String jsonStr = new String(bytes);

        GetResumeResult result = GsonUtils.parsing(jsonStr, GetResumeResult.class);
        //解析JSON
        parseData(jsonStr, result);

        dismissLoadingTipIfHave();
    }

    @Override
    public void loadFail() {
        ViewUtils.goneView(llLoadingMask);
        dismissLoadingTipIfHave();
    }

    @Click(R.id.addPosition)
    void addPosition(){

        Intent intent = new Intent(this, AddPositionInfoActivity_.class);
        // Passes the whole ResumeWork under E_K_Data, so the next screen knows which work entry
        // the new position belongs to.
        Global.getStorageControl().write2Intent(intent,mData,E_K_Data);
        startActivity(intent);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        boolean b;
        // Only the back item is handled here. Every other id goes to BaseActivity, whose result is
        // returned unchanged.
        switch (menuId){
            case R.id.backMenu:
                onBackPressed();
                b = true;
                break;
            default:
                b = super.onMenuClick(menuId);
        }
        return b;
    }

    //item 删除
    @Override
    public void onItemDelete(int position) {
        // Removes one position on the server. The request names the "workinfo" module, the current
        // user and the row's id. On success getData reloads the cache and starts a remote refresh.
        // On any failure the dialog is closed and a toast shows the reason.
        if (mAdapter != null){

            ResumeWorkInfo temp = mAdapter.getItem(position);

            if (temp != null) {

                //弹出转圈圈
                findOrNewLoadingTip().show();

                //提交删除
                Request4Del request = new Request4Del();

                request.mname = "workinfo";

                request.userId = Global.getUserController().getUserId();

                request.itemId = temp.id;

                Global.getNewRemoteClient().requestWhenLogon(request, new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, getActivityLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isResultOk, BaseResult baseResult, String errorMessage) {
                        // The whole callback is skipped unless the activity's lifecycle handle
                        // still reports it available, and a cancelled request does nothing either.
                        if (GetWorkExperienceActivity.this.getActivityLifeHandle().isAvailable()){
                            //如果没有被取消
                            if (!isCancel){

                                //如果数据是可用的
                                if (isResultOk && baseResult != null){
                                    // On success the dialog stays up. loadFinish or loadFail
                                    // closes it after the reload that getData starts.
                                    if (baseResult.retCode == 0){
                                        //删除成功以后，再次去重新load数据
                                        getData();
                                    }else {
                                        dismissLoadingTipIfHave();
                                        //删除失败
                                        Global.showToast(baseResult.errorMessage);
                                    }
                                }else {
                                    dismissLoadingTipIfHave();
                                    Global.showToast(errorMessage);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    private MaterialDialog findOrNewLoadingTip(){
        if (mLoadingDialog == null){
            // progress(true, 0) gives an indeterminate spinner. cancelable(false) keeps the user
            // from dismissing it while the delete is running.
            mLoadingDialog = new MaterialDialog.Builder(this).progress(true, 0).cancelable(false).build();
        }

        // The title and text are reset on every call, including when the existing dialog is
        // reused.
        mLoadingDialog.setTitle("正在删除...");
        mLoadingDialog.setContent("请稍候，正在删除相关信息...");

        return mLoadingDialog;
    }

    private void dismissLoadingTipIfHave(){
        // Does nothing when no delete has ever built the dialog.
        if (mLoadingDialog != null){
            mLoadingDialog.dismiss();
        }
    }

    //item 点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row object comes from the ListView's own adapter. Only ResumeWorkInfo rows open the
        // detail screen, which reads the object back under the same E_K_Data key.
        Object object = parent.getAdapter().getItem(position);
        if (object != null && object instanceof ResumeWorkInfo){
            //跳转到职位详情
            Intent intent = new Intent(this, GetWorkPositionInfoActivity_.class );
            Global.getStorageControl().write2Intent(intent, object, E_K_Data);
            startActivity(intent);
        }
    }
}

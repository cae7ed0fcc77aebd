/*
 * Lets the user pick an area from a location dictionary fetched through the remote client, and
 * shows the picked name at the top of the screen. initContent shows the loading mask, starts the
 * request and displays the last saved name. On a good response the handler builds mSelectorData,
 * and fillContent binds its top-level children to the list and hides the mask. Tapping a leaf
 * selects it in place. Tapping a node with children opens SimpleSelectorActivity_, whose result is
 * merged back in onActivityResult. Radio leaf taps and returns from the sub-picker both end in
 * updateNowSelect, which writes the chosen name to the label and preferences.
 */
package com.sellavio.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleResultHandle;
import com.sellavio.app.mode.remote.net.Request4Location;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.activity.SimpleSelectorActivity_;
import com.sellavio.app.ui.adapter.SimpleSelectorAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.DicInfo;
import com.sellavio.app.vo.SelectorData;
import com.sellavio.app.vo.helper.SelectorDataHelper;

import java.io.Serializable;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * Area picker. It loads the location dictionary, lists its top level, and saves the chosen area's
 * name under "LastUseLocationStr" in the "sellavio_app_profile" preferences.
 */
@EActivity(R.layout.activity_select_user_area)
public class SelectUserAreaActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Inject
    NormalActionBar actionBar;
    @ViewById(R.id.listView)
    ListView mLvSelector;
    @ViewById(R.id.tvNowArea)
    TextView tvNowArea;
    /**
     * Covers the list from initContent until fillContent succeeds; if the request fails only a
     * toast is shown, and the mask stays up.
     */
    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /**
     * onActivityResult acts only on results that carry this code, so other results pass straight
     * to the superclass.
     */
    private final static int REQUEST_CODE_CHILD = 1011;
    //当前数据
    private SimpleSelectorAdapter mAdapter;
    /**
     * Root of the location tree, and null until a good response arrives. If the helper returns
     * null, the field keeps its earlier value, and on first load fillContent then closes the
     * screen.
     */
    private SelectorData mSelectorData;

    private int mLastUseLocationID = 0;

    @AfterViews
    void initActionBar() {
        actionBar.initTitle("选择地区",
                0);
        actionBar.initLiftItem(R.id.backMenu, 0,
                R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        // The request is asynchronous, so the saved name below is shown at once while the list is
        // still loading.
        initData();
        SharedPreferences sp = getSharedPreferences(
                "sellavio_app_profile", Context.MODE_PRIVATE);
        String lastLocationStr = sp.getString(
                "LastUseLocationStr", "未知");
        tvNowArea.setText(lastLocationStr);
    }


    /**
     * Only a successful callback with a non-null body whose ret_code is 0 reaches fillContent. A
     * failed request toasts errMsg, and a non-zero code toasts a fixed message.
     */
    void initData() {
        final Request4Location reg = new Request4Location();
        Global.getNewRemoteClient().requestWhenLogon(reg,
                new SimpleResultHandle<JSONObject>() {
                    @Override
                    public void onFinish(boolean fromCache, boolean success, JSONObject result, String errMsg) {
                        if (success && null != result) {
                            int retCode = result.getInteger("ret_code");
                            if (retCode == 0) {
                                // The whole response is parsed as a DicInfo, and its itemList
                                // becomes a radio-type selector tree, so the top level allows a
                                // single choice.
                                DicInfo dicLocation = GsonUtils.parsing(result.toString(), DicInfo.class);
                                SelectorData listLocation = SelectorDataHelper
                                        .assemblyDBeanDicListLocation(dicLocation.itemList, SelectorData.Type.Radio);
                                if (listLocation != null) {
                                    mSelectorData = listLocation;
                                }
                                fillContent();
                            } else {
                                Global.showToast("获取失败！");
                            }
                        } else {
                            Global.showToast(errMsg);
                        }
                    }
                });
    }

    /**
     * The subclass reposts this onto the main looper, because the network callback that calls it
     * may run on another thread.
     */
    @UiThread
    void fillContent() {
        // With no data there is nothing to pick, so the user is told and the screen is closed.
        if (mSelectorData == null) {
            Global.showToast("数据错误");
            onBackPressed();
        } else {
            // Only the root's children are listed; deeper levels are reached through the
            // sub-picker.
            mAdapter = new SimpleSelectorAdapter(this, mSelectorData.children);
            mLvSelector.setAdapter(mAdapter);
            mLvSelector.setOnItemClickListener(this);
            ViewUtils.goneView(llLoadingMask);
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(id);
    }

    /**
     * Uses the name string mSelectorData builds from its children. An empty string leaves both the
     * label and the saved value unchanged.
     */
    private void updateNowSelect() {

        String nowSelect = mSelectorData.extractChildrenName();
        if (!TextUtils.isEmpty(nowSelect)) {
            tvNowArea.setText(nowSelect);
            // commit writes at once, so the next time this screen opens initContent reads the new
            // name.
            getSharedPreferences("sellavio_app_profile", Context.MODE_PRIVATE).edit()
                    .putString("LastUseLocationStr", nowSelect).commit();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectorData childItem = mAdapter.getItem(position);
        if (null != childItem) {
            // A node with at least one child is sent whole, as the "ekSelectorData" extra, to the
            // sub-picker; the choice comes back under a different key in onActivityResult.
            if (null != childItem.children && childItem.children.size() >= 1) {
                //有子类 跳转进入子类的详细选择 页面
                Intent intent = new Intent(this, SimpleSelectorActivity_.class);
                intent.putExtra("ekSelectorData", childItem);
                startActivityForResult(intent, REQUEST_CODE_CHILD);
            } else {
                //直接点击
                childItem.select();
                // Under a radio parent, picking one row clears the rest. For example, with rows A,
                // B and C and B selected, tapping C selects C and unselects A and B.
                if (childItem.fatherType == SelectorData.Type.Radio) {
                    //单选时 更新自己的兄弟节点
                    if (mSelectorData.children != null) {
                        for (SelectorData brotherItem : mSelectorData.children) {
                            // The identity check keeps the tapped item from being unselected right
                            // after select().
                            if (brotherItem != null && childItem != brotherItem) {
                                brotherItem.unSelect();
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    updateNowSelect();
                } else {
                    // For a non-radio parent only the tapped row is redrawn, and the saved area
                    // name is not updated.
                    mAdapter.refreshItemView(view, childItem, position);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHILD) {
            //返回
            if (resultCode == RESULT_OK) {
                // The result intent may be null, so the missing-intent case is folded into the
                // same early return as a missing extra.
                final Serializable object = data == null ? null : data.getSerializableExtra("ekSelectedData");
                if (object == null || !(object instanceof SelectorData)) {
                    // Returning here also skips the list refresh and updateNowSelect below.
                    return;
                }
                //更新 结果
                final SelectorData selectedData = (SelectorData) object;
                //更新数据源
                if (null != mSelectorData) {
                    mSelectorData.updateChild(selectedData);
                    // Siblings are cleared only when the returned node ended up selected and the
                    // root is a radio group, which keeps the single choice among top-level items.
                    if (selectedData.isSelected() && mSelectorData.type == SelectorData.Type.Radio
                            && mSelectorData.children != null) {
                        //单选时 更新自己的兄弟节点
                        for (SelectorData brotherItem : mSelectorData.children) {
                            if (brotherItem != null && selectedData != brotherItem) {
                                brotherItem.unSelect();
                            }
                        }
                    }
                }
            }
            // The refresh and the name update run for every result code on this request, including
            // a cancel.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            updateNowSelect();
        }
    }
}

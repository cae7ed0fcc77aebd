package com.sellavio.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.ui.adapter.SimpleSelectorAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.vo.SelectorData;

import java.io.Serializable;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Picks items from a SelectorData tree, one level per activity instance, and returns the chosen
 * level through setResult.
 */
@EActivity(R.layout.activity_simple_selector)
public class SimpleSelectorActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    public static final String E_K_SELECTOR_DATA = "ekSelectorData";
    /**
     * Result extra key, read back by the parent level in onActivityResult.
     */
    public static final String R_K_SELECTED_DATA = "ekSelectedData";

    private static final int REQUEST_CODE_CHILD = 1011;

    /**
     * Filled by loadObjectGraph, which runs before initActionBar, so it is set when initActionBar
     * uses it.
     */
    @Inject NormalActionBar actionBar;
    @ViewById(R.id.listView)
    ListView mLvSelector;

    private SimpleSelectorAdapter mAdapter;
    private SelectorData mSelectorData;

    @AfterViews
    void initActionBar(){
        if (getIntent() == null){
            finish();
            return;
        }
        Serializable data = getIntent().getSerializableExtra(E_K_SELECTOR_DATA);
        // Without a SelectorData extra there is nothing to show, so the screen closes at once.
        if (data == null || !(data instanceof SelectorData)){
            finish();
            return;
        }

        mSelectorData = (SelectorData)data;
        mSelectorData.select();
        actionBar.initTitle(mSelectorData.name, 0);

        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        // Only Check lists need a confirm button; Radio lists return as soon as a leaf is picked.
        if (mSelectorData.type == SelectorData.Type.Check){
            actionBar.initRightItem(R.id.confirmMenu, 0, R.drawable.ic_action_accept);
        } else {
            actionBar.setRightItemVisible(false);
        }

        actionBar.initActionBarBackground(R.drawable.actionBarBg);

        mAdapter = new SimpleSelectorAdapter(this, mSelectorData.children);
        mLvSelector.setAdapter(mAdapter);
        mLvSelector.setOnItemClickListener(this);

    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == R.id.backMenu){
            onBackPressed();
        } else if (menuId == R.id.confirmMenu) {
            // Confirm does nothing until hasChildSelected() is true.
            if (mSelectorData != null && mSelectorData.hasChildSelected()){
                selectedAction();
            }
        } else {
            return super.onMenuClick(menuId);
        }
        return true;
    }

    /**
     * Returns this whole level, children included, so the caller can merge it with updateChild.
     */
    private void selectedAction() {
        Intent intent = new Intent();
        intent.putExtra(R_K_SELECTED_DATA, mSelectorData);
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectorData childItem = mAdapter.getItem(position);
        if (childItem == null){
            return;
        }
        final boolean nowSelected = !childItem.isSelected();

        // 如果已经选择
        if (!nowSelected){
            childItem.unSelect();
            mAdapter.refreshItemView(view, childItem, position);
            return;
        }
        // 如果没有孩子
        if (childItem.children == null || childItem.children.size() < 1){
            childItem.select();
            // Radio: picking a leaf clears its siblings and closes this level with the result.
            if (childItem.fatherType == SelectorData.Type.Radio){
                // 将相邻的孩子全部取消
                if (mSelectorData.children != null){
                    for (SelectorData item : mSelectorData.children){
                        if (item != null){
                            if (childItem != item){
                                item.unSelect();
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                selectedAction();
            } else {
                mAdapter.refreshItemView(view, childItem, position);
            }
            return;
        }

        // 有，需要进行下钻
        Intent intent = new Intent(this, SimpleSelectorActivity_.class);
        intent.putExtra(E_K_SELECTOR_DATA, childItem);
        startActivityForResult(intent, REQUEST_CODE_CHILD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CHILD){
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            Serializable resultData = data == null ? null : data.getSerializableExtra(R_K_SELECTED_DATA);
            // Covers a cancelled child, a missing result and a wrong extra type alike.
            if (resultData == null || !(resultData instanceof SelectorData)) {
                return;
            }
            SelectorData selectedItem = (SelectorData) resultData;
            if (mSelectorData != null) {
                mSelectorData.updateChild(selectedItem);
                // A Radio pick made deeper down also clears siblings here and returns, so it
                // passes up through every open level.
                if (selectedItem.isSelected() && mSelectorData.type == SelectorData.Type.Radio) {
                    actionBar.initRightItem(R.id.confirmMenu, 0, R.drawable.ic_action_accept);
                    actionBar.setRightItemVisible(true);
                    //取消其他兄弟项的选择
                    if (mSelectorData.children != null){
                        for (SelectorData item : mSelectorData.children){
                            if (item != null){
                                if (selectedItem != item){
                                    item.unSelect();
                                }
                            }
                        }
                    }
                    if (mAdapter != null){
                        mAdapter.notifyDataSetChanged();
                    }
                    selectedAction();
                    return;
                }
            }
        }
        // Reached on cancel or for non-Radio levels; the list is redrawn since a child level may
        // have changed state.
        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

}

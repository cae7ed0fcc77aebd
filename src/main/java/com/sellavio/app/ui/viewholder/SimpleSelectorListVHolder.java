/*
 * List row for one choice in a selector. It shows the item's name, either a checkbox or a radio
 * button depending on the parent's selection type, and an optional line of child names. Both
 * buttons are made non-clickable once views are bound, so their checked state changes only through
 * fillView from SelectorData.isSelected.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.SelectorData;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_simple_selector)
public class SimpleSelectorListVHolder extends LinearLayout implements IListViewHolder<SelectorData> {
    @ViewById(R.id.tvItemName)
    TextView tvItemName;

    @ViewById(R.id.tvItemChildrenName)
    TextView tvItemChildrenName;

    @ViewById(R.id.cbItem)
    CheckBox cbItem;

    @ViewById(R.id.rbItem)
    RadioButton rbItem;

    private ListAdapter adapter;//View 对应的父对象

    public SimpleSelectorListVHolder(ListAdapter adapter,Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
    }

    /**
     * Runs after the child views are looked up. Without it, a tap on a button would toggle it
     * apart from the data.
     */
    @AfterViews
    void initView(){
        rbItem.setClickable(false);
        cbItem.setClickable(false);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(SelectorData data, int position) {
        if (data != null) {
            tvItemName.setText(data.name);
            // Check parents get a checkbox. Any other type, including null, gets a radio button.
            // The unused control is set to gone so it takes no space.
            if (data.fatherType == SelectorData.Type.Check){
                cbItem.setChecked(data.isSelected());
                ViewUtils.showView(cbItem);
                ViewUtils.goneView(rbItem);
            }else {
                rbItem.setChecked(data.isSelected());
                ViewUtils.showView(rbItem);
                ViewUtils.goneView(cbItem);
            }

            String childrenName = data.extractChildrenName();
            // An empty or null children string hides the line entirely. Otherwise it is filled and
            // shown again, since a reused row may have hidden it.
            if (TextUtils.isEmpty(childrenName)){
                ViewUtils.goneView(tvItemChildrenName);
            }else {
                tvItemChildrenName.setText(childrenName);
                ViewUtils.showView(tvItemChildrenName);
            }
        }
    }
}

/*
 * List row for one company search result. The adapter creates it, bindView hands back the row
 * itself, and fillView copies one PopCompany's name, recruitment count, type and area into the
 * text views and starts an asynchronous logo load. The logo goes through a SimpleImageAware target
 * that is kept across calls, so a reused row can clear its old target first.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.result.ListPopCompanyResult;
import com.sellavio.app.util.SimpleImageAware;
import com.google.common.base.Preconditions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_search_result_company)
public class SearchResultCompanyListVHolder extends LinearLayout implements IListViewHolder<ListPopCompanyResult.PopCompany> {
    @ViewById(R.id.companyLogo)
    ImageView logo;

    @ViewById(R.id.companyName)
    TextView companyName;

    @ViewById(R.id.type)
    TextView type;

    @ViewById(R.id.recruitTotal)
    TextView total;

    @ViewById(R.id.content)
    TextView content;

    @ViewById(R.id.location)
    TextView location;

    /**
     * Target of the most recent logo request. It is kept so the next fillView can call clear on it
     * before a new target is made for the same ImageView.
     */
    private SimpleImageAware lastSimpleImageAware;

    private ListAdapter adapter;//View 对应的父对象

    public SearchResultCompanyListVHolder(ListAdapter adapter, Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ListPopCompanyResult.PopCompany data, int position) {
        // A null item changes nothing, so the row keeps whatever it showed before.
        if (data != null) {
            companyName.setText(data.companyName == null ? "xxxx" : data.companyName);
            // With quantity 12 the label reads 招聘：12条. A null quantity blanks the label instead of
            // leaving text from an earlier item.
            total.setText(data.quantity != null ? "招聘：" + data.quantity + "条" : "");
            if (lastSimpleImageAware != null){
                lastSimpleImageAware.clear();
            }
            lastSimpleImageAware = new SimpleImageAware(logo);
            ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(data.logo), lastSimpleImageAware, ImageOptionsConfig.getCompanyLogo());
            //需要处理来自于空指针的异常
            type.setText(data.type == null ? "" : data.type);
            location.setText("所在地： "+data.areaName);
        }
    }
}

/*
 * Shows one company the user has worked at: its logo, name, type and location, plus a button to
 * rate it. fillView fills the texts, starts the logo download and keeps the item. A later tap on
 * the comment button then opens CommentEnterpriseActivity with that company's id and name. The
 * views are injected by AndroidAnnotations, so instances come from the underscore subclass's
 * build, which fills the fields before fillView can use them.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.result.ListWorkedCompanyResult;
import com.sellavio.app.ui.activity.personal.CommentEnterpriseActivity;
import com.sellavio.app.ui.activity.personal.CommentEnterpriseActivity_;
import com.sellavio.app.util.SimpleImageAware;
import com.google.common.base.Preconditions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 曾就职企业的一行：标志、名称、类型、所在地，及评价该企业的按钮
 */
@EViewGroup(R.layout.list_item_worked_enterprise)
public class WorkedEnterpriseListVHolder extends LinearLayout implements IListViewHolder<ListWorkedCompanyResult.WorkedCompanyItem> {
    @ViewById(R.id.companyLogo)
    ImageView logo;

    @ViewById(R.id.companyName)
    TextView companyName;

    @ViewById(R.id.type)
    TextView type;

    @ViewById(R.id.location)
    TextView location;

    private SimpleImageAware lastSimpleImageAware;

    private ListAdapter adapter;//View 对应的父对象

    private ListWorkedCompanyResult.WorkedCompanyItem item;

    public WorkedEnterpriseListVHolder(ListAdapter adapter, Context context) {
        super(context);
        // A null adapter makes checkNotNull throw NullPointerException here, so a holder never has
        // a null adapter.
        this.adapter = Preconditions.checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ListWorkedCompanyResult.WorkedCompanyItem data, int position) {
        // The item is kept even when null; commentCompany then does nothing, and the texts and
        // logo from the previous bind stay as they were.
        item = data;
        if (data != null) {
            // Null fields show as empty text, while the location always gets its label; for
            // example, a null areaName shows only "所在地： ".
            companyName.setText(data.companyName == null ? "" : data.companyName);
            type.setText(data.type == null ? "" : data.type);
            location.setText("所在地： " + (data.areaName == null ? "" : data.areaName));
            // A fresh target per bind, so a late download for an earlier company is not shown here.
            if (lastSimpleImageAware != null) {
                lastSimpleImageAware.clear();
            }
            lastSimpleImageAware = new SimpleImageAware(logo);
            ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(data.logo), lastSimpleImageAware, ImageOptionsConfig.getCompanyLogo());
        }
    }

    /**
     * 评价该企业：CommentEnterpriseActivity 在 Bundle 里读 companyId 与 companyName
     */
    @Click(R.id.commentCompany)
    void commentCompany() {
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("companyId", item.id);
            bundle.putString("companyName", item.companyName);
            Intent intent = new Intent(getContext(), CommentEnterpriseActivity_.class);
            // The bundle travels as one extra under CommentEnterpriseActivity.E_K_Data rather than
            // as separate extras on the intent.
            intent.putExtra(CommentEnterpriseActivity.E_K_Data, bundle);
            getContext().startActivity(intent);
        }
    }
}

/*
 * A row for a browsing-record list that copies a BrowseCompanyItem's type, scope, company name and
 * time into four TextViews. AndroidAnnotations binds the views, and they stay null until the
 * layout is inflated, so fillView must come after that.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.ListByReadingRecordsResult;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_by_reading_records)
public class ByReadingRecordsListVHolder extends LinearLayout implements IListViewHolder<ListByReadingRecordsResult.BrowseCompanyItem> {


    private ListAdapter adapter;
    @ViewById(R.id.tvRecordCompanyScale)
    TextView tvRecordCompanyScale;
    @ViewById(R.id.tvRecordCompanyType)
    TextView tvRecordCompanyType;
    @ViewById(R.id.tvRecordCompnayName)
    TextView tvRecordCompnayName;
    @ViewById(R.id.tvRecordTime)
    TextView tvRecrodTime;
    public ByReadingRecordsListVHolder(ListAdapter adapter, Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ListByReadingRecordsResult.BrowseCompanyItem item, int position) {
        // Null items are skipped without touching the views.
        if (item != null) {
            tvRecordCompanyType.setText(item.type);
            tvRecordCompanyScale.setText(item.scope);
            tvRecordCompnayName.setText(item.companyName);
            // The time follows a label and a space; string concatenation turns a null createdTime
            // into the text null.
            tvRecrodTime.setText("浏览时间 " + item.createdTime);
        }
    }
}

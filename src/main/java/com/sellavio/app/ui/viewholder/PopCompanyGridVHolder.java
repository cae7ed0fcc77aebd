/*
 * Grid cell that shows a company's name and loads its logo into the icon view. The logo URL comes
 * from RemoteConfig.getImageUrl(item.logo) and is loaded through the universal image loader with
 * the company-logo display options. Each fillView clears the image wrapper from the previous fill
 * before it creates a new wrapper around the same icon. onMeasure makes the cell square, with its
 * height set from its width.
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

@EViewGroup(R.layout.list_item_pop_company)
public class PopCompanyGridVHolder extends LinearLayout implements
		IListViewHolder<ListPopCompanyResult.PopCompany> {
	@ViewById
	ImageView icon;
	@ViewById
	TextView name;

	private SimpleImageAware lastSimpleImageAware;
	private ListAdapter adapter;

	public PopCompanyGridVHolder(ListAdapter adapter, Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(final ListPopCompanyResult.PopCompany item, int position) {
		// The clear runs before the null check. A null item therefore still clears the old
		// wrapper, but it starts no new load and leaves the name text unchanged.
		if (lastSimpleImageAware != null) {
			lastSimpleImageAware.clear();
		}
		if (item != null) {
			lastSimpleImageAware = new SimpleImageAware(this.icon);
			this.name.setText(item.companyName);
			ImageLoader.getInstance().displayImage(
					RemoteConfig.getImageUrl(item.logo), lastSimpleImageAware,
					ImageOptionsConfig.getCompanyLogo());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The cell first takes its default size from the incoming specs. It then builds both child
		// specs from the measured width, so a cell 240px wide lays out its children at exactly
		// 240x240 whatever height the parent offered.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));
		int childWidthSize = getMeasuredWidth();
		int childHeightSize = getMeasuredHeight();
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
				MeasureSpec.EXACTLY);
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
				MeasureSpec.EXACTLY);// 宽高一致
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}

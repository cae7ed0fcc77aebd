/*
 * Fills a search-result company row with the name, type, a recruit-count line, a location line and
 * a logo loaded through the shared ImageLoader. The SimpleImageAware wrapping the logo view is
 * kept across fills, so the previous one can be cleared before a new load starts on a recycled
 * row. bindView returns the holder itself as the row.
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

/**
 * 
* @Description: 搜索-企业
* @ClassName: HomeSearchCompanyListVHolder
*
 */
@EViewGroup(R.layout.list_item_home_search_company)
public class HomeSearchCompanyListVHolder extends LinearLayout implements
		IListViewHolder<ListPopCompanyResult.PopCompany> {
	@ViewById(R.id.companyLogo)
	ImageView logo;
	@ViewById(R.id.companyName)
	TextView companyName;
	@ViewById(R.id.type)
	TextView type;
	@ViewById(R.id.recruitTotal)
	TextView total;
	@ViewById(R.id.location)
	TextView location;

	/**
	 * Wrapper for the latest logo load. It stays null until the first fill with a non-null item.
	 */
	private SimpleImageAware lastSimpleImageAware;
	private ListAdapter adapter;
	
	public HomeSearchCompanyListVHolder(android.widget.ListAdapter adapter,
			Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ListPopCompanyResult.PopCompany data, int position) {
		// As the search tab's company row: a null item leaves the row as it was.
		if (data != null) {
			companyName.setText(data.companyName);
			type.setText(data.type);
			// A quantity of 12 shows 招聘：12条, and a null quantity leaves the line empty.
			total.setText(data.quantity != null ? "招聘：" + data.quantity + "条" : "");
			// String concatenation renders a null areaName as the word null after the label.
			location.setText("所在地： " + data.areaName);
			// The old wrapper is cleared before a new one is created, so each row holds only one
			// wrapper on its logo view.
			if (lastSimpleImageAware != null) {
				lastSimpleImageAware.clear();
			}
			lastSimpleImageAware = new SimpleImageAware(logo);
			ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(data.logo),
					lastSimpleImageAware, ImageOptionsConfig.getCompanyLogo());
		}
	}

}

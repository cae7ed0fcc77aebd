/*
 * Shows one professional evaluation in a list row. fillView loads the item's icon through the
 * shared ImageLoader with the company-logo options, writes the company name and creation time,
 * empties the content text and sets the rating bar from the score string. The holder is itself the
 * row, so bindView returns this. The @ViewById fields are assigned by the
 * EvaluationProfessionalListVHolder_ subclass once it inflates its layout, so rows should come
 * from its build method before fillView is called.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.result.ListProfessionalEvaluationResult;
import com.sellavio.app.util.SimpleImageAware;
import com.google.common.base.Preconditions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 
* @Description: 专业评价列表适配器
* @ClassName: EvaluationProfessionalListVHolder
*
 */
@EViewGroup(R.layout.list_item_evaluation_professional)
public class EvaluationProfessionalListVHolder extends LinearLayout implements
		IListViewHolder<ListProfessionalEvaluationResult.EvaluationItem> {

	private ListAdapter adapter;
	@ViewById(R.id.ivIcon)
	ImageView ivIcon;
	@ViewById(R.id.tvProEvaCompany)
	TextView  tvProEvaCompany;
	@ViewById(R.id.tvProEvaContent)
	TextView  tvProEvaContent;
	@ViewById(R.id.ratingBar)
	RatingBar star;
	@ViewById(R.id.tvProEvaTime)
	TextView  tvProEvaTime;

	public EvaluationProfessionalListVHolder(android.widget.ListAdapter adapter,
			Context context) {
		super(context);
		// A null adapter fails here with a NullPointerException, before any view exists.
		this.adapter = Preconditions.checkNotNull(adapter);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ListProfessionalEvaluationResult.EvaluationItem data,
			int position) {
		// A null item leaves the row unchanged, so a recycled row keeps the previous item's
		// values.
		if (data != null) {
			SimpleImageAware sivLogo = new SimpleImageAware(ivIcon);
			ImageLoader.getInstance().displayImage(
					RemoteConfig.getImageUrl(data.icon), sivLogo,
					ImageOptionsConfig.getCompanyLogo());
			tvProEvaCompany.setText(data.companyName);
			tvProEvaContent.setText("");
			tvProEvaTime.setText(data.createTime);
			// Float.valueOf is unboxed into setRating: "4.5" gives four and a half stars, while a
			// null score throws NullPointerException and a non-numeric one throws
			// NumberFormatException.
			star.setRating(Float.valueOf(data.score));
		}

	}

}

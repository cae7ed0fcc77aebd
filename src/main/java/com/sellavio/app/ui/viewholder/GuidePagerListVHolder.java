/*
 * Displays one guide page as a drawable, and on the page at position 1 starts LaunchActivity when
 * tapped. The hosting PagerAdapter calls fillView with a drawable resource id and the page index.
 * The click listener, attached once the views are bound, reads the stored index at tap time, so it
 * always acts on the most recent fill.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.LaunchActivity;
import com.sellavio.app.utils.Log;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_guider)
public class GuidePagerListVHolder extends LinearLayout implements
		IListViewHolder<Object> {

	private Context context;
	private PagerAdapter adapter;
	@ViewById(R.id.ivGuider) ImageView ivBanner;

	public GuidePagerListVHolder(PagerAdapter adapter, Context context) {
		super(context);
		this.context = context;
		this.adapter = Preconditions.checkNotNull(adapter);

	}

	@AfterViews
	void init() {
		ivBanner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Log.e("itemposition",position+"");
				if(position==1){
					Intent i = new Intent(context, LaunchActivity.class);
					// FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the stored context is
					// not an Activity, such as an application context.
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(i);
				}
			}
		});
	}
	private int position;
	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(Object data, int position) {
		// fillView(id, 1) makes a later tap open LaunchActivity. Data that is null fails on
		// unboxing, and data that is not an Integer throws ClassCastException.
		this.position = position;
		// data is a drawable resource id
		ivBanner.setImageResource((Integer) data);
	}
	public void destroyItem() {

	}
}

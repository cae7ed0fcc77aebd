/*
 * Shows one banner image per pager page. fillView starts an asynchronous Universal Image Loader
 * request that loads the URL into ivBanner through a SimpleImageAware wrapper, and destroyItem
 * clears that wrapper when the page is removed. The PagerAdapter is only null-checked and stored.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellavio.app.R;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.util.SimpleImageAware;
import com.google.common.base.Preconditions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_banner)
public class BannerPagerListVHolder extends LinearLayout implements IListViewHolder<String> {


    private PagerAdapter adapter;
    @ViewById(R.id.ivBanner)
    ImageView ivBanner;

    private Context ctx;
    SimpleImageAware simpleImageAware;

    public BannerPagerListVHolder(PagerAdapter adapter, Context context) {
        super(context);
        ctx = context;
        this.adapter = Preconditions.checkNotNull(adapter);
    }


    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(String url, int position) {
        // A new wrapper is made on each bind and kept in simpleImageAware, so destroyItem can
        // reach the target of the most recent load.
        simpleImageAware = new SimpleImageAware(ivBanner);
        ImageLoader.getInstance().displayImage(url, simpleImageAware,ImageOptionsConfig.getBannerPic());
    }

    /**
     * Must be called after fillView, because simpleImageAware is null before the first bind.
     */
    public void destroyItem() {
        simpleImageAware.clear();
    }
}

/*
 * Supplies ViewPager pages, one per int in the array given at construction. instantiateItem uses
 * the holder stored for a position, or builds one and adds its view to the container, and then
 * fills it with views[position]. destroyItem removes a stored holder's view from the container and
 * calls that holder's destroyItem.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sellavio.app.ui.viewholder.GuidePagerListVHolder;
import com.sellavio.app.ui.viewholder.GuidePagerListVHolder_;
import com.google.common.base.Preconditions;

public class GuidePagerAdapter extends PagerAdapter {
    private Context mCxt;
    private int[] views;
    private GuidePagerListVHolder[] holders = new GuidePagerListVHolder[2];

    public GuidePagerAdapter(Context cxt, int[] views) {
        mCxt = Preconditions.checkNotNull(cxt);
        this.views = views;
    }

    @Override
    public int getCount() {
        // views is not null-checked, so getCount needs a non-null array.
        return views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity is the
        // match.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        GuidePagerListVHolder holder = holders[position];
        if (holder != null) {
            container.removeView(holder.bindView());
            holder.destroyItem();
        }
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        GuidePagerListVHolder holder = holders[position];
        if (holder == null) {
            holder = GuidePagerListVHolder_.build(this, mCxt);
            container.addView(holder.bindView());
        }
        holder.fillView(views[position], position);
        return holder.bindView();
    }
}

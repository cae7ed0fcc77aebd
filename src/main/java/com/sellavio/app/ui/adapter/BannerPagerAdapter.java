/*
 * Supplies ViewPager pages for a list of URL strings, with one holder-backed view per URL. update
 * stores the list, replaces the holder cache with an empty one of the same size and refreshes.
 * instantiateItem fills and caches a holder for each position, and destroyItem removes that
 * holder's view and clears its slot. Because update leaves the cache empty, getItemPosition
 * reports every older holder as POSITION_NONE, so the pager drops and rebuilds all pages.
 */
package com.sellavio.app.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sellavio.app.ui.viewholder.BannerPagerListVHolder;
import com.sellavio.app.ui.viewholder.BannerPagerListVHolder_;
import com.google.common.base.Preconditions;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter
{
    private Context mCxt;
    private List<String> urls;
    /**
     * Indexed by page position; a null slot means no page is built there at the moment.
     */
    private BannerPagerListVHolder[] holders;

    public BannerPagerAdapter(Context context){
        mCxt = Preconditions.checkNotNull(context);
    }

    public void update(List<String> items) {
        this.urls = Preconditions.checkNotNull(items);
        // The holder array always matches the list size; old holders are released when the pager
        // destroys their pages.
        holders = new BannerPagerListVHolder[items.size()];
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        // Before the first update there are no URLs, so the pager shows zero pages.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1)
    {
        // instantiateItem returns the holder itself, so its bound view is compared by identity.
        return arg0 == ((BannerPagerListVHolder) arg1).bindView();
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Searches by identity. For example, after update with three URLs, a holder from before
        // the update matches none of the three empty slots and gets POSITION_NONE.
        for (int i = 0; i < holders.length; i++)
        {
            if (holders[i] == object)
            {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        BannerPagerListVHolder vhodler = (BannerPagerListVHolder) object;
        if(vhodler != null)
        {
            container.removeView(vhodler.bindView());
            vhodler.destroyItem();
            // The bounds check covers a cache that shrank after update, and the identity check
            // keeps a newer holder in the same slot from being cleared.
            if (position < holders.length && holders[position] == vhodler)
            {
                holders[position] = null;
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // A cached holder is returned as it is, without being refilled or having its view added
        // again.
        BannerPagerListVHolder vHolder = holders[position];
        if(vHolder == null)
        {
            vHolder = BannerPagerListVHolder_.build(this, mCxt);
            vHolder.fillView(urls.get(position), position);
            container.addView(vHolder.bindView());
            holders[position] = vHolder;
        }
        return vHolder;
    }

}

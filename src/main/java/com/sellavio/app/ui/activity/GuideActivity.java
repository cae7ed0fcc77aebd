/*
 * Shows a paged guide of two drawables, with a circle indicator tied to the pager.
 */
package com.sellavio.app.ui.activity;

import android.support.v4.view.ViewPager;

import com.sellavio.app.R;
import com.sellavio.app.ui.adapter.GuidePagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_guide)
public class GuideActivity extends BaseActivity {

    @ViewById(R.id.guideContent)
    ViewPager guideContent;
    @ViewById(R.id.guideIndicator)
    CirclePageIndicator guideIndicator;

    private GuidePagerAdapter guidePagerAdapter;

    /**
     * Runs once views are bound, so guideContent and guideIndicator are set by then.
     */
    @AfterViews
    void initContent() {
        // The adapter is set before the indicator is bound, because CirclePageIndicator needs a
        // pager that already has an adapter.
        guidePagerAdapter = new GuidePagerAdapter(getApplication(), new int[]{R.drawable.guide_one, R.drawable.guide_two});
        guideContent.setAdapter(guidePagerAdapter);
        guideIndicator.setViewPager(guideContent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}

/*
 * Keeps five flags (header enabled, footer enabled, refreshing, loading, no more pages) and
 * redraws both rows from them in refreshViews after every change. dispatchTouchEvent watches for a
 * downward pull that begins at the top of the list, and onScrollStateChanged watches for the
 * footer coming into view. Both paths, like the taps on the rows, go through startRefresh or
 * startLoadMore, which reject repeats before calling the listener. The caller must end each
 * request with stopRefresh, stopLoadMore or noMoreLoad, or the row stays busy.
 */
package com.sellavio.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可下拉刷新、上拉加载更多的列表（无动画的简单实现）。
 * <p>
 * The header row reads "下拉刷新": pulling the list down from its top, or tapping the header,
 * calls onRefresh. The footer row reads "查看更多": tapping it, or scrolling to it, calls
 * onLoadMore. Each stays busy until stopRefresh / stopLoadMore; noMoreLoad marks the last page.
 * Header and footer are list rows, so getAdapter() of this view wraps the one that was set.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final String HEADER_NORMAL = "下拉刷新";
    private static final String HEADER_REFRESHING = "正在刷新...";
    private static final String FOOTER_NORMAL = "查看更多";
    private static final String FOOTER_LOADING = "正在加载...";
    private static final String FOOTER_NO_MORE = "没有更多了";

    private IXListViewListener mListener;
    private TextView mHeaderText;
    private TextView mFooterText;

    /**
     * Both actions start disabled, so header and footer stay hidden until the matching setter
     * enables them.
     */
    private boolean mPullRefreshEnable = false;
    private boolean mPullLoadEnable = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;
    private boolean mNoMore = false;

    /** Where a touch went down at the top of the list, or -1. */
    private float mDownY = -1;
    /**
     * Pull threshold in pixels, 60 dp; for example, 180 px at density 3.
     */
    private final float mPullDistance;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullDistance = 60 * context.getResources().getDisplayMetrics().density;

        // Each text sits in a container row, so hiding the text leaves a row of no height.
        mHeaderText = newRowText(context);
        mHeaderText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh();
            }
        });
        // Passing false makes the header row unselectable as a list item, so a tap on it reaches
        // only the text's own click listener.
        addHeaderView(wrap(context, mHeaderText), null, false);

        mFooterText = newRowText(context);
        mFooterText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(wrap(context, mFooterText), null, false);

        // Applies the starting state, with both rows hidden, before the view is first drawn.
        refreshViews();
        // The list holds a single scroll listener, so a later setOnScrollListener from a caller
        // would replace this one and end load-on-scroll.
        super.setOnScrollListener(this);
    }

    private static TextView newRowText(Context context) {
        TextView text = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    private static View wrap(Context context, View child) {
        LinearLayout row = new LinearLayout(context);
        row.addView(child, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
        refreshViews();
    }

    /**
     * Shows or hides the footer; enabling it again also clears an earlier noMoreLoad.
     */
    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        if (enable) {
            mNoMore = false;
        }
        refreshViews();
    }

    public void stopRefresh() {
        mRefreshing = false;
        refreshViews();
    }

    public void stopLoadMore() {
        mLoading = false;
        refreshViews();
    }

    /**
     * The last page is in: loading stops and the footer offers no more pages.
     */
    public void noMoreLoad() {
        mLoading = false;
        mNoMore = true;
        refreshViews();
    }

    private void startRefresh() {
        // A tap or pull while a refresh is running, while disabled, or with no listener does
        // nothing.
        if (!mPullRefreshEnable || mRefreshing || mListener == null) {
            return;
        }
        mRefreshing = true;
        // A refresh starts again from the first page, so more pages may follow.
        mNoMore = false;
        refreshViews();
        mListener.onRefresh();
    }

    private void startLoadMore() {
        // Loading is also blocked during a refresh and after noMoreLoad, until startRefresh or
        // setPullLoadEnable(true) clears mNoMore.
        if (!mPullLoadEnable || mLoading || mNoMore || mRefreshing || mListener == null) {
            return;
        }
        mLoading = true;
        refreshViews();
        mListener.onLoadMore();
    }

    private void refreshViews() {
        mHeaderText.setVisibility(mPullRefreshEnable ? VISIBLE : GONE);
        mHeaderText.setText(mRefreshing ? HEADER_REFRESHING : HEADER_NORMAL);
        mFooterText.setVisibility(mPullLoadEnable ? VISIBLE : GONE);
        // The no-more text takes precedence over the loading text.
        mFooterText.setText(mNoMore ? FOOTER_NO_MORE : mLoading ? FOOTER_LOADING : FOOTER_NORMAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch that starts with the list scrolled to its very top can pull.
                boolean atTop = getFirstVisiblePosition() == 0
                        && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
                // Raw screen coordinates keep the measured distance steady while the list content
                // moves under the finger.
                mDownY = atTop ? ev.getRawY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // Only the net distance from down to up counts. With a 180 px threshold, a pull
                // from 300 to 500 (200 px) refreshes, while a pull down and back up again does
                // not.
                if (mDownY >= 0 && ev.getRawY() - mDownY > mPullDistance) {
                    startRefresh();
                }
                mDownY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                break;
            default:
                break;
        }
        // Seen here, before any row takes the touch, so a pull that starts on the header counts.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When a scroll by the user comes to rest with the footer in view.
        if (scrollState == SCROLL_STATE_IDLE && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}

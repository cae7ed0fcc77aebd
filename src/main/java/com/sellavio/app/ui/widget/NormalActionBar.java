/*
 * Drives a title bar laid out elsewhere. It takes a container that already holds a title TextView
 * and left and right item TextViews, and sets their text, icons, colours, backgrounds and
 * visibility. Each item is given a caller-chosen id through initLiftItem or initRightItem, and a
 * click on either view is reported to the OnMenuClickListener with that id instead of the view id.
 * The container must hold all three ids, and a listener must be set before clicks have any effect.
 */
package com.sellavio.app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.util.ViewUtils;

/**
 * 普通ActionBar控件
 * 
 */
public class NormalActionBar implements View.OnClickListener {
	// 布局中的 rl45fairActionBar 容器，内含标题与左右条目
	private ViewGroup mParent;
	/**
	 * Used only to load colours and colour state lists from resources.
	 */
	private Context mContext;

	TextView tvTitle;

	TextView ivLiftItem;
	TextView ivRightItem;

	/**
	 * Both start at 0, so a click before the matching init call reports 0 to the listener.
	 */
	private int mLiftItemId;
	private int mRightItemId;

	// 菜单选择的回调
	private OnMenuClickListener mListener;

	/**
	 * If the container lacks ivLiftItem or ivRightItem, init fails with a NullPointerException
	 * when it sets their click listeners.
	 */
	public NormalActionBar(ViewGroup parent, Context context) {
		this.mParent = parent;
		this.mContext = context;
		// The layout's container holds the title and both items; the bar makes no view of its own.
		this.tvTitle = (TextView) parent.findViewById(R.id.tvTitle);
		this.ivLiftItem = (TextView) parent.findViewById(R.id.ivLiftItem);
		this.ivRightItem = (TextView) parent.findViewById(R.id.ivRightItem);
		init();
	}

	/**
	 * A later call replaces the earlier listener, and null turns click reporting off.
	 */
	public void setOnMenuClickListener(OnMenuClickListener listener) {
		this.mListener = listener;
	}

	void init() {
		// Runs from the constructor once both items are found in the container.
		this.ivLiftItem.setOnClickListener(this);
		this.ivRightItem.setOnClickListener(this);
	}

	/**
	 * 设置本控件是否可见
	 * 
	 * @param isShow
	 */
	public void setVisible(boolean isShow) {
		// This shows or hides the whole container: the title and both items together.
		if (isShow)
			ViewUtils.showView(mParent);
		else
			ViewUtils.goneView(mParent);
	}

	public void setLiftItemVisible(boolean isShow) {
		// Hidden items are made transparent rather than gone, so the title keeps its place.
		if (isShow)
			ViewUtils.showView(this.ivLiftItem);
		else
			ViewUtils.transparentView(this.ivLiftItem);
	}

	public void setRightItemVisible(boolean isShow) {
		if (isShow)
			ViewUtils.showView(this.ivRightItem);
		else
			ViewUtils.transparentView(this.ivRightItem);
	}

	/**
	 * 控件菜单的点击回调函数
	 */
	@Override
	public void onClick(View v) {
		// Clicks before a listener is set are ignored.
		if (mListener != null) {
			int vId = v.getId();
			// Only the two item views are wired to this listener, so any other id falls through
			// and nothing is reported.
			if (R.id.ivLiftItem == vId) {
				mListener.onMenuClick(mLiftItemId);
			} else if (R.id.ivRightItem == vId) {
				mListener.onMenuClick(mRightItemId);
			}
		}
	}

	/**
	 * 初始化左边菜单条目
	 * 
	 * @param leftId
	 *            左边菜单条目的点击id
	 * @param txtResId
	 *            左边条目显示的字符
	 * @param drawableResId
	 *            指示图标
	 */
	public void initLiftItem(int leftId, int txtResId, int drawableResId) {
		// The left item shows its icon before the text by default.
		initLiftItem(leftId, txtResId, drawableResId, true);
	}

	public void initLiftItem(int leftId, int txtResId, int drawableResId,
			boolean isShowTxtLeft) {
		// Android resource ids carry the package in the top byte; 0x01 is the framework and 0x00
		// is no resource, so only app ids pass, e.g. 0x7f0a0012 >>> 24 = 0x7f.
		if (leftId >>> 24 < 2) {
			throw new IllegalArgumentException(
					"The itemId must be an application-specific resource id.");
		}
		// The id is stored rather than the view id, so onClick reports this value to the listener
		// instead of R.id.ivLiftItem.
		this.mLiftItemId = leftId;

		// A zero or negative text id clears the label, so an item can show only an icon.
		if (txtResId > 0) {
			ivLiftItem.setText(txtResId);
		} else {
			ivLiftItem.setText("");
		}
		if (drawableResId > 0) {
			// The flag picks the side of the icon: true puts it at the start of the text, false
			// after it.
			if (isShowTxtLeft) {
				ivLiftItem.setCompoundDrawablesWithIntrinsicBounds(
						drawableResId, 0, 0, 0);
			} else {
				ivLiftItem.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						drawableResId, 0);
			}
		} else {
			// Any earlier icon is removed when no drawable is given, so a reused bar does not keep
			// an old one.
			ivLiftItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	public void initRightItem(int rightId, int txtResId, int drawableResId) {
		// The right item shows its icon after the text by default, unlike the left one.
		initRightItem(rightId, txtResId, drawableResId, false);
	}

	/**
	 * 初始化右边菜单条目
	 * 
	 * @param rightId
	 *            右边菜单条目的点击id
	 * @param txtResId
	 *            右边条目显示的字符
	 * @param drawableResId
	 *            指示图标
	 * @param isShowTxtLeft
	 */
	public void initRightItem(int rightId, int txtResId, int drawableResId,
			boolean isShowTxtLeft) {
		// Same application-id check as the left item: the top byte must be 2 or more.
		if (rightId >>> 24 < 2) {
			throw new IllegalArgumentException(
					"The itemId must be an application-specific resource id.");
		}
		// Stored for onClick, which passes it to the listener when the right item is tapped; a
		// later call replaces it.
		this.mRightItemId = rightId;

		// As on the left, a text id of zero or less clears the label.
		if (txtResId > 0) {
			ivRightItem.setText(txtResId);
		} else {
			ivRightItem.setText("");
		}
		if (drawableResId > 0) {
			// True puts the icon before the text and false after it; all four positions are set,
			// so an icon left on the other side by an earlier call is removed.
			if (isShowTxtLeft) {
				ivRightItem.setCompoundDrawablesWithIntrinsicBounds(
						drawableResId, 0, 0, 0);
			} else {
				ivRightItem.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						drawableResId, 0);
			}
		} else {
			ivRightItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	public void setItemTextColorState(int stateResId) {
		// A bad id only leaves the old colours; the exception is swallowed.
		try {
			Resources resource = mContext.getResources();
			ColorStateList csl = resource.getColorStateList(stateResId);
			this.ivLiftItem.setTextColor(csl);
			this.ivRightItem.setTextColor(csl);
		} catch (Exception localException) {
		}

	}

	/**
	 * Both items get the same background; there is no call that sets just one.
	 */
	public void setItemBackground(int resId) {
		this.ivLiftItem.setBackgroundResource(resId);
		this.ivRightItem.setBackgroundResource(resId);
	}

	/**
	 * The text is set as given, so null or empty clears the title.
	 */
	public void initTitle(String title, int txtColor) {
		this.tvTitle.setText(title);
		// A colour resource id of zero or less keeps the title's current colour.
		if (txtColor > 0) {
			// The int is a colour resource id, not a colour value, so it is resolved through
			// getColor first.
			this.tvTitle.setTextColor(mContext.getResources().getColor(txtColor));
		}
	}

	public void initTitle(int titleId, int txtColor) {
		// The text resource id must exist, or setText throws Resources.NotFoundException.
		this.tvTitle.setText(titleId);
		if (txtColor > 0) {
			this.tvTitle.setTextColor(mContext.getResources().getColor(txtColor));
		}
	}

	public void initActionBarBackground(int resId) {
		// The background goes on the whole container, behind the title and both items.
		mParent.setBackgroundResource(resId);
	}

}

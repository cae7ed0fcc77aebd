/*
 * Resume skill row that shows a ResumeSkill's name and content inside a SwipeLayout that is
 * dragged from the right edge to expose a delete action. fillView remembers the row position. The
 * del_action click passes that position to the DeleteItemListener and then closes the swipe. The
 * constructor rejects a null adapter or listener through Preconditions.checkNotNull.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.vo.bean.ResumeSkill;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_resume_skill)
public class ResumeSkillListVHolder extends LinearLayout implements
		IListViewHolder<ResumeSkill> {
	/**
	 * tvEducation is bound to tvSkillName and receives item.name. tvEducationStartAndEndDate is
	 * bound to tvSkillContent and receives item.content.
	 */
	@ViewById(R.id.tvSkillName)
	TextView tvEducation;
	@ViewById(R.id.tvSkillContent)
	TextView tvEducationStartAndEndDate;

	@ViewById(R.id.SwipeLayout)
	SwipeLayout mSwipeLayout;

	private ListAdapter adapter;

	private int lastPosition;

	private DeleteItemListener mListener;

	public ResumeSkillListVHolder(ListAdapter adapter,
			DeleteItemListener delete, Context context) {
		super(context);
		this.adapter = Preconditions.checkNotNull(adapter);
		this.mListener = Preconditions.checkNotNull(delete);
	}

	@AfterViews
	void init() {
		this.mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
		this.mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
	}

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ResumeSkill item, int position) {
		// The position is stored even for a null item, and in that case the previous text stays on
		// screen.
		lastPosition = position;
		if (item != null) {
			this.tvEducation.setText(item.name);
			this.tvEducationStartAndEndDate.setText(item.content);
		}
	}

	@Click(R.id.del_action)
	void delAction() {
		// The position used here is the one saved by the last fillView, and the listener is called
		// before the swipe closes.
		mListener.onItemDelete(lastPosition);
		this.mSwipeLayout.close();
	}
}

/*
 * A swipeable row for one language in a resume; dragging from the right reveals a delete button.
 * fillView stores the row position and turns the language code into a display name through a
 * dictionary read from profile storage under "Resume_dict". A delete click sends the stored
 * position to the DeleteItemListener and closes the swipe.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.ProfileApplication;
import com.sellavio.app.mode.remote.net.DictController;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.ui.app.SellavioApplication;
import com.sellavio.app.vo.bean.ResumeLang;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_language_ability)
public class LanguageAbilityListVHolder extends LinearLayout implements IListViewHolder<ResumeLang> {
	@ViewById(R.id.tvLanguageName)
	TextView tvLanguageName;
	@ViewById(R.id.SwipeLayout)
	SwipeLayout mSwipeLayout;

    private DeleteItemListener mListener;
	private ListAdapter adapter;
	private int lastPosition;
	/**
	 * Kept so fillView can reach the application context and, through it, profile storage.
	 */
	private Context context;

    public LanguageAbilityListVHolder(ListAdapter adapter, DeleteItemListener l, Context context) {
        super(context);
        this.context = context;
        this.adapter = Preconditions.checkNotNull(adapter);
        this.mListener = Preconditions.checkNotNull(l);
    }

    @AfterViews
    void init() {
        mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
    }
    
    @Click(R.id.btnDelete)
    void delAction(){
        mListener.onItemDelete(lastPosition);
        mSwipeLayout.close();
    }

	@Override
	public View bindView() {
		return this;
	}

	@Override
	public void fillView(ResumeLang lang, int position) {
		// Stored before the null check, so delete always reports the latest bound position.
		lastPosition = position;
		if (lang != null) {
			// The dictionary is read from stored profile data on every bind; the application
			// context must be SellavioApplication.
			String comm = new ProfileApplication((SellavioApplication)context.getApplicationContext()).getString("Resume_dict", null);
			// With no stored dictionary, the name TextView is left untouched and keeps any earlier
			// text.
			if(!TextUtils.isEmpty(comm)){
				// The stored text must parse to a JSON object for this cast to succeed.
				JSONObject object = (JSONObject) JSON.parse(comm);
				// Looks up lang.langName in the "com" section of the dictionary to get the text
				// shown.
				tvLanguageName.setText(DictController.commonParser(object, "com", lang.langName));
			}
		}
	}

}

/*
 * A list row holder that is also the row view itself. AndroidAnnotations inflates
 * list_item_add_position_info into it, and bindView hands that same instance to the adapter.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.sellavio.app.R;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.EViewGroup;

@EViewGroup(R.layout.list_item_add_position_info)
public class AddPositionInfoListVHolder extends LinearLayout implements IListViewHolder<Object> {

    private ListAdapter adapter;

    public AddPositionInfoListVHolder(ListAdapter adapter, Context context) {
        super(context);
        // Guava's checkNotNull throws NullPointerException here, so a missing adapter fails at
        // construction time.
        this.adapter = Preconditions.checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(Object item, int position) {
    }
}

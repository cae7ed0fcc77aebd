/*
 * List row for one company-review criterion, showing its name in a text view next to a rating bar
 * from the comment item layout.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.mode.remote.result.GetDict4CommentCompanyResult.CommentItem;
import static com.google.common.base.Preconditions.checkNotNull;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_comment_item)
public class CommentItemListVHolder extends LinearLayout implements IListViewHolder<CommentItem> {
    
    private ListAdapter adapter;
    
    @ViewById(R.id.evaluation_index_star)
    RatingBar star;
    
    @ViewById(R.id.evaluation_index_name)
    TextView itemName;

    public CommentItemListVHolder(ListAdapter adapter, Context context) {
        super(context);
        // Fails with NullPointerException at construction when no adapter is given.
        this.adapter = checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(CommentItem obj, int position) {
        // Only the name is written, and a null item returns early and keeps what the row already
        // shows.
        if(obj==null)return;
        itemName.setText(obj.name);
    }
 
}

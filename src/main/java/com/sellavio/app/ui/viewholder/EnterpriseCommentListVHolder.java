/*
 * Shows one employee review of a company: the score as stars, an avatar, the department, the text,
 * the author with position, and the time. fillView copies each field from a CommentInfo into views
 * bound from the enterprise comments layout.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.vo.CommentInfo;
import static com.google.common.base.Preconditions.checkNotNull;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_enterprise_comments)
public class EnterpriseCommentListVHolder extends LinearLayout implements IListViewHolder<CommentInfo> {
    
    private ListAdapter adapter;
    
    @ViewById(R.id.comments_item_name)
    TextView name;
    
    @ViewById(R.id.comments_item_time)
    TextView time;
    
    @ViewById(R.id.comments_item_photo)
    ImageView photo;
    
    @ViewById(R.id.comments_item_content)
    TextView content;
    
    @ViewById(R.id.comments_item_department)
    TextView department;
    
    @ViewById(R.id.ratingBar)
    RatingBar ratingBar;

    public EnterpriseCommentListVHolder(ListAdapter adapter, Context context) {
        super(context);
        this.adapter = checkNotNull(adapter);
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(CommentInfo obj, int position) {
        if(obj==null)return;
        // The score is a string parsed to a float, so "4.5" sets a rating of 4.5. A null score
        // throws NullPointerException and a non-numeric one throws NumberFormatException before
        // any other view is set.
        ratingBar.setRating(Float.parseFloat(obj.score));
        SimpleImageAware imageAware = new SimpleImageAware(photo);
        // The icon path is turned into a full URL and loaded asynchronously into the photo through
        // the ImageLoader singleton, using the HD avatar options.
        ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(obj.icon), imageAware,ImageOptionsConfig.getUserHDAvatar());
        department.setText(obj.department);
        content.setText(obj.content);
        // The name and position are joined with a slash, so "Anon" and "Engineer" show
        // "Anon/Engineer"; a null part shows as "null".
        name.setText(obj.employeeName+"/"+obj.position);
        time.setText(obj.time);
    }
}

/*
 * A business-card row that shows a title, an upload time and a picture inside a SwipeLayout that
 * reveals a delete action. fillView records the position and starts an asynchronous image load,
 * and delAction reports the recorded position to the DeleteItemListener, then closes the swipe.
 * lastSimpleImageAware carries the image target from one bind to the next, so the old target can
 * be released before a new one is made.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.vo.bean.ResumeWorkInfo;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Preconditions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_business_card)
public class BusinessCardsListVHolder extends LinearLayout implements IListViewHolder<ResumeWorkInfo> {

    private ListAdapter adapter;
    @ViewById(R.id.tvBusinessCardName)
    TextView tvBusinessCardName;
    @ViewById(R.id.tvBusinessCardUploadTime)
    TextView tvBusinessCardUploadTime;
    @ViewById(R.id.ivPic)
    ImageView ivPic;

    @ViewById(R.id.SwipeLayout)
    SwipeLayout mSwipeLayout;
    private DeleteItemListener mListener;
    private int lastPosition;
    private SimpleImageAware lastSimpleImageAware;
    public BusinessCardsListVHolder(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
        mListener = Preconditions.checkNotNull(dListener);
    }

    @AfterViews
    void init() {
        // LayDown keeps the delete view fixed under the row while the surface slides over it, and
        // the Right edge places that view on the row's right side.
        mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        mSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
    }

    @Click(R.id.delAction)
    void delAction(){

        mListener.onItemDelete(lastPosition);
        mSwipeLayout.close();
    }

    @Override
    public View bindView() {
        return this;
    }

    @Override
    public void fillView(ResumeWorkInfo item, int position) {

        lastPosition = position;
        // release the image target of the previously bound item
        if(lastSimpleImageAware != null){
            lastSimpleImageAware.clear();
        }
        if (item != null) {

            tvBusinessCardName.setText(item.title);
            // createTime fills the %1$s slot after the label, and a null createTime prints as the
            // text null.
            tvBusinessCardUploadTime.setText(String.format("上传时间：%1$s",item.createTime));
            lastSimpleImageAware = new SimpleImageAware(ivPic);
            // picurl goes through RemoteConfig.getImageUrl before loading. The new wrapper is kept
            // so the next bind can clear it.
            ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(item.picurl), lastSimpleImageAware, ImageOptionsConfig.getOrdinaryPic());
        }
    }
}

/*
 * A professional-certificate row that shows certName inside a SwipeLayout with a delete action.
 * fillView records the bound position, and a delAction click hands that position to the
 * DeleteItemListener, then closes the swipe.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.sellavio.app.vo.bean.ResumeCert;
import com.daimajia.swipe.SwipeLayout;
import com.google.common.base.Preconditions;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_certificate_seniority)
public class CertificateSeniorityListVHolder extends LinearLayout implements IListViewHolder<ResumeCert> {

    private ListAdapter adapter;
    private DeleteItemListener mListener;
    private int lastPosition;
    @ViewById(R.id.tvProfessionalCertName)
    TextView tvProfessionalCertName;
    @ViewById(R.id.SwipeLayout)
    SwipeLayout mSwipeLayout;
    /**
     * Guava's checkNotNull makes a null adapter or listener throw NullPointerException at
     * construction time.
     */
    public CertificateSeniorityListVHolder(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        super(context);
        this.adapter = Preconditions.checkNotNull(adapter);
        mListener = Preconditions.checkNotNull(dListener);
    }


    @AfterViews
    void init() {
        // The delete view lies under the row on its right side and shows as the surface slides
        // away.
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
    public void fillView(ResumeCert item, int position) {

        // Recorded before the null check, so delete reports the latest position even when the row
        // is reused for a null item.
        lastPosition = position;

        if (item != null) {
            tvProfessionalCertName.setText(item.certName);
        }

    }
}

/*
 * A list footer built as a RelativeLayout from list_footer_add_position_info. AndroidAnnotations
 * binds the addPosition button to its field and sends its clicks to addPosition().
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sellavio.app.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_footer_add_position_info)
public class AddPositionInfoFooterHolder extends RelativeLayout {

    @ViewById(R.id.addPosition)
    Button addPosition;

    public AddPositionInfoFooterHolder(Context context) {
        super(context);
    }

    @Click(R.id.addPosition)
    void addPosition() {
    }
}

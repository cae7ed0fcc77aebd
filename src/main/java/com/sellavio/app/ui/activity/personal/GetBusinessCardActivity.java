/*
 * Shows a business card handed over in the launching intent. initContent reads a BusinessCard from
 * the intent under E_K_Data through the storage control and fills in the name and remark. It then
 * loads the card image from the remote URL built from img_url. If no card can be read, it shows a
 * toast and leaves the screen.
 */
package com.sellavio.app.ui.activity.personal;

import android.widget.ImageView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ImageOptionsConfig;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.SimpleImageAware;
import com.sellavio.app.vo.BusinessCard;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 获取名片
 */
@EActivity(R.layout.acitivity_get_business_card)
public class GetBusinessCardActivity extends BaseActivity {
    /**
     * Extra key the BusinessCard is read from; callers must store it under the same key.
     */
    public static final String E_K_Data = "ekData";

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.etBusinessCardName)
    TextView etBusinessCardName;
    @ViewById(R.id.etBusinessCardRemark)
    TextView etBusinessCardRemark;

    @ViewById(R.id.ivPic)
    ImageView ivPic;

    private BusinessCard mData;

    /**
     * Wraps ivPic as the image target handed to the image loader.
     */
    private SimpleImageAware simpleImageAware;

    @AfterViews
    void initActionBar(){
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("名片信息", 0);
        actionBar.initLiftItem(R.id.backMenu,0,R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
    }

    @AfterViews
    void initContent(){
        mData = Global.getStorageControl().read4Intent(
                getIntent(), BusinessCard.class, E_K_Data);
        // A null card ends setup here, before any view is filled or the image is requested.
        if(mData == null){
            Global.showToast("数据错误");
            onBackPressed();
            return;
        }
        etBusinessCardName.setText(mData.name);
        etBusinessCardRemark.setText(mData.remark);
        simpleImageAware = new SimpleImageAware(ivPic);
        // img_url goes through RemoteConfig.toRemoteUrl before loading, with the ordinary-picture
        // display options.
        ImageLoader.getInstance().displayImage(RemoteConfig.toRemoteUrl(mData.img_url),simpleImageAware,
                ImageOptionsConfig.getOrdinaryPic());
    }

    @Override
    public boolean onMenuClick(int menuID) {
        // Matches the id given to initLiftItem in initActionBar.
        if (menuID == R.id.backMenu) {
            onBackPressed();
            return true;
        } else {
            return super.onMenuClick(menuID);
        }
    }
}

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
import com.sellavio.app.vo.bean.ResumeCert;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 证书，工作年限
 */
@EActivity(R.layout.activity_get_certificate_seniority)
public class GetCertificateSeniorityActivity extends BaseActivity{
    /**
     * Intent extra key under which the caller must store the ResumeCert that initContent reads.
     * Both sides must use the same string.
     */
    public static final String E_K_Data = "ekData";
    private ResumeCert mData;
    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.ivCertificatePic)
    ImageView ivCertificatePic;

    @ViewById(R.id.etProfessionalCertName)
    TextView etProfessionalCertName;

    private SimpleImageAware simpleImageAware;

    @AfterViews
    void initActionBar() {
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("证书", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
    }

    @AfterViews
    void initContent(){
        // On a missing or unreadable extra, show an error toast and leave. Returning here skips
        // the name field and the image load.
        mData = Global.getStorageControl().read4Intent(getIntent(), ResumeCert.class, E_K_Data);
        if(mData == null){
            Global.showToast("数据错误");
            onBackPressed();
            return;
        }
        etProfessionalCertName.setText(mData.certName);
        simpleImageAware = new SimpleImageAware(ivCertificatePic);
        // picurl is expanded by RemoteConfig into a full URL before loading.
        ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(mData.picurl),
                simpleImageAware, ImageOptionsConfig.getOrdinaryPic());
    }

    @Override
    public boolean onMenuClick(int itemId) {

        // The back item is handled here; all other ids go to BaseActivity.
        if (itemId == R.id.backMenu) {
            onBackPressed();
            return true;
        }

        return super.onMenuClick(itemId);
    }
}

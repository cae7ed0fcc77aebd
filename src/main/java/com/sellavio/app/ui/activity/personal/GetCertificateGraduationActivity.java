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
import com.sellavio.app.vo.bean.ResumeEduCert;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 毕业证
 */
@EActivity(R.layout.activity_get_certificate_graduation)
public class GetCertificateGraduationActivity extends BaseActivity {
    /**
     * Extras key that initContent reads the ResumeEduCert from.
     */
    public static final String E_K_Data = "ekData";
    private ResumeEduCert mData;

    @Inject
    NormalActionBar actionBar;

    @ViewById(R.id.ivCertificatePic)
    ImageView ivCertificatePic;

    private SimpleImageAware simpleImageAware;

    @ViewById(R.id.etGraduateSchoolName)
    TextView etGraduateSchoolName;

    @ViewById(R.id.etGraduateCertificateName)
    TextView etGraduateCertificateName;

    @AfterViews
    void initActionBar() {
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
        actionBar.initTitle("证书", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.setRightItemVisible(false);
    }

    @AfterViews
    void initContent(){
        mData = Global.getStorageControl().read4Intent(getIntent(), ResumeEduCert.class, E_K_Data);
        // When read4Intent returns null, the screen shows a toast, closes itself and returns
        // before touching any view.
        if(mData == null){
            Global.showToast("数据错误");
            onBackPressed();
            return;
        }
        etGraduateSchoolName.setText(mData.title);
        etGraduateCertificateName.setText(mData.certName);
        simpleImageAware = new SimpleImageAware(ivCertificatePic);
        // RemoteConfig turns picurl into the address to fetch, and the image is drawn into
        // ivCertificatePic through the wrapper with the ordinary-picture display options.
        ImageLoader.getInstance().displayImage(RemoteConfig.getImageUrl(mData.picurl),
                simpleImageAware, ImageOptionsConfig.getOrdinaryPic());
    }

    @Override
    public boolean onMenuClick(int itemId) {

        if (itemId == R.id.backMenu) {
            onBackPressed();
            return true;
        }

        return super.onMenuClick(itemId);
    }
}

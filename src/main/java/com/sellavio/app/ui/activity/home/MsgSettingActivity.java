package com.sellavio.app.ui.activity.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 消息设置 页面: one switch for each message list. The lists read these keys of the
 * "sellavio_app_profile" preferences (missing means on) and load nothing when theirs is off.
 */
@EActivity(R.layout.activity_msg_setting)
public class MsgSettingActivity extends BaseActivity {
    @Inject
    NormalActionBar actionBar;

    @ViewById
    CheckBox cbSystem, cbFace, cbOffer, cbRating, cbFaceRating, cbOauth;

    @AfterViews
    void initActionBar() {
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initTitle("消息设置", 0);
        actionBar.setRightItemVisible(false);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @AfterViews
    void initContent() {
        SharedPreferences sp = getSharedPreferences("sellavio_app_profile", Context.MODE_PRIVATE);
        cbSystem.setChecked(sp.getBoolean("system", true));
        cbFace.setChecked(sp.getBoolean("face", true));
        cbOffer.setChecked(sp.getBoolean("offer", true));
        cbRating.setChecked(sp.getBoolean("rating", true));
        cbFaceRating.setChecked(sp.getBoolean("facerating", true));
        cbOauth.setChecked(sp.getBoolean("oauth", true));
    }

    /**
     * Any switch tapped saves all of them.
     */
    @Click({R.id.cbSystem, R.id.cbFace, R.id.cbOffer, R.id.cbRating, R.id.cbFaceRating, R.id.cbOauth})
    void saveSetting() {
        getSharedPreferences("sellavio_app_profile", Context.MODE_PRIVATE).edit()
                .putBoolean("system", cbSystem.isChecked())
                .putBoolean("face", cbFace.isChecked())
                .putBoolean("offer", cbOffer.isChecked())
                .putBoolean("rating", cbRating.isChecked())
                .putBoolean("facerating", cbFaceRating.isChecked())
                .putBoolean("oauth", cbOauth.isChecked())
                .commit();
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.backMenu) {
            onBackPressed();
            return true;
        }
        return super.onMenuClick(id);
    }
}

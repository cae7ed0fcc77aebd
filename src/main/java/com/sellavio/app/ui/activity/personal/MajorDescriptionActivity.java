/*
 * Screen that edits a free-text description. The caller passes the starting text under
 * E_K_MajorDescription and the EditText shows it. Saving returns the edited text under
 * R_K_MajorDescription with RESULT_OK. Both @AfterViews methods run once the layout is bound, and
 * onMenuClick routes the action bar's back and save items.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Intent;
import android.widget.EditText;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 *  专业描述
 *
 */
@EActivity(R.layout.activity_major_des_content)
public class MajorDescriptionActivity extends BaseActivity {

    public static final String E_K_MajorDescription = "E_K_MajorDescription";
    public static final String R_K_MajorDescription = "R_K_MajorDescription";

    @Inject
    NormalActionBar actionBar;

    @AfterViews
    void initActionBar(){
        actionBar.initTitle("专业描述", 0);
        actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
        actionBar.initRightItem(R.id.saveMenu, 0, R.drawable.ic_action_accept);
        actionBar.initActionBarBackground(R.drawable.actionBarBg);
    }

    @ViewById(R.id.editText)
    EditText editText;

    @AfterViews
    void initContent(){
        // Stays null when there is no intent or no extra, and setText(null) leaves the field
        // empty.
        String contentDatas = null;
        if (getIntent() != null) {
            contentDatas = getIntent().getStringExtra(E_K_MajorDescription);
        }
        editText.setText(contentDatas);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        switch (menuId){
            case R.id.backMenu:
                onBackPressed();
                return true;
            case R.id.saveMenu:
                saveData();
                return true;
            default: return super.onMenuClick(menuId);
        }
    }

    private void saveData(){
        Intent dit = new Intent();
        dit.putExtra(R_K_MajorDescription, editText.getText().toString());
        setResult(RESULT_OK, dit);
        // The result is set before onBackPressed so the finishing activity carries it. Leaving
        // through the back item skips setResult and returns RESULT_CANCELED.
        onBackPressed();
    }

}

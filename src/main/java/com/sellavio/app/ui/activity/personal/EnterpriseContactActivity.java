/*
 * Shows a company's contact name, email, phone and address, taken from the CompanyProfile passed
 * in the launch intent under E_K_Data. initContent copies the profile's linkman, linkmail, linktel
 * and address into the four TextViews; if there is no profile it shows a toast and closes instead.
 * The back menu item also closes the screen.
 */
package com.sellavio.app.ui.activity.personal;

import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.vo.CompanyProfile;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 企业联系方式
 * 
 */
@EActivity(R.layout.activity_enterprise_contact)
public class EnterpriseContactActivity extends BaseActivity {

	/**
	 * Uses the same key string as EnterpriseCommentsActivity, so a caller can put the profile
	 * under one key for either screen.
	 */
	public static final String E_K_Data = "ekData";

	@Inject
	NormalActionBar actionBar;
	@ViewById(R.id.contactName)
	TextView name;
	@ViewById(R.id.contactDetailAddr)
	TextView address;
	@ViewById(R.id.contactMail)
	TextView mail;
	@ViewById(R.id.contactPhone)
	TextView phone;
	private CompanyProfile mData;

	@AfterViews
	void initActionBar() {
		actionBar.initTitle("联系方式", 0);
		actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
		actionBar.setRightItemVisible(false);
		actionBar.initActionBarBackground(R.drawable.actionBarBg);
	}

	@AfterViews
	void initContent() {
		mData = Global.getStorageControl().read4Intent(getIntent(),
				CompanyProfile.class, E_K_Data);
		// Returns before any setText call, so the TextViews keep their layout defaults while the
		// screen closes.
		if (mData == null) {
			Global.showToast("数据错误");
			onBackPressed();
			return;
		}
		name.setText(mData.linkman);
		mail.setText(mData.linkmail);
		phone.setText(mData.linktel);
		address.setText(mData.address);
	}

	/**
	 * Only the back item set up in initActionBar is handled here; other ids go to the base class.
	 */
	@Override
	public boolean onMenuClick(int menuId) {
		if (menuId == R.id.backMenu) {
			onBackPressed();
			return true;
		}
		return super.onMenuClick(menuId);
	}

}

/*
 * Shows one language-ability record passed in the launch intent: the language name and the
 * listening, speaking, reading and writing levels. initContent shows a loading mask and calls
 * initData, which reads the record and pulls out its display strings. fillData then either leaves
 * the screen when there is no record, or hides the mask and sets the five text views. The
 * annotations run initData in the background and fillData on the UI thread.
 */
package com.sellavio.app.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.vo.bean.ResumeLang;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 获取语言能力的activity
 */
@EActivity(R.layout.activity_get_language_ability)
public class GetLanuageAbilityActivity extends BaseActivity {

	@Inject
	NormalActionBar actionBar;
	/**
	 * Intent extra key under which the caller stores the ResumeLang record.
	 */
	public static final String E_K_Data = "ekData";
	@ViewById(R.id.tvLanuageCategory)
	TextView tvLanguageCategory;
	@ViewById(R.id.tvListenLevelShower)
	TextView tvListenLevelShower;
	@ViewById(R.id.tvOralLevelShower)
	TextView tvOralLevelShower;
	@ViewById(R.id.tvReadLevelShower)
	TextView tvReadLevelShower;
	@ViewById(R.id.tvWriteLevelShower)
	TextView tvWriteLevelShower;

	@ViewById(R.id.llLoadingMask)
	View llLoadingMask;
	private ResumeLang mData;

	@AfterViews
	void initActionBar() {
		actionBar.initActionBarBackground(R.drawable.actionBarBg);
		actionBar.initTitle("语言能力", 0);
		actionBar.initLiftItem(R.id.backMenu, 0,
				R.drawable.ic_action_back);
		actionBar.setRightItemVisible(false);
	}

	@AfterViews
	void initContent() {
		// The mask gets a click listener and stays visible until fillData hides it.
		llLoadingMask.setOnClickListener(new InterceptClickListener());
		ViewUtils.showView(llLoadingMask);
		initData();
	}

	@Background
	void initData() {
		ResumeLang lang = Global.getStorageControl().read4Intent(getIntent(),
				ResumeLang.class, E_K_Data);
		// All five strings stay null when no record was passed; fillData then never uses them.
		String language = null;
		String listenLevel = null;
		String oltalLevel = null;
		String readLevel = null;
		String writeLevel = null;
		if (null != lang) {
			// Only the _cn fields are read, and the screen shows those values as stored.
			language = lang.name_cn;
			listenLevel = lang.listen_cn;
			oltalLevel = lang.say_cn;
			readLevel = lang.read_cn;
			writeLevel = lang.write_cn;
		}
		fillData(lang, language, listenLevel, oltalLevel, readLevel, writeLevel);
	}

	@UiThread
	void fillData(ResumeLang lang, String language, String listenLevel,
			String oltalLevel, String readLevel, String writeLevel) {
		mData = lang;
		// A missing record shows a toast and leaves the screen, with the mask still shown.
		if (null == mData) {
			Global.showToast("数据错误");
			onBackPressed();
		} else {
			ViewUtils.goneView(llLoadingMask);
			tvLanguageCategory.setText(language);
			tvListenLevelShower.setText(listenLevel);
			tvOralLevelShower.setText(oltalLevel);
			tvReadLevelShower.setText(readLevel);
			tvWriteLevelShower.setText(writeLevel);
		}
	}

	@Override
	public boolean onMenuClick(int menuId) {
		// Matches the backMenu id set on the left action-bar item.
		if (menuId == R.id.backMenu) {
			onBackPressed();
			return true;
		}
		return super.onMenuClick(menuId);
	}
}

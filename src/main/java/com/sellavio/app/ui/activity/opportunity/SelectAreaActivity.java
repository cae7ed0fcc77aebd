/*
 * Lets the user drill down a hierarchy of areas and returns the chosen leaf area to the caller.
 * initContent reads the isColleageSalary extra, which picks the request type "income" or
 * "rivalry", and loads the top level with parent code "-1". Each successful response replaces
 * items and refreshes MyAdapter. A click on an item whose last is 1 puts its value and name into a
 * result intent and finishes; any other click loads the next level under that item. Only the
 * current level is kept, so the back menu calls onBackPressed rather than returning to an earlier
 * level.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.BoleAreaRequest;
import com.sellavio.app.mode.remote.result.BoleAreaResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.ViewUtils;
import com.sellavio.app.utils.Log;
import com.sellavio.app.vo.DicCommonItem;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 选择区域
 */
@EActivity(R.layout.activity_interview_notice)
public class SelectAreaActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	
	@ViewById(R.id.listView)
	ListView listView;
	@ViewById(R.id.llLoadingMask)
	View llLoadingMask;
	
	@Inject
	NormalActionBar actionBar;

	
	private MyAdapter mAdapter;
	private List<DicCommonItem> items;
	/**
	 * Read once from the launch intent in initContent; it is false when the extra is absent, which
	 * selects the "rivalry" type.
	 */
	private boolean isColleageSalary;

	@AfterViews
	void initActionBar() {
		actionBar.initTitle("选择地区", 0);
		actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
		actionBar.setRightItemVisible(false);
		actionBar.initActionBarBackground(R.drawable.actionBarBg);
	}

	@AfterViews
	void initContent() {

		// The mask stays up until a response arrives; both request callbacks hide it before doing
		// anything else.
		ViewUtils.showView(llLoadingMask);
		mAdapter=new MyAdapter();
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(this);
		isColleageSalary = getIntent().getBooleanExtra("isColleageSalary", false);
		if(isColleageSalary){
			checkUpdateData("income");
		}else{
			checkUpdateData("rivalry");
		}
		
	}
/**
 * @param type rivalry : 同行详情  	income:同事薪资 
 */
	void checkUpdateData(String type) {
		BoleAreaRequest request = new BoleAreaRequest();
		request.type=type;
		request.parent_code="-1";
		Global.getNewRemoteClient().request(request,
				new SimpleActivityGsonResultHandle<BoleAreaResult>(
						BoleAreaResult.class, getActivityLifeHandle()) {

					@Override
					public void onFinish(boolean isCancel, boolean isSuccess,
							BoleAreaResult result, String errMsg) {
						// The mask is hidden before the lifecycle check, and a cancelled request
						// does nothing further; a failed or null result shows errMsg, and a
						// retCode other than 0 shows the result's errorMessage.
						ViewUtils.goneView(llLoadingMask);
						if (!getActivityLifeHandle().isAvailable())
							return;
						if (!isCancel) {
							if (isSuccess && result != null) {
								if (result.retCode == 0) {
									items = result.dicList;
									mAdapter.update(items);
								} else {
									Global.showToast(result.errorMessage);
								}
							} else {
								Global.showToast(errMsg);
							}
						}
					}
				});
	}
	void loadNextData(String pcode,String type) {
		BoleAreaRequest request = new BoleAreaRequest();
		request.type=type;
		request.parent_code=pcode;
		Global.getNewRemoteClient().request(request,
				new SimpleActivityGsonResultHandle<BoleAreaResult>(
						BoleAreaResult.class, getActivityLifeHandle()) {

					@Override
					public void onFinish(boolean isCancel, boolean isSuccess,
							BoleAreaResult result, String errMsg) {
						// Same handling as checkUpdateData: on retCode 0 the new level replaces
						// items wholesale, so earlier levels are not kept.
						ViewUtils.goneView(llLoadingMask);
						if (!getActivityLifeHandle().isAvailable())
							return;
						if (!isCancel) {
							if (isSuccess && result != null) {
								if (result.retCode == 0) {
									items = result.dicList;
									mAdapter.update(items);
								} else {
									Global.showToast(result.errorMessage);
								}
							} else {
								Global.showToast(errMsg);
							}
						}
					}
				});
	}
	

	

	/**
	 * Holds its own reference to the list last passed to update; the activity's items field is set
	 * to the same list alongside it.
	 */
	public class MyAdapter extends BaseAdapter {
		private List<DicCommonItem> items;

		public void update(List<DicCommonItem> items) {
			this.items = items;
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// A null list counts as empty, so the list shows nothing until the first successful
			// response.
			return (items == null ? 0 : items.size());
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			DicCommonItem item = items.get(position);
			View itemView = convertView;
			// A recycled row is reused as is, and only its area name text is replaced.
			if (convertView == null) {
				itemView = LayoutInflater.from(getApplication()).inflate(
						R.layout.list_item_bole_area, null);
			}

			TextView areaName = (TextView) itemView
					.findViewById(R.id.bole_area);
			areaName.setText(item.name);
			return itemView;
		}
	}

	

	@Override
	public boolean onMenuClick(int menuId) {
		switch (menuId) {
			case R.id.backMenu:
				onBackPressed();
				return true;
		}
		return super.onMenuClick(menuId);
	}




	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		DicCommonItem item = (DicCommonItem) parent.getAdapter().getItem(position);
		// Example: with isColleageSalary true and a leaf item whose value is 42, the caller gets
		// RESULT_OK with extra "data" holding valueCode "42" and the item's name; the intent is
		// only handed back through setResult and is not started here.
		if(item.last==1){//末级地区
			Intent intent = null;
			if(isColleageSalary)
				intent = new Intent(this,ColleagueSalaryActivity_.class);
			else
				intent = new Intent(this,ColleagueCompeteActivity_.class);
			Bundle mBundle = new Bundle();
			mBundle.putString("valueCode", String.valueOf(item.getValue()));
			mBundle.putString("name", String.valueOf(item.getName()));
			intent.putExtra("data", mBundle);
			setResult(RESULT_OK, intent);
			Log.e("area***************", item.getValue()+"");
			finish();
		}else{
			// The mask is shown again here and is hidden by the loadNextData callback.
			ViewUtils.showView(llLoadingMask);
			if(isColleageSalary)
				loadNextData(String.valueOf(item.getPcode()), "income");
			else
				loadNextData(String.valueOf(item.getPcode()), "rivalry");

		}
	}

}

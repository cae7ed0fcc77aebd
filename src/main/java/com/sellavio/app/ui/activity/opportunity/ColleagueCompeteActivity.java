/*
 * Shows a peer-comparison screen with a web chart on top and a list of statistic rows below, both
 * filled from one remote request keyed by the user id and an optional area id. Once the views are
 * bound, the title bar is set up and the first request goes out with no area. Picking an area in
 * SelectAreaActivity_ stores the returned bundle in mData and sends the request again with that
 * area. A successful reply loads its URL into the WebView and its items into the adapter, and
 * tapping a row opens ColleagueCompeteListActivity_ with that row's query parameters and label.
 */
package com.sellavio.app.ui.activity.opportunity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.request.ColleageCompeteRequest;
import com.sellavio.app.mode.remote.result.ColleageCompeteResult;
import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.adapter.ColleagueCompeteAdapter;
import com.sellavio.app.ui.widget.NormalActionBar;
import com.sellavio.app.util.DimenUtils;
import com.sellavio.app.util.ViewUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_colleague_compete)
public class ColleagueCompeteActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	@Inject
	NormalActionBar actionBar;

	@ViewById(R.id.table)
	WebView table;
	@ViewById(R.id.listView)
	ListView mLvItems;
	@ViewById(R.id.llLoadingMask)
	View llLodingMask;
	@ViewById(R.id.areaName)
	TextView areaName;
	
	private ColleagueCompeteAdapter mColleagueCompeteAdapter;
	
	/**
	 * Bundle returned by the area picker under the "data" extra, null until an area is chosen;
	 * while null the request carries no areaid, otherwise its "valueCode" entry becomes the area
	 * id and its "name" entry the label.
	 */
	private Bundle mData;
	
	@AfterViews
	void initTitle(){
		actionBar.initTitle("同行竞技", 0);
		actionBar.initLiftItem(R.id.backMenu, 0, R.drawable.ic_action_back);
		actionBar.setRightItemVisible(false);
		actionBar.initActionBarBackground(R.drawable.actionBarBg);
		
		// Gives the chart full width and a fixed height computed by DimenUtils.dip2px from 280,
		// replacing whatever layout params the view had.
		table.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(this, 280.0F)));
	}
	
	@AfterViews
	void initContent(){
		// The mask stays up until the chart page finishes loading or the request fails or is rejected.
		ViewUtils.showView(llLodingMask);
		
		// The adapter must exist before loadView runs, because the response handler writes into
		// it.
		mColleagueCompeteAdapter = new ColleagueCompeteAdapter(this);
        mLvItems.setAdapter(mColleagueCompeteAdapter);
        mLvItems.setOnItemClickListener(this);
        
        // The first load sends no area, since mData is still null at this point.
        loadView();
	}
	
	@Override
	public boolean onMenuClick(int menuId) {
		if (menuId == R.id.backMenu) {
			onBackPressed();
			return true;
		} else {
			return super.onMenuClick(menuId);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Reads the item through the list's own adapter and ignores null items and items that are
		// not a StatisticListItem, so such rows do nothing on tap.
		Adapter adapter = parent.getAdapter();
		Object item = adapter.getItem(position);
		if(item == null || !(item instanceof ColleageCompeteResult.StatisticListItem)){
			return;
		}
		
		Intent intent = new Intent(this,ColleagueCompeteListActivity_.class);
		// ColleagueCompeteListActivity reads these back under the same keys: E_K_DATA as a
		// serializable QueryParams and E_K_DATA2 as its right-hand title text.
		intent.putExtra(ColleagueCompeteListActivity.E_K_DATA, ((ColleageCompeteResult.StatisticListItem) item).query_params);
		intent.putExtra(ColleagueCompeteListActivity.E_K_DATA2, ((ColleageCompeteResult.StatisticListItem) item).payd_cn);
		startActivity(intent);
	}
	private void loadView() {
		ColleageCompeteRequest request = new ColleageCompeteRequest();
		request.uid = Global.getUserController().getUserId();
		if(mData != null){
			request.areaid = mData.getString("valueCode");
		}
		Global.getNewRemoteClient().request(
				request,
				new SimpleActivityGsonResultHandle<ColleageCompeteResult>(
						ColleageCompeteResult.class,
						this.getActivityLifeHandle()) {
					@Override
					public void onFinish(boolean isCancel, boolean isSuccess,
							ColleageCompeteResult result, String errMsg) {
						// Drops the reply when the life handle reports the activity as no longer
						// available or the call was cancelled, so the views of a closed screen are
						// not touched.
						if (!getActivityLifeHandle().isAvailable() || isCancel) {
							return;
						}

						// On retCode 0 the mask stays up until onPageFinished hides it. On a
						// nonzero code or a failed call the list is cleared with null and the mask
						// is hidden here, because no page load follows.
						if (isSuccess && result != null) {
							if (result.retCode == 0) {
								initTableView(result.content.url);
								mColleagueCompeteAdapter.update(result.content.itemList);
							} else {
								Global.showToast(result.errorMessage);
								mColleagueCompeteAdapter.update(null);
								ViewUtils.goneView(llLodingMask);
							}
						} else {
							Global.showToast(errMsg);
							mColleagueCompeteAdapter.update(null);
							ViewUtils.goneView(llLodingMask);
						}
					}
				});
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	void initTableView(String urlStr){
		WebSettings webSettings = table.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		
		// Each call installs a new client on the same WebView, so a reload after an area change
		// replaces the previous one.
		table.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
		        super.onPageFinished(view, url);		        
		        ViewUtils.goneView(llLodingMask);
		    }

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				// Any SSL error cancels the load instead of continuing it.
				handler.cancel();
			}
		});
		// The url from the reply is passed through RemoteConfig.getUrl before loading.
		table.loadUrl(RemoteConfig.getUrl(urlStr));
	}
	
	@Click(R.id.areaBtn)
	void selectArea(){
    	Intent intent=new Intent(this,SelectAreaActivity_.class);
		// Request code 100 is matched in onActivityResult to recognise the picker's reply.
		startActivityForResult(intent,100);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request 100 is used; a cancelled pick leaves mData and the shown
		// data as they were.
		if(requestCode == 100 && resultCode == Activity.RESULT_OK){
			mData = data.getBundleExtra("data");
			if(mData != null){
				// The mask is shown again before reloading, as initContent does for the first
				// load.
				ViewUtils.showView(llLodingMask);
				areaName.setText(mData.getString("name"));
				loadView();
			}
		}
	}
}

/*
 * Drives the home tab: when its views are ready it builds a two-page pager of child fragments
 * under a tab indicator and fills an image slider with banner URLs. The URLs come from preferences
 * when the "isbannerLoaded" flag is set, and otherwise from the remote client, which then caches
 * them. The same fragment requests AMap location updates in onCreate and writes the latest
 * "city/district" text to preferences and to ivLiftItem, which onResume reads back. Lifecycle
 * callbacks start and stop the slider's auto-cycle and stop location in onStop, and onDestroy
 * clears the banner flag so the next instance fetches again.
 */
package com.sellavio.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.request.BannersRequest;
import com.sellavio.app.mode.remote.result.BannersResult;
import com.sellavio.app.ui.activity.home.SelectUserAreaActivity_;
import com.sellavio.app.ui.activity.personal.ManageAccountActivity_;
import com.sellavio.app.ui.activity.search.SearchInterfaceActivity_;
import com.sellavio.app.ui.adapter.SimpleFragmentPagerAdapter;
import com.sellavio.app.ui.fragment.home.HotPositionFragment_;
import com.sellavio.app.ui.fragment.home.PopCompanyFragment_;
import com.sellavio.app.util.StrUtils;
import com.sellavio.app.utils.Log;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.viewpagerindicator.TabPageIndicator;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fra_tab_home_test)
public class TabHomeFragmentTest extends BaseFragment implements
        BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener,
        AMapLocationListener {

    /**
     * Filled by loadBanners; its auto-cycle is started there and in onResume, and stopped in
     * initContent and onStop.
     */
    @ViewById(R.id.slider)
    SliderLayout mDemoSlider;
    @ViewById(R.id.contentViewPager)
    ViewPager contentViewPager;
    @ViewById(R.id.contentIndicator)
    TabPageIndicator contentIndicator;
    /**
     * Despite its type, this is a TextView that shows the location label, either the last stored
     * "city/district" or the fallback text.
     */
    @ViewById(R.id.ivLiftItem)
    TextView ivLiftItem;
    @ViewById(R.id.actionBar)
    RelativeLayout actionBar;

    private SimpleFragmentPagerAdapter mPageAdapter;
    /**
     * Created in init() from onCreate and set to null by stopLocation, so it is non-null only
     * between onCreate and the first onStop.
     */
    private LocationManagerProxy mLocationManagerProxy;

    @AfterViews
    void initContent() {

        // Stops cycling before any slide exists; loadBanners restarts it once slides have been
        // added.
        mDemoSlider.stopAutoCycle();

        // Titles and fragments pair up by index, so both arrays must keep the same length and
        // order.
        String[] titles = { "名企招聘", "热门职位" };
        Fragment[] fragments = { new PopCompanyFragment_(),
                new HotPositionFragment_() };
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // host activity.
        mPageAdapter = new SimpleFragmentPagerAdapter(
                getChildFragmentManager(), titles, fragments);
        contentViewPager.setAdapter(mPageAdapter);
        contentIndicator.setViewPager(contentViewPager);

        // Cached path: reads the comma-joined string that startLoadBannerUrls saved and hands
        // StrUtils.string2List's list to loadBanners.
        if (Global.getProfileApp().getBoolean("isbannerLoaded", false)) {
            String urls = Global.getProfileApp()
                    .getString("bannerPics", null);
            loadBanners(StrUtils.string2List(urls));
        } else {
            startLoadBannerUrls();
        }

    }

    /**
     * Sends a banners request for the current user id; the reply handler is bound to this
     * fragment's life handle.
     */
    void startLoadBannerUrls() {
        BannersRequest request = new BannersRequest();
        request.uid = Global.getUserController().getUserId();
        Global.getNewRemoteClient().request(request,
                new SimpleFragmentGsonResultHandle<BannersResult>(
                        BannersResult.class, getFragmentLifeHandle()) {

                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess,
                            BannersResult result, String message) {
                        // Drops the reply if the fragment is no longer available, so its views are
                        // not touched after it has gone.
                        if (TabHomeFragmentTest.this.getFragmentLifeHandle().isAvailable()) {
                            // Cancelled requests, failures and null results end silently. Only
                            // retCode 0 is cached and shown; any other code shows
                            // result.errorMessage as a toast.
                            if (!isCancel) {
                                if (isSuccess && result != null) {

                                    if (result.retCode == 0) {

                                        // The list is stored joined with ",", so ["a.jpg","b.jpg"]
                                        // becomes "a.jpg,b.jpg". The flag is written afterwards,
                                        // so a set flag means the cached branch of initContent
                                        // finds the URLs.
                                        Global.getProfileApp()
                                                .edit()
                                                .putString(
                                                        "bannerPics",
                                                        StrUtils.listToString(
                                                                result.urls,
                                                                ",")).commit();
                                        Global.getProfileApp().edit()
                                                .putBoolean("isbannerLoaded", true)
                                                .commit();
                                        loadBanners(result.urls);
                                    } else {
                                        Global.showToast(result.errorMessage);

                                    }
                                }
                            }
                        }
                    }

                });
    }

    /**
     * Adds one fit-scaled slide per URL, with this fragment as the click listener, then starts
     * auto-cycle with 4000 ms timing values and registers the page-change listener. An empty list
     * adds no slides. Earlier slides are not removed, so each call adds to them.
     */
    public void loadBanners(List<String> urls) {

        for (String url : urls) {
            DefaultSliderView textSliderView = new DefaultSliderView(
                    getActivity());
            textSliderView.image(url).setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            mDemoSlider.addSlider(textSliderView);

        }
        mDemoSlider.startAutoCycle(4000, 4000, false);
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
        mDemoSlider.addOnPageChangeListener(this);
    }

    /**
     * Slide taps are accepted but do nothing.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only page selection is logged; the other page callbacks are empty.
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location is requested once per fragment creation, before any view exists.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        /** 加载上次定位信息 */
        refreshView();
        // Restarts the cycling that onStop halted, but only while the banner flag says URLs were
        // loaded.
        if (Global.getProfileApp().getBoolean("isbannerLoaded", false)) {
            mDemoSlider.startAutoCycle(4000, 4000, false);
        }

    }

    @Override
    public void onStop() {
    	super.onStop();
        // Pairs with the restart in onResume; stopLocation also releases and nulls the location
        // proxy.
        mDemoSlider.stopAutoCycle();
        stopLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes the next instance's initContent take the network path instead of
        // the cache.
        Global.getProfileApp().edit().putBoolean("isbannerLoaded", false)
                .commit();
    }

    /** 更新定位结果信息 **/
    private void refreshView() {
        // Reads the key that onLocationChanged writes, and falls back to a fixed placeholder when
        // nothing has been stored yet.
        String lastLocation = getActivity()
                .getSharedPreferences("sellavio_app_profile", 0).getString(
                        "LastUseLocationStr", "未知");
        ivLiftItem.setText(lastLocation);
    }

    /** com.amap.api.location 位置服务 start **/
    private void init() {
        // Kept in a field so that stopLocation can remove this listener and destroy the proxy.
        mLocationManagerProxy = LocationManagerProxy
                .getInstance(getActivity());
        /**
         * 请求定位：定位provider、时间间隔、距离间隔（米）、定位监听者
         */
        mLocationManagerProxy.requestLocationData(
                "lbs", -1, 15, this);
        mLocationManagerProxy.setGpsEnable(false);// 仅使用网络定位，不包含gps定位
    }

    @Click(R.id.ivActionSetting)
    void goSetting() {
        goActivity(ManageAccountActivity_.class);
    }

    @Click(R.id.llLiftItem)
    void goSelectUserArea() {
        goActivity(SelectUserAreaActivity_.class);
    }

    @Click(R.id.ivActionSearch)
    void goSearch() {
        goActivity(SearchInterfaceActivity_.class);
    }

    /**
     * Starts the given activity from the host; when the fragment is detached, getActivity() is
     * null and the tap is ignored.
     */
    private void goActivity(Class<?> activityClass) {
        Activity act = getActivity();
        if (act != null) {
            Intent intent = new Intent(act, activityClass);
            startActivity(intent);
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Error code 0 means success: city and district are joined as "city/district" (city A and
        // district B give "A/B"), saved for refreshView and shown at once. Any other code shows
        // the SDK's error message, and a null location is ignored.
        if (aMapLocation != null
                && aMapLocation.getAMapException().getErrorCode() == 0) {
            String cityName = aMapLocation.getCity();
            String areaName = aMapLocation.getDistrict();
            // 通过SDK回调获取定位信息，
            getActivity()
                    .getSharedPreferences("sellavio_app_profile", 0)
                    .edit()
                    .putString("LastUseLocationStr",
                            cityName + "/" + areaName).commit();
            ivLiftItem.setText(cityName + "/" + areaName);
        } else if (aMapLocation != null) {
            Global.showToast(aMapLocation.getAMapException().getErrorMessage());
        }

    }

    /**
     * The plain Location overload and the provider callbacks belong to the listener interface and
     * are left empty; only the AMapLocation overload is used.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /** 移除定位请求 **/
    private void stopLocation() {
        // 停止定位
        if (mLocationManagerProxy != null) {
            // Removes this listener before destroying the proxy; the null check lets a later
            // onStop run when no proxy is held.
            mLocationManagerProxy.removeUpdates(this);
            mLocationManagerProxy.destory();
        }
        // A null value marks the proxy as released.
        mLocationManagerProxy = null;
    }
    /** com.amap.api.location 位置服务 end **/

}

/*
 * Home tab that binds a banner pager with a circle indicator and a two-tab content pager. On every
 * resume it refreshes the area label from shared preferences and requests banner image URLs. Once
 * the URLs arrive, a Timer advances the banner every four seconds: the timer thread computes the
 * next index and a Handler moves the pager. onStop cancels the timer, and the header clicks open
 * the settings, area-selection and search screens.
 */
package com.sellavio.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.net.DictController;
import com.sellavio.app.mode.remote.request.BannersRequest;
import com.sellavio.app.mode.remote.result.BannersResult;
import com.sellavio.app.ui.activity.home.SelectUserAreaActivity_;
import com.sellavio.app.ui.activity.personal.ManageAccountActivity_;
import com.sellavio.app.ui.activity.search.SearchInterfaceActivity_;
import com.sellavio.app.ui.adapter.BannerPagerAdapter;
import com.sellavio.app.ui.adapter.SimpleFragmentPagerAdapter;
import com.sellavio.app.ui.fragment.home.HotPositionFragment_;
import com.sellavio.app.ui.fragment.home.PopCompanyFragment_;
import com.sellavio.app.utils.Log;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.TabPageIndicator;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 首页
 */

@EFragment(R.layout.fra_tab_home)
public class TabHomeFragment extends BaseFragment {
    @ViewById(R.id.actionBar)
    RelativeLayout actionBar;

    @ViewById(R.id.ivLiftItem)
    TextView ivLiftItem;

    @ViewById(R.id.bannerLayout)
    RelativeLayout bannerLayout;
    @ViewById(R.id.bannerPagers)
    ViewPager bannerPagers;
    @ViewById(R.id.bannerIndicator)
    CirclePageIndicator bannerIndicator;

    @ViewById(R.id.contentIndicator)
    TabPageIndicator contentIndicator;
    @ViewById(R.id.contentViewPager)
    ViewPager contentViewPager;

    private BannerPagerAdapter mAdapter;
    private SimpleFragmentPagerAdapter mPageAdapter;


    /**
     * Runs after the annotated views are injected, so the view fields are usable here. The child
     * fragment manager is used because the tab fragments are nested inside this fragment.
     */
    @AfterViews
    void initContent() {
        mAdapter = new BannerPagerAdapter(getActivity());

        bannerPagers.setAdapter(mAdapter);
        bannerIndicator.setViewPager(bannerPagers);

        // The titles pair by index with the fragments: the first tab shows the company list and
        // the second the position list.
        String[] titles = {"名企招聘", "热门职位"};
        Fragment[] fragments = {new PopCompanyFragment_(), new HotPositionFragment_()};
        mPageAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), titles, fragments);

        contentViewPager.setAdapter(mPageAdapter);
        contentIndicator.setViewPager(contentViewPager);
    }

    private boolean isFirstLoadBanner = true;//是否第一次启动装载图片广告

    @Override
    public void onResume() {
        super.onResume();
        // Because onResume runs on every return to the fragment, the label refresh and the banner
        // request repeat each time.
        refreshView();
        startLoadBanners();
    }

    private List<String> urls;
    private int bannerCount;

    /**
     * 加载图片广告
     */
    void startLoadBanners() {

        BannersRequest request = new BannersRequest();

        request.uid = Global.getUserController().getUserId();

        Global.getNewRemoteClient().request(request,
                new SimpleFragmentGsonResultHandle<BannersResult>(BannersResult.class, getFragmentLifeHandle()) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, BannersResult result, String error) {

                        // Results that arrive after onStop, or cancelled requests, are dropped, so
                        // the adapter and timer are not touched while the fragment is not started.
                        if (!TabHomeFragment.this.getFragmentLifeHandle().isAvailable() || isCancel) {
                            return;
                        }


                        if (isSuccess && result != null) {
                            // A retCode of 0 means the URLs are valid; any other code shows the
                            // server's errorMessage instead.
                            if (result.retCode == 0) {
                                urls = result.urls;
                                // bannerCount is the wrap-around point the timer uses.
                                bannerCount = urls.size();
                                mAdapter.update(urls);

                                startRunBannder();//开始轮播图片
                            } else {
                                Global.showToast(result.errorMessage);
                            }
                        } else {
                            Global.showToast(error);
                        }
                    }
                });

    }

    private Timer timer;
    //记录广告的索引
    private int current;


    /**
     * 开始轮播图片
     */
    void startRunBannder() {
        // Cancelling the old timer keeps repeated resumes from stacking several timers that all
        // advance the pager.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first tick comes after 4000 ms, then one every 4000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                current = bannerPagers.getCurrentItem();
                current++;
                // The next index is taken from the pager's current position, so a manual swipe is
                // respected. Example: with 3 banners at index 2, current becomes 3, equals
                // bannerCount and wraps to 0.
                if (current == bannerCount) {  //已经到了最后一页了,放到第一页去
                    current = 0;
                }
                // The target page index travels in what, and the handler applies it.
                Message msg = new Message();
                msg.what = current;
                mhandler.sendMessage(msg);
            }
        }, 4000, 4000);
    }

    /**
     * Created at field initialization, so it binds to the thread that constructs the fragment, and
     * handleMessage scrolls the pager there with animation.
     */
    private Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            bannerPagers.setCurrentItem(msg.what, true);
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Stops the ticks while the fragment is not visible; the next resume reloads the banners
        // and starts a new timer.
        if(timer!=null){
            timer.cancel();
        }
    }

    private void refreshView(){
        // An area code of 0 is the default when no location has been saved.
        int areaCode=getActivity().getSharedPreferences("LastUseLocationID", Context.MODE_PRIVATE).getInt("LastUseLocationID",0);
        String json=getActivity().getSharedPreferences("sellavio_app_profile", Context.MODE_PRIVATE).getString("Resume_dict",null);
        // Without the stored dictionary JSON, the label falls back to a fixed placeholder text.
        if(TextUtils.isEmpty(json)){
            ivLiftItem.setText("未知");
        }else {
            JSONObject areas=(JSONObject) JSON.parse(json);
            Log.e("area",areaCode+" "+json);
            // Code 0 shows a fixed default city name; any other code is looked up in the
            // dictionary's area section.
            if(areaCode==0){
                ivLiftItem.setText("北京");
            }else {
                ivLiftItem.setText(DictController.commonParser(areas, "area", areaCode));
            }
        }
    }

    @Click(2131296689)
    void goSetting() {
        goActivity(ManageAccountActivity_.class);
    }
    @Click(2131296709)
    void goSelectUserArea() {
        goActivity(SelectUserAreaActivity_.class);
    }
    @Click(2131296688)
    void goSearch() {
        goActivity(SearchInterfaceActivity_.class);
    }
    /**
     * getActivity returns null once the fragment is detached, and a click then does nothing.
     */
    private void goActivity(Class<?> cls) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, cls);
            startActivity(intent);
        }
    }
}

package com.sellavio.app.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.ProfileApplication;
import com.sellavio.app.ui.activity.service.MsgBean;
import com.sellavio.app.ui.activity.service.MsgService;
import com.sellavio.app.ui.app.SellavioApplication;
import com.sellavio.app.ui.fragment.TabHomeFragmentTest_;
import com.sellavio.app.ui.fragment.TabOpportunitiesFragment_;
import com.sellavio.app.ui.fragment.TabPersonalCenterFragment_;
import com.sellavio.app.ui.fragment.TabSearchFragment_;
import com.sellavio.app.ui.widget.FragmentTabHost;
import com.umeng.update.UmengUpdateAgent;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Main screen with four bottom tabs; listens for MsgBean events to show or hide the unread badge
 * on the last tab.
 */
@EActivity(R.layout.activity_main)
public class MainActivity extends BaseActivity {

    @ViewById(android.R.id.tabhost)
    FragmentTabHost mFragmentTabHost;

    /**
     * Each tag string is also the key used to switch tabs, so goS() depends on "tabSearch" staying
     * unchanged here.
     */
    private final TabTag tabHome = new TabTag("tabHome", R.drawable.bg_icon_tab_home, "首页", TabHomeFragmentTest_.class);
    private final TabTag tabOpportunities = new TabTag("tabOpportunities", R.drawable.bg_icon_tab_opportunities, "伯乐", TabOpportunitiesFragment_.class);
    private final TabTag tabSearch = new TabTag("tabSearch", R.drawable.bg_icon_tab_search, "搜索", TabSearchFragment_.class);
    private final TabTag tabPersonal = new TabTag("tabPersonalCenter", R.drawable.bg_icon_tab_personal, "我的", TabPersonalCenterFragment_.class);
    /**
     * Order sets tab position; onEventMainThread reads index 3, so the personal tab must stay
     * fourth.
     */
    private final TabTag[] navigationTabs = new TabTag[]{
            tabHome, tabOpportunities, tabSearch, tabPersonal
    };

    @AfterViews
    void initTabHost() {
        mFragmentTabHost.setup(this, getSupportFragmentManager(), R.id.flTabContent);
        // Null removes the divider lines drawn between tab indicators.
        mFragmentTabHost.getTabWidget().setDividerDrawable(null);

        LayoutInflater inflater = getLayoutInflater();
        TabHost.TabSpec tabSpec;
        ViewHolder viewHolder;
        for (TabTag tabInfo : navigationTabs) {
            tabSpec = mFragmentTabHost.newTabSpec(tabInfo.tag);
            viewHolder = createTabSpec(inflater, tabInfo.iconResId, tabInfo.leb);
            tabInfo.setViewHolder(viewHolder);
            tabSpec.setIndicator(viewHolder.tabIndicator);
            mFragmentTabHost.addTab(tabSpec, tabInfo.clazz, null);
        }
        //友盟更新
        UmengUpdateAgent.update(this);
    }

    private ViewHolder createTabSpec(LayoutInflater inflater, int iconResId, String label) {
        // Inflated with the tab widget as parent for its layout params but not attached; the tab
        // host adds it when the spec is added.
        View tabIndicator = inflater.inflate(R.layout.lay_item_main_tab, mFragmentTabHost.getTabWidget(), false);
        TextView tv_Title = (TextView) tabIndicator.findViewById(R.id.ivTabTitle);
        ImageView iv_icon = (ImageView) tabIndicator.findViewById(R.id.ivTabIcon);

        tv_Title.setText(label);
        iv_icon.setImageResource(iconResId);

        return new ViewHolder(tabIndicator, iv_icon, tv_Title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);    //注册事件监听
    }

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_TITLE = "title";
    /**
     * True from onResume to onPause only; static, so it reflects whichever MainActivity instance
     * changed it last.
     */
    public static boolean isForeground = false;

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();

        // MsgService runs only while this screen is resumed and is stopped again in onPause.
        Intent intent = new Intent(MainActivity.this, MsgService.class);
        startService(intent);
    }

    //接收event消息事件
    public void onEventMainThread(MsgBean msgBean) {
        //根据有无消息设置图标处的信息提示显示与否
        View v = mFragmentTabHost.getTabWidget().getChildTabViewAt(3);
        // The badge view comes from lay_item_main_tab, so every tab has one, but only the fourth
        // tab's is toggled.
        ImageView img_msg = (ImageView) v.findViewById(R.id.msgIndicator);
        if (msgBean.isHaveMsg()) {
            img_msg.setVisibility(View.VISIBLE);
            // The flag is saved as well as shown, so the last known message state stays in the
            // profile after this screen closes.
            new ProfileApplication((SellavioApplication) getApplication()).edit().putBoolean("isHaveMsg", true).commit();
        } else {
            img_msg.setVisibility(View.INVISIBLE);
            new ProfileApplication((SellavioApplication) getApplication()).edit().putBoolean("isHaveMsg", false).commit();
        }
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();

        Intent intent = new Intent(MainActivity.this, MsgService.class);
        stopService(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no MsgBean can reach a destroyed activity's views.
        EventBus.getDefault().unregister(this);    //取消所有事件监听
        // These cached profile values are reset when the main screen is destroyed, so they do not
        // carry over to the next launch.
        Global.getProfileApp().edit().putBoolean("isbannerLoaded", false).commit();
        Global.getProfileApp().edit().putString("popCompany_result", null).commit();
        Global.getProfileApp().edit().putString("hotPosition_result", null).commit();
        super.onDestroy();
    }

    //跳转搜索Fragment
    public void goS() {
        mFragmentTabHost.doTabChanged("tabSearch", getSupportFragmentManager().beginTransaction());
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority only orders delivery of ordered broadcasts; higher values receive first.
        filter.setPriority(1000);  //设置广播的优先级
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    /**
     * True for null, empty and whitespace-only strings, e.g. "  " gives true.
     */
    public static boolean isEmpty(String s) {
        if (null == s) return true;
        if (s.length() == 0) return true;
        if (s.trim().length() == 0) return true;
        return false;
    }

    private MessageReceiver mMessageReceiver;

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                // A missing message still produces a line, because concatenating null yields
                // "null".
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                // The extras line is added only when extras has non-blank text.
                if (!isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }
                Global.showToast(showMsg.toString());
            }
        }
    }

    private class ViewHolder {
        public final View tabIndicator, tabImageView, tabTextView;

        private ViewHolder(View tabIndicator, View tabImageView, View tabTextView) {
            this.tabIndicator = tabIndicator;
            this.tabImageView = tabImageView;
            this.tabTextView = tabTextView;
        }
    }

    /**
     * A simple container for navigationTabs.
     */
    private class TabTag {
        public final String tag, leb;
        public final Class<?> clazz;
        public final int iconResId;
        public ViewHolder viewHolder;

        /**
         * Create a TabTag.
         *
         * @param tag        the navigationTabs'tag
         * @param iconResId  the tab icon resource
         * @param leb        the tab label
         * @param clazz      the class object represents the fragment will be instantiate
         */
        TabTag(String tag, int iconResId, String leb, Class<?> clazz) {
            this.tag = tag;
            this.leb = leb;
            this.iconResId = iconResId;
            this.clazz = clazz;
        }

        public void setViewHolder(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }

}

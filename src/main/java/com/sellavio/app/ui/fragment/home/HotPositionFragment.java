/*
 * Shows a short list of popular positions and turns a tap on one into a search. initContent fills
 * the list from a JSON cache kept in the app profile preferences. It calls checkDataUpdate only
 * when that cache is empty. checkDataUpdate then asks the server for the first six positions,
 * shows the rows, and caches them. onItemClick stores the tapped position's name and a flag on the
 * host activity, then switches the tab host to "tabSearch".
 */
package com.sellavio.app.ui.fragment.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.net.Request4HotPosition;
import com.sellavio.app.mode.remote.result.ListHotPositionsResult;
import com.sellavio.app.ui.adapter.HotPositionAdapter;
import com.sellavio.app.ui.fragment.BaseFragment;
import com.sellavio.app.ui.widget.FragmentTabHost;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fra_hot_position)
public class HotPositionFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;
    @ViewById(R.id.listView)
    ListView mViewList;

    private HotPositionAdapter mAdapter;

    @AfterViews
    void initContent() {

        // The mask swallows clicks so taps cannot reach the list under it while loading. It starts
        // hidden and is shown only when there is nothing cached to display.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.goneView(llLoadingMask);

        mAdapter = new HotPositionAdapter(getActivity());
        mViewList.setAdapter(mAdapter);
        mViewList.setOnItemClickListener(this);

        // The cache holds a serialized PositionList. Once it is non-empty, this method never
        // reaches checkDataUpdate, so the list keeps showing the cached rows without contacting
        // the server.
        String json = Global.getProfileApp().getString("hotPosition_result", null);
        if (!TextUtils.isEmpty(json)) {
            ListHotPositionsResult.PositionList positions = GsonUtils.parsing(json, ListHotPositionsResult.PositionList.class);
            mAdapter.update(positions.hotPositions);
        } else {
            ViewUtils.showView(llLoadingMask);
            checkDataUpdate();
        }
    }

    private void checkDataUpdate() {
        Request4HotPosition request = new Request4HotPosition();
        // The request is always page 1 with page size 6 for the current user. No later page is
        // fetched here.
        request.uid = Global.getUserController().getUserId();
        request.page = 1;
        request.pagesize = 6;

        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<ListHotPositionsResult>(ListHotPositionsResult.class, getFragmentLifeHandle()) {

            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListHotPositionsResult result, String errMsg) {

                // Returning first keeps a late reply from touching views or the adapter after the
                // fragment is destroyed. On cancel the mask is left as it was, so it stays
                // visible.
                if (HotPositionFragment.this.getFragmentLifeHandle().isDestroyed()) {
                    return;
                }

                if (isCancel) {
                    return;
                }

                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && result != null) {
                    // A retCode of 0 is the only case that refreshes the cache, overwriting
                    // "hotPosition_result". A non-zero code clears the list and shows a fixed
                    // failure message. A failed call clears the list and shows errMsg instead.
                    if (result.retCode == 0) {
                        mAdapter.update(result.positionList.hotPositions);
                        //保存数据
                        Global.getProfileApp().edit().putString("hotPosition_result", GsonUtils.toJson(result.positionList)).commit();
                    } else {
                        mAdapter.update(null);
                        Global.showToast("加载失败，请稍后重试！");
                    }
                } else {
                    mAdapter.update(null);
                    Global.showToast(errMsg);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Object obj = parent.getAdapter().getItem(position);
        if (obj != null && obj instanceof ListHotPositionsResult.HotPosition) {
            // The flag and the keyword are both written before the tab switch, so they are already
            // in place when "tabSearch" becomes current. Items that are not HotPosition are
            // ignored.
            getParentFragment().getActivity().getIntent().putExtra("isFromHotPosition", true);
            getActivity().getSharedPreferences("RESUME",getActivity().MODE_PRIVATE).edit().putString("positionkeywords",((ListHotPositionsResult.HotPosition)obj).positionName).commit();
            FragmentTabHost tabHost = (FragmentTabHost) getParentFragment().getActivity().findViewById(android.R.id.tabhost);
            tabHost.setCurrentTabByTag("tabSearch");
        }
    }
}

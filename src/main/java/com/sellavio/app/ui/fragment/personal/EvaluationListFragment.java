/*
 * Subclasses supply five pieces: the adapter, the update hook, the request, the detail screen and
 * the extra key. initContent shows a loading mask that swallows taps, installs the adapter and
 * sends the request. The callback hides the mask and passes either the items or null to update. A
 * row click builds an intent from detailActivity and detailKey.
 */
package com.sellavio.app.ui.fragment.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.request.IRequest;
import com.sellavio.app.mode.remote.result.ListProfessionalEvaluationResult;
import com.sellavio.app.ui.fragment.BaseFragment;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.ViewById;

/**
 * The shape of the three evaluation tabs: a list loaded from the server on opening, whose row opens
 * its detail screen with the evaluation's id.
 */
public abstract class EvaluationListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @ViewById(R.id.listView)
    ListView mLvItems;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    /** The tab's adapter, over the evaluation items. */
    protected abstract BaseAdapter newAdapter();

    /** Hands the loaded items (null for none) to the tab's adapter. */
    protected abstract void update(List items);

    /** The request that lists this tab's evaluations. */
    protected abstract IRequest newRequest();

    /** The detail screen a row opens. */
    protected abstract Class<?> detailActivity();

    /** The extra under which the detail screen reads the evaluation id. */
    protected abstract String detailKey();

    @AfterViews
    void initContent() {
        // The listener makes the mask absorb taps while loading, so they do not reach the list
        // beneath.
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        // newAdapter runs before checkDataUpdate, so the adapter a subclass keeps exists before
        // its update can be called.
        mLvItems.setAdapter(newAdapter());
        mLvItems.setOnItemClickListener(this);
        checkDataUpdate();
    }

    private void checkDataUpdate() {
        Global.getNewRemoteClient().requestWhenLogon(newRequest(), new SimpleFragmentGsonResultHandle<ListProfessionalEvaluationResult>(ListProfessionalEvaluationResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListProfessionalEvaluationResult result, String errorMessage) {
                // Late or cancelled replies are dropped because the views may no longer exist.
                if (getFragmentLifeHandle().isDestroyed() || isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                // Both a server error code and a transport failure pass null to update, which
                // clears the list. The toast then shows the server's message in the first case and
                // the transport message in the second.
                if (isSuccess && result != null) {
                    if (result.retCode == 0) {
                        update(result.evaluationList.evaluationItemList);
                    } else {
                        update(null);
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    update(null);
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getAdapter().getItem(position);
        if (obj != null && obj instanceof ListProfessionalEvaluationResult.EvaluationItem) {
            Intent intent = new Intent(getActivity(), detailActivity());
            // The extra carries the item's positionId field under the key the subclass names.
            intent.putExtra(detailKey(), ((ListProfessionalEvaluationResult.EvaluationItem) obj).positionId);
            startActivity(intent);
        }
    }
}

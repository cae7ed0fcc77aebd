package com.sellavio.app.ui.fragment.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.SimpleFragmentGsonResultHandle;
import com.sellavio.app.mode.remote.request.ListProfessionalEvaluationRequest;
import com.sellavio.app.mode.remote.result.ListProfessionalEvaluationResult;
import com.sellavio.app.ui.activity.personal.EvaluationProfessionalInformationActivity_;
import com.sellavio.app.ui.adapter.EvaluationProfessionalAdapter;
import com.sellavio.app.ui.fragment.BaseFragment;
import com.sellavio.app.util.InterceptClickListener;
import com.sellavio.app.util.ViewUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 企业评价: the evaluations companies gave the user; a row opens its details, where it can be answered.
 */
@EFragment(R.layout.fra_evaluation_list)
public class EvaluationProfessionalFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @ViewById(R.id.listView)
    ListView mLvItems;

    @ViewById(R.id.llLoadingMask)
    View llLoadingMask;

    private EvaluationProfessionalAdapter mAdapter;

    @AfterViews
    void initContent() {
        llLoadingMask.setOnClickListener(new InterceptClickListener());
        ViewUtils.showView(llLoadingMask);
        mAdapter = new EvaluationProfessionalAdapter(getActivity());
        mLvItems.setAdapter(mAdapter);
        mLvItems.setOnItemClickListener(this);
        checkDataUpdate();
    }

    private void checkDataUpdate() {
        ListProfessionalEvaluationRequest request = new ListProfessionalEvaluationRequest();
        request.uid = Global.getUserController().getUserId();
        Global.getNewRemoteClient().requestWhenLogon(request, new SimpleFragmentGsonResultHandle<ListProfessionalEvaluationResult>(ListProfessionalEvaluationResult.class, getFragmentLifeHandle()) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, ListProfessionalEvaluationResult result, String errorMessage) {
                if (getFragmentLifeHandle().isDestroyed() || isCancel) {
                    return;
                }
                ViewUtils.goneView(llLoadingMask);
                if (isSuccess && result != null) {
                    if (result.retCode == 0) {
                        mAdapter.update(result.evaluationList.evaluationItemList);
                    } else {
                        mAdapter.update(null);
                        Global.showToast(result.errorMessage);
                    }
                } else {
                    mAdapter.update(null);
                    Global.showToast(errorMessage);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getAdapter().getItem(position);
        if (obj != null && obj instanceof ListProfessionalEvaluationResult.EvaluationItem) {
            Intent intent = new Intent(getActivity(), EvaluationProfessionalInformationActivity_.class);
            // The detail screen reads the evaluation id under "commentId".
            intent.putExtra("commentId", ((ListProfessionalEvaluationResult.EvaluationItem) obj).positionId);
            startActivity(intent);
        }
    }
}

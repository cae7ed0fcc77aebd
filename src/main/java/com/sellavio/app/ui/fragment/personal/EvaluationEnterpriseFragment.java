/*
 * Supplies the evaluation-list template with the pieces for evaluations the user wrote about
 * companies. The request carries the current user's id, EvaluationEnterpriseAdapter shows the
 * rows, and a tap opens EvaluationEnterpriseInformationActivity_.
 */
package com.sellavio.app.ui.fragment.personal;

import android.widget.BaseAdapter;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.request.IRequest;
import com.sellavio.app.mode.remote.request.ListUserCommentCompanyRequest;
import com.sellavio.app.ui.activity.personal.EvaluationEnterpriseInformationActivity_;
import com.sellavio.app.ui.adapter.EvaluationEnterpriseAdapter;

import java.util.List;

import org.androidannotations.annotations.EFragment;

/**
 * 评价企业: the user's own evaluations of companies; a row opens its details.
 */
@EFragment(R.layout.fra_evaluation_list)
public class EvaluationEnterpriseFragment extends EvaluationListFragment {
    private EvaluationEnterpriseAdapter mAdapter;

    @Override
    protected BaseAdapter newAdapter() {
        // Kept in a field because update needs the concrete adapter; initContent calls newAdapter
        // before sending the request, so the field is set before update runs.
        mAdapter = new EvaluationEnterpriseAdapter(getActivity());
        return mAdapter;
    }

    @Override
    protected void update(List items) {
        mAdapter.update(items);
    }

    @Override
    protected IRequest newRequest() {
        ListUserCommentCompanyRequest request = new ListUserCommentCompanyRequest();
        // The user id is read each time a request is built.
        request.uid = Global.getUserController().getUserId();
        return request;
    }

    @Override
    protected Class<?> detailActivity() {
        return EvaluationEnterpriseInformationActivity_.class;
    }

    @Override
    protected String detailKey() {
        // The detail screen reads the evaluation id under "commentId".
        return "commentId";
    }
}

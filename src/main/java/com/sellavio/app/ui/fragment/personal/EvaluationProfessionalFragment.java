/*
 * Supplies the evaluation-list template with the pieces for company evaluations of the user. The
 * request is tied to the current user's id, EvaluationProfessionalAdapter renders the rows, and a
 * tap opens EvaluationProfessionalInformationActivity_.
 */
package com.sellavio.app.ui.fragment.personal;

import android.widget.BaseAdapter;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.request.IRequest;
import com.sellavio.app.mode.remote.request.ListProfessionalEvaluationRequest;
import com.sellavio.app.ui.activity.personal.EvaluationProfessionalInformationActivity_;
import com.sellavio.app.ui.adapter.EvaluationProfessionalAdapter;

import java.util.List;

import org.androidannotations.annotations.EFragment;

/**
 * 企业评价: the evaluations companies gave the user; a row opens its details, where it can be answered.
 */
@EFragment(R.layout.fra_evaluation_list)
public class EvaluationProfessionalFragment extends EvaluationListFragment {
    private EvaluationProfessionalAdapter mAdapter;

    @Override
    protected BaseAdapter newAdapter() {
        // Held in a field for update; since initContent creates it before any request is sent,
        // update always finds it set.
        mAdapter = new EvaluationProfessionalAdapter(getActivity());
        return mAdapter;
    }

    @Override
    protected void update(List items) {
        mAdapter.update(items);
    }

    @Override
    protected IRequest newRequest() {
        ListProfessionalEvaluationRequest request = new ListProfessionalEvaluationRequest();
        // Reads the logged-in user's id at the time of each request.
        request.uid = Global.getUserController().getUserId();
        return request;
    }

    @Override
    protected Class<?> detailActivity() {
        return EvaluationProfessionalInformationActivity_.class;
    }

    @Override
    protected String detailKey() {
        // The detail screen reads the evaluation id under "commentId".
        return "commentId";
    }
}

/*
 * Supplies the evaluation-list template with the pieces for interview impressions about the user.
 * The request carries the current user's id, EvaluationInterviewAdapter shows the rows, and a tap
 * opens EvaluationInterviewInformationActivity_.
 */
package com.sellavio.app.ui.fragment.personal;

import android.widget.BaseAdapter;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.request.IRequest;
import com.sellavio.app.mode.remote.request.ListInterviewEvaluationRequest;
import com.sellavio.app.ui.activity.personal.EvaluationInterviewInformationActivity_;
import com.sellavio.app.ui.adapter.EvaluationInterviewAdapter;

import java.util.List;

import org.androidannotations.annotations.EFragment;

/**
 * 面试印象: the interview impressions about the user; a row opens its details, where it can be answered.
 */
@EFragment(R.layout.fra_evaluation_list)
public class EvaluationInterviewFragment extends EvaluationListFragment {
    private EvaluationInterviewAdapter mAdapter;

    @Override
    protected BaseAdapter newAdapter() {
        // Stored so update can reach the concrete adapter; the base class always calls this before
        // requesting data, so update never sees a null field.
        mAdapter = new EvaluationInterviewAdapter(getActivity());
        return mAdapter;
    }

    @Override
    protected void update(List items) {
        mAdapter.update(items);
    }

    @Override
    protected IRequest newRequest() {
        ListInterviewEvaluationRequest request = new ListInterviewEvaluationRequest();
        // Filled with the logged-in user's id at each load.
        request.uid = Global.getUserController().getUserId();
        return request;
    }

    @Override
    protected Class<?> detailActivity() {
        return EvaluationInterviewInformationActivity_.class;
    }

    @Override
    protected String detailKey() {
        // The detail screen reads the evaluation id under "interviewId".
        return "interviewId";
    }
}

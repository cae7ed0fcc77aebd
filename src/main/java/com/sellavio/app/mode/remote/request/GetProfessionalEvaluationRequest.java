/*
 * Describes a POST to the ratingtomeone route, the single-item form of the ratingtome route that
 * ListProfessionalEvaluationRequest lists from; uid and id go out as ints, 0 when unset.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

/**
 * One evaluation a company gave the user, by its id.
 */
public class GetProfessionalEvaluationRequest implements IRequest {
    public int uid;
    public int id;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("id", id);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/ratingtomeone";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

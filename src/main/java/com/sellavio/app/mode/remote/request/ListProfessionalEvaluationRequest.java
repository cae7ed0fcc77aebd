/*
 * Describes a POST to the ratingtome route carrying only the user's id.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

/**
 * Lists the evaluations companies gave the user (企业评价); answered as ListProfessionalEvaluationResult.
 */
public class ListProfessionalEvaluationRequest implements IRequest {
    /**
     * An int, so it goes out as 0 when unset; requestWhenLogon replaces it with the logged-in
     * user's id.
     */
    public int uid;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/ratingtome";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

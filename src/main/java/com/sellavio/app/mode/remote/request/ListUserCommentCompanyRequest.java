/*
 * Describes a POST to the ratingcom-mine route carrying only the user's id.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

/**
 * Lists the user's own evaluations of companies (评价企业); answered as ListProfessionalEvaluationResult.
 */
public class ListUserCommentCompanyRequest implements IRequest {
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
        return "index.php?r=api/ratingcom-mine";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

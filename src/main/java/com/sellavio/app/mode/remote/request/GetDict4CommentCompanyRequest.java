/*
 * Builds a POST to the api/rating-dict route with the company_id and uid fields under their own
 * names; both are ints, so an unset field is sent as 0.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class GetDict4CommentCompanyRequest implements IRequest {
    public int uid;
    public int company_id;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("company_id", company_id);
        params.put("uid", uid);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/rating-dict";
    }

    @Override
    public int getMode() {
        return MODE_POST;
    }
}

/*
 * Builds a POST to the api/bole route with type fixed to all, plus the industry iid and the user's
 * uid; only the type value sets it apart from the rivalry and income queries on the same route.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class IndustryStatisticsRequest implements IRequest {
    /**
     * 用户id
     */
    public int uid;
    public String iid;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("type", "all");
        params.put("iid", iid);
        params.put("uid",uid);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/bole";
    }


    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

/*
 * Builds a POST to the shared api/bole route with type fixed to rivalry, adding the caller's
 * areaid and uid.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class ColleageCompeteRequest implements IRequest {
    /**
     * 用户id
     */
    public int uid;
    /**
     * 地区id
     */
    public String areaid;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        // The type value is what picks the query on api/bole; the salary and industry requests
        // post to this same route with income and all instead.
        params.put("type", "rivalry");
        params.put("areaid",areaid);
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

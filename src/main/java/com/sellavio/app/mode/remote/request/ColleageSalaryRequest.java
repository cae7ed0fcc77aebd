/*
 * Builds a POST to api/bole with type fixed to income, plus areaid, position_id and uid taken from
 * the public fields.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class ColleageSalaryRequest implements IRequest {
    /**
     * 用户id
     */
    public int uid;
    /**
     * 地区id
     */
    public String areaid;

    /**
     * 职位id
     */
    public String position_id;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        // This constant separates the salary query from the rivalry and all queries that share the
        // api/bole path; the fields that follow are copied unchanged.
        params.put("type", "income");
        params.put("areaid",areaid);
        params.put("position_id", position_id);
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

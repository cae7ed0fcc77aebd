/*
 * Builds a POST to api/reqjob-del that sends uid and id, the same parameter pair the favjob-del
 * request sends on its own route.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class DelReqPositionRequest implements IRequest {
    public int uid;
    public int id;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("uid",uid);
        params.put("id",id);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/reqjob-del";
    }



    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

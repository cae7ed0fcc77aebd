/*
 * Builds a POST to the api/isprofile route whose only parameter is the uid field; an unset uid is
 * sent as 0.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class CheckAuthenRequest implements IRequest {
    public int uid;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("uid",uid);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/isprofile";
    }



    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

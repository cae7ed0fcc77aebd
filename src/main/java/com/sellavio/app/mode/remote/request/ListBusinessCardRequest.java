/*
 * Builds a POST to api/cards with only the uid parameter, unlike the api/dcard request, which adds
 * the card's id; an unset uid is sent as 0.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class ListBusinessCardRequest implements IRequest{
    /**
     * 用户id
     */
    public int uid;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("uid", uid);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/cards";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

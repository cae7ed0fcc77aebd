/*
 * Describes a POST to the msgs route with the user and one message type.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

/**
 * The user's messages of one type (11 system, 21 interview, 22 offer, 23 authentication, 31 rating, 32 interview impression).
 */
public class ListMsgRequest implements IRequest {
    public int uid;
    /**
     * Sent as given, with no check against the listed types; an unset field goes out as 0.
     */
    public int type;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("type", type);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/msgs";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

/*
 * Describes a GET on the bare index.php path where the route itself, h5/notify, travels as the r
 * parameter together with uid and the message id.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class GetInterviewNoticeRequest implements IRequest {
    /**
     * 用户id
     */
    public int uid;
    /**
     * 消息id
     */
    public String id;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        // getApiPath holds no query string, so this r entry is the only place the route is named.
        params.put("r", "h5/notify");
        params.put("uid", uid);
        params.put("id", id);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php";
    }

    @Override
    public int getMode() {
        return MODE_GET;
    }
}

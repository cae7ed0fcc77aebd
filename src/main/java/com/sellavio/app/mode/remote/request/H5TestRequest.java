/*
 * Describes a GET on the bare index.php path that names the h5/face-notify route through the r
 * parameter, the same pattern the notice and resume preview requests use.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class H5TestRequest implements IRequest {
   /**
     * 用户id
     */
    public int uid;
    /**
     * 消息id
     */
    public String msgId;

    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("r", "h5/face-notify");
        params.put("uid", 13);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_GET;
    }
}

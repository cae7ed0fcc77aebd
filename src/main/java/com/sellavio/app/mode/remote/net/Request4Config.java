/*
 * Request for the image configuration endpoint. It adds no params of its own, so only the app,
 * time and sign fields that the controller adds are sent.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.request.IRequest;
import com.loopj.android.http.RequestParams;

public class Request4Config implements IRequest {
    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        return params;
    }

    @Override
    public String getApiPath() {
        return "/index.php?r=api/conf";
    }

    @Override
    public int getMode() {
        return 2;
    }
}

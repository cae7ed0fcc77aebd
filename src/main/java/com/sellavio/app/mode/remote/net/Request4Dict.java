/*
 * Request for the resume dictionary endpoint. It adds no params, so DictController supplies the
 * app, time and sign fields itself.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.request.IRequest;
import com.loopj.android.http.RequestParams;

public class Request4Dict implements IRequest {

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        return params;
    }

    @Override
    public String getApiPath() {
        return "/index.php?r=api/dict";
    }

    @Override
    public int getMode() {
        return 2;
    }
}

/*
 * Asks the dictall endpoint for the major dictionary by sending type "major"; the path and mode
 * match the other dictall requests.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.request.IRequest;
import com.loopj.android.http.RequestParams;

public class Request4Major implements IRequest {
    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("type","major");
        return params;
    }

    @Override
    public String getApiPath() {
        return "/index.php?r=api/dictall";
    }

    @Override
    public int getMode() {
        return 2;
    }
}

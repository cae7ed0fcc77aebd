/*
 * Builds a POST to the api/bole-area route from two caller-set strings, type and parent_code,
 * which are copied under the same names each time generateParams runs.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class BoleAreaRequest implements IRequest {
    public String type;
    public String parent_code;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("type", type);
        params.put("parent_code", parent_code);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/bole-area";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

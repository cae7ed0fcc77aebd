/*
 * Describes a POST call to the api/about route that carries no parameters; generateParams returns
 * a fresh, empty RequestParams on each call.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class AboutUsRequest implements IRequest {
    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/about";
    }



    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

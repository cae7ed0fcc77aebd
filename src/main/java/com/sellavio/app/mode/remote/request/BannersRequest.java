/*
 * Builds a POST to the api/adbanner route that sends the user's uid together with a fixed banner
 * kind value.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class BannersRequest implements IRequest {
    /**
     * 用户ID
     */
    public int uid;
    public String kind;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        // uid is an int field, so a request whose uid was never set sends 0 rather than leaving
        // the key out.
        params.put("uid", uid);
        params.put("kind", "index_top3");
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/adbanner";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

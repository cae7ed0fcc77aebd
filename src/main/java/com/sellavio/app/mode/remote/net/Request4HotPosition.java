/*
 * Describes a POST to the hotjobs route with the user and paging fields; unset ints go out as 0.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.request.IRequest;
import com.loopj.android.http.RequestParams;

/**
 * One page of the hot positions (word cloud) for the user.
 */
public class Request4HotPosition implements IRequest {
    public int uid;
    /**
     * page and pagesize go out exactly as given; no range is checked here.
     */
    public int page;
    public int pagesize;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page", page);
        params.put("pagesize", pagesize);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/hotjobs";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

/*
 * Describes a POST to the reqjobs route with the user and paging fields.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

/**
 * One page of the jobs the user applied for (removed by DelReqPositionRequest).
 */
public class ListAppliedPositionRequest implements IRequest {
    public int uid;
    /**
     * All three are ints, so unset ones go out as 0, and no range is checked here.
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
        return "index.php?r=api/reqjobs";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

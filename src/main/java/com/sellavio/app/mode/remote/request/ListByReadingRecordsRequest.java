/*
 * Describes a POST to the viewrecords route with the user and paging fields.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

/**
 * One page of the records of who read the user's resume.
 */
public class ListByReadingRecordsRequest implements IRequest {
    public int uid;
    /**
     * Sent as given; unset page and pagesize go out as 0.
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
        return "index.php?r=api/viewrecords";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

/*
 * Describes a POST to the reqjob route carrying the job id.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

/**
 * Sends the user's resume to the job with this id.
 */
public class NewAppliedPositioRequest implements IRequest {
    public int uid;
    /**
     * The singular reqjob route applies; the plural reqjobs route of ListAppliedPositionRequest
     * lists the applications.
     */
    public int id;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("id", id);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/reqjob";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

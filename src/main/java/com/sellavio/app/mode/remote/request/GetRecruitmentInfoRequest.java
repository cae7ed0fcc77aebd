/*
 * Builds a POST to the api/job route with the job id placed in the path's query and an empty
 * parameter set.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class GetRecruitmentInfoRequest implements IRequest {
    public int jobId;
    public String path;
    @Override
    public RequestParams generateParams() {
        // getApiPath returns this field, so generateParams must run first; before that, path holds
        // whatever was assigned, null by default. For jobId 57 the path becomes
        // index.php?r=api/job&id=57.
        path = "index.php?r=api/job&id="+jobId;
        RequestParams params = new RequestParams();
        return params;
    }

    @Override
    public String getApiPath() {
        return path;
    }

    @Override
    public int getMode() {
        return MODE_POST;
    }
}

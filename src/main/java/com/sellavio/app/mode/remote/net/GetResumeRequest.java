/*
 * Parameters for fetching one resume: the caller sets resumeId and userId, which are sent as "id"
 * and "uid" to the resume detail endpoint, with mode 2 like the other requests here.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.request.IRequest;
import com.loopj.android.http.RequestParams;

public class GetResumeRequest implements IRequest {

    public int resumeId;
    public int userId;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("id", resumeId);
        params.put("uid", userId);
        return params;
    }

    @Override
    public String getApiPath() {
        return "/index.php?r=api/ajv";
    }

    @Override
    public int getMode() {
        return 2;
    }
}

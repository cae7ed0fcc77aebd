/*
 * Describes a GET on the bare index.php path that names the h5/resume-preview route through the r
 * parameter and adds the uid field.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class GetResumePreviewRequest implements IRequest {
    public int uid;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("r", "h5/resume-preview");
        params.put("uid", uid);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php";
    }

    @Override
    public int getMode() {
        return MODE_GET;
    }
}

/*
 * Builds a paged POST to api/jobs with the user's uid, page, pagesize and a free-text keyword.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class ListPositionRequest implements IRequest {
    public int uid;
    public String keywords;
    public int page;
    public int pagesize;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("uid",uid);
        params.put("page",page);
        params.put("pagesize",pagesize);
        // The keyword goes under search[keyword], the same search array the company recruit
        // request fills with search[company_id] on this route.
        params.put("search[keyword]",keywords);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/jobs";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

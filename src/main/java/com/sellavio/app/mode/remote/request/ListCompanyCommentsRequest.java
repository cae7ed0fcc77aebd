/*
 * Builds a paged POST to api/ratingcom-list for one company: companyId goes out as company_id, and
 * page and pagesize pass through unchanged, so page 3 with pagesize 20 sends page=3 and
 * pagesize=20.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class ListCompanyCommentsRequest implements IRequest {
    public int pagesize;
    public int page;
    public int companyId;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("company_id",companyId);
        params.put("page",page);
        params.put("pagesize",pagesize);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/ratingcom-list";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

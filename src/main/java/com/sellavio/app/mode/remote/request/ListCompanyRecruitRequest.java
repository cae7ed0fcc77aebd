/*
 * Builds a paged POST to the shared api/jobs route, narrowed to one company through the bracketed
 * key search[company_id].
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class ListCompanyRecruitRequest implements IRequest {
    public int companyId;
    public int pagesize;
    public int page;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        // On a PHP endpoint such as index.php the bracketed key arrives inside a search array, the
        // same array the position list fills through search[keyword].
        params.put("search[company_id]",companyId);
        params.put("page",page);
        params.put("pagesize",pagesize);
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

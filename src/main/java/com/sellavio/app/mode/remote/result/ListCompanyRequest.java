/*
 * The public fields carry the page and the search filters, and generateParams copies them into
 * loopj RequestParams for the fixed API path.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.mode.remote.request.IRequest;
import com.loopj.android.http.RequestParams;

public class ListCompanyRequest implements IRequest {
    public String keywords;
    public String pr;
    public String iid;
    public String scope;
    public int page;
    public int pagesize;

    @Override
    public String getApiPath() {
        return "index.php?r=api/companies";
    }

    @Override
    public int getMode() {
        return 2;
    }

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        // page and pagesize are put in as ints, so fields never set are sent as 0.
        params.put("page", page);
        params.put("pagesize", pagesize);
        // keywords is sent under search[keyword], and the bracketed names group all four filters
        // under search for form parsers that nest such keys.
        params.put("search[keyword]", keywords);
        params.put("search[pr]", pr);
        params.put("search[iid]", iid);
        params.put("search[scope]", scope);
        return params;
    }
}

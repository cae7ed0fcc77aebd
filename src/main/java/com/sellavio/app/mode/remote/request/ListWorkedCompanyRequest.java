/*
 * Builds a paged POST to api/employee-history for one uid.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class ListWorkedCompanyRequest implements IRequest {
    public int uid;
    public int pagesize;
    public int page;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("uid",uid);
        // This route takes from and size rather than page and pagesize; the fields are copied as
        // they are, so page 2 with pagesize 10 sends from=2 and size=10, with no offset computed.
        params.put("from",page);
        params.put("size",pagesize);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/employee-history";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

/*
 * Builds a POST to api/companyinfo whose sole parameter is companyId, sent under the key id; an
 * unset companyId is sent as 0.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class GetPopCompanyRequest implements IRequest{
    public int companyId;
    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("id", companyId);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/companyinfo";
    }

    @Override
    public int getMode() {
        return MODE_POST;
    }

}

/*
 * Builds a POST to a different endpoint family, api/ds with a ds query value, using upper-case
 * keys ACC, NAME, REMARK and IMGURL.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewBusinessCardRequest implements IRequest {
    public long accountId;
    public String cardName;
    public String remark;
    public String imgUrl;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        // accountId is a long and is turned into its decimal text first, so 42 is sent as "42";
        // the other three fields are Strings passed as they are.
        params.put("ACC", Long.toString(accountId));
        params.put("NAME",cardName);
        params.put("REMARK",remark);
        params.put("IMGURL",imgUrl);
        return params;
    }
    @Override
    public String getApiPath() {
        return "api/ds?ds=page-user-holder-card-new";
    }
    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

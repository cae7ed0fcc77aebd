/*
 * Builds a POST to api/sendsms with one mobile parameter; a null mobile is turned into an empty
 * string through Guava's Optional before it reaches put.
 */
package com.sellavio.app.mode.remote.request;

import com.google.common.base.Optional;
import com.loopj.android.http.RequestParams;

public class GetRegCheckCodeRequest implements IRequest {
    public String mobile;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("mobile", Optional.fromNullable(mobile).or(""));
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/sendsms";
    }



    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

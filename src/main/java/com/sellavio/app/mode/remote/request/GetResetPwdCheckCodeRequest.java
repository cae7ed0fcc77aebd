/*
 * Builds the same POST as the registration code request: api/sendsms with only mobile, which
 * Optional turns into an empty string when null, so nothing in the parameters tells the two apart.
 */
package com.sellavio.app.mode.remote.request;

import com.google.common.base.Optional;
import com.loopj.android.http.RequestParams;

public class GetResetPwdCheckCodeRequest implements IRequest {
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

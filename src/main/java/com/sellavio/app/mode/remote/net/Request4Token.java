/*
 * Request that sends the caller-set username to the getpwdtoken endpoint, with mode 2 like every
 * request in this package.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.request.IRequest;
import com.loopj.android.http.RequestParams;

public class Request4Token implements IRequest {
    public String username;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("username",username);
        return params;
    }

    @Override
    public String getApiPath() {
        return  "index.php?r=api/getpwdtoken";
    }

    @Override
    public int getMode() {
        return 2;
    }


}

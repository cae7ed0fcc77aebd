/*
 * Builds a POST to api/msgdel with the user's uid and the message id; msgId is a String, unlike
 * the int ids of the other delete requests, and is sent under the key msg_id.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class DelMsgRequest implements IRequest {
    public int uid;
    public String msgId;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("uid",uid);
        params.put("msg_id", msgId);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/msgdel";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

/*
 * Builds a POST to api/dcard that names one card for removal, sending the owner's uid and the
 * card's id.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class DelBusinessCardRequest implements IRequest {

    /**
     * 用户id
     */
    public int uid;
    /**
     * 名片id
     */
    public int cardId;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // The field is named cardId, but the server receives it under the plain key id.
        params.put("id", cardId);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/dcard";
    }

    @Override
    public int getMode() {
        return MODE_POST;
    }
}

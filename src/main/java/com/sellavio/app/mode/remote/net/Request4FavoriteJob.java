/*
 * Describes a POST to the favjob route carrying the job id; both fields are ints, so unset ones go
 * out as 0.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.request.IRequest;
import com.loopj.android.http.RequestParams;

/**
 * Adds the job with this id to the user's favourites (removed again by DelFavPositionRequest).
 */
public class Request4FavoriteJob implements IRequest {
    /**
     * When sent through requestWhenLogon, this value is replaced by the logged-in user's id before
     * signing.
     */
    public int uid;
    public int id;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("id", id);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/favjob";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

/*
 * Builds a POST to api/favjob-del carrying uid and the id of the entry to remove; both are ints,
 * so unset fields go out as 0.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class DelFavPositionRequest implements IRequest {
    public int uid;
    public int id;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("uid",uid);
        params.put("id",id);
        return params;
    }

    @Override
    public String getApiPath() {
        // Only this path differs from the reqjob-del request, which sends the same uid and id
        // pair.
        return "index.php?r=api/favjob-del";
    }



    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

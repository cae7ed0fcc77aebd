/*
 * Request that deletes one entry from a resume. The caller sets the item id, item name and user
 * id, which are sent as "itemid", "itemname" and "uid" to the resume delete endpoint.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.request.IRequest;
import com.loopj.android.http.RequestParams;

/**
 * 删除简历中的条目
 */
public class Request4Del implements IRequest {

    public int itemId;
    public String mname;
    public int userId;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("itemid" , itemId);
        params.put("itemname",mname);
        params.put("uid" , userId);
        return params;
    }

    @Override
    public String getApiPath() {
        return "/index.php?r=api/resumedel";
    }

    @Override
    public int getMode() {
        return 2;
    }
}

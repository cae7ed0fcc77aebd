/*
 * Builds a POST to the api/resumedel route naming one resume item to delete: itemid carries the
 * numeric id, itemname carries mname, and uid identifies the user.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class DelEducationRequest implements IRequest {
    public int userId;
    public int eduExpId;
    public String mname;
    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("itemid", eduExpId);
        params.put("itemname", mname);

        // The userId field is sent under the key uid, the same key the other requests use for the
        // user.
        params.put("uid", userId);
        return params;
    }

    @Override
    public String getApiPath() {
        return "/index.php?r=api/resumedel";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

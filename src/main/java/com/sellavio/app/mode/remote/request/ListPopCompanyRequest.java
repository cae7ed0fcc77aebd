/*
 * Reuses the route, mode and parameters of ListCompanyRequest and adds only the user's id.
 */
package com.sellavio.app.mode.remote.request;

import com.sellavio.app.mode.remote.result.ListCompanyRequest;
import com.loopj.android.http.RequestParams;

/**
 * The company list of ListCompanyRequest (answered as ListPopCompanyResult too) without search
 * terms, for the user: the popular companies on the home screen.
 */
public class ListPopCompanyRequest extends ListCompanyRequest {
    public int uid;

    @Override
    public RequestParams generateParams() {
        // The parent's parameters are built first, so this put replaces any uid the parent already
        // set.
        RequestParams params = super.generateParams();
        params.put("uid", uid);
        return params;
    }
}

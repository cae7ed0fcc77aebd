/*
 * Builds a POST to the api/resumes route, filtered by an area id and a position id.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class ColleageSalaryTalentsRequest implements IRequest {
    /**
     * 地区id
     */
    public String areaid;
    public String payd;
    /**
     * 职位id
     */
    public String postition_id;

    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("payd", "payd");
        params.put("areaid",areaid);
        // The key is spelled postition_id, matching the field, unlike the position_id key of the
        // api/bole salary request; the key string is exactly what the server receives, so keep the
        // spelling when editing.
        params.put("postition_id", postition_id);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/resumes";
    }


    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

/*
 * Builds a POST to api/ratingtofaceone for a single record identified by evaluationId, which goes
 * out under the key id, alongside the user's uid.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class GetInterviewEvaluationRequest implements IRequest {

    /**
     * 用户id
     */
    public int uid;
    /**
     * 评价id
     */
    public int evaluationId;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("id", evaluationId);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/ratingtofaceone";
    }

    @Override
    public int getMode() {
        return MODE_POST;
    }
}

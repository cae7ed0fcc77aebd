/*
 * Builds the POST to api/rating that submits one company rating: an overall score, the comment
 * text, and six sub-scores.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewCommentEnterpriseRequest implements IRequest {
    public int uid;
    public int companyId;
    public int score;
    public String comment;
    public int benefitScore;
    public int extraWrokScore;
    public int salaryScore;
    public int workEnvironmentScore;
    public int relationshipScore;
    public int managementScore;
    public String salary;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("company_id",companyId);
        params.put("score",score);
        // Bracketed keys form nested arrays on the PHP side, so the text lands at rt, info,
        // content and the six scores at rt, logs, key indexed 1 to 6.
        params.put("rt[info][content]",comment);
        // The index ties each score to its slot, in order benefit, extra work, salary, work
        // environment, relationship, management; for benefitScore 4 the body holds
        // rt[logs][key][1]=4, so reordering these lines changes which score the server records in
        // each slot.
        params.put("rt[logs][key][1]",benefitScore);
        params.put("rt[logs][key][2]",extraWrokScore);
        params.put("rt[logs][key][3]",salaryScore);
        params.put("rt[logs][key][4]",workEnvironmentScore);
        params.put("rt[logs][key][5]",relationshipScore);
        params.put("rt[logs][key][6]",managementScore);
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/rating";
    }


    @Override
    public int getMode() {
        return MODE_POST;
    }
}

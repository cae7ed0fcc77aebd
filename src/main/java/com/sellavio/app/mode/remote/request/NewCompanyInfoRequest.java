/*
 * Builds a POST to the shared api/uresumeall route that adds a work entry to a resume. The resume
 * keys name the resume by id and name, and the work keys carry the company, its industry id, the
 * employee number and the date range; the diploma and education requests use the same route with
 * educert and edu groups.
 */
package com.sellavio.app.mode.remote.request;

import com.google.common.base.Optional;
import com.loopj.android.http.RequestParams;

public class NewCompanyInfoRequest implements IRequest {

    /**
     * 用户id
     */
    public int userId;
    /**
     * 简历的ID
     */
    public int resumeId;
    /**
     * 中文姓名
     */
    public String mname;
    /**
     * 公司名称
     */
    public String companyName;
    /**
     * 所属行业
     */
    public int companyIndustry;
    /**
     * 工号
     */
    public String employeeId;
    /**
     * 开始时间
     */
    public String startTime;
    /**
     * 结束时间
     */
    public String endTime;
    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("resume[id]", resumeId);
        params.put("resume[mname]", mname);
        params.put("work[company]",companyName);
        params.put("work[iid]", companyIndustry);
        params.put("work[employee_id]",employeeId);
        // Only the two dates pass through Optional: a null start or end time is sent as an empty
        // string, while the other String fields go to put as they are.
        params.put("work[sdate]",Optional.fromNullable(startTime).or(""));
        params.put("work[edate]",Optional.fromNullable(endTime).or(""));
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/uresumeall";
    }


    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

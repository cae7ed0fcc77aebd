/*
 * Builds a POST to api/uresumeall that adds an education or training entry to a resume, with
 * resume[id] and resume[mname] naming the resume and every detail grouped under edu.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewEducationRequest implements IRequest{
    /**
     * 用户id
     */
    public int userId;
    /**
     * 简历id
     */
    public int resumeId;
    /**
     * 简历姓名
     */
    public String mname;
    /**
     * 学校名称
     */
    public String name;
    /**
     * 学历
     */
    public int grade;
    /**
     * 开始时间
     */
    public String startTime;
    /**
     * 结束时间
     */
    public String endTime;

    public String speciality;
    public int major;
    public String content;
    /**
     * 教育/培训 性质
     */
    public int type;
    public String sign;
    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("resume[id]",resumeId);
        params.put("resume[mname]", mname);
        params.put("edu[name]",name);
        // grade, major and type are ints sent as their decimal text, so any left unset goes out as
        // 0.
        params.put("edu[grade]",grade);
        params.put("edu[sdate]",startTime);
        params.put("edu[edate]",endTime);
        // The field is spelled speciality, but the key the server receives is edu[specialty].
        params.put("edu[specialty]", speciality);
        params.put("edu[major]",major);
        params.put("edu[content]",content);
        params.put("edu[type]",type);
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

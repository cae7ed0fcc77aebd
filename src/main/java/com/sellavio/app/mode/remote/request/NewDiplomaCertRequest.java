/*
 * Builds a POST to api/uresumeall that attaches a certificate entry, identifying the resume
 * through resume[id] and resume[mname] and grouping the certificate under educert.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewDiplomaCertRequest implements IRequest{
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
     * 证书名称
     */
    public String certificateName;
    /**
     * 学校名称
     */
    public String schoolName;
    /**
     * 证书图片地址
     */
    public String imgUrl;
    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("resume[id]", resumeId);
        params.put("resume[mname]", mname);
        // The keys cross over: certificateName goes to educert[name], imgUrl to educert[picurl],
        // and schoolName to educert[title], so the school travels under title rather than name.
        params.put("educert[name]",certificateName);
        params.put("educert[picurl]", imgUrl);
        params.put("educert[title]",schoolName);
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

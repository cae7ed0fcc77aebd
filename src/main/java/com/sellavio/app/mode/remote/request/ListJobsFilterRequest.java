/*
 * Carries every job-list filter as a public field and copies all seventeen of them into a POST to
 * the job-list route each time generateParams runs. Most filters are Strings, so a caller can
 * leave them null, while page and pagesize are ints and always have a value. The class is also
 * Serializable, so a filled-in filter can be stored or handed on as one object.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

import java.io.Serializable;

/**
 * 职位列表的过滤请求
 */
public class ListJobsFilterRequest implements IRequest,Serializable{
    public String uid; //登陆后传参数
    public String my_other_industry; //行业偏好
    public String id; //职位ID
    public String areaid; //地区ID
    public String name; //关键词
    public String company_id; //公司ID
    public String pay; //薪酬范围,对应参数payd
    public int pagesize; //每页大小
    public String exp; //经验
    public String publish_time; //发布时间
    public String education; //学历
	public String iid; //行业
    public String pr; //性质
    public String scope; //公司规模
    public int page; //页码
    public String annal_income; //年薪
    public String position_id; //职位类别ID
    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("my_other_industry", my_other_industry);
        params.put("id", id);
        params.put("areaid", areaid);
        params.put("name", name);
        params.put("company_id", company_id);
        params.put("payd", pay);
        params.put("pagesize", pagesize);
        params.put("exp", exp);
        params.put("publish_time", publish_time);
        params.put("education", education);
		params.put("iid", iid);
        params.put("pr", pr);
        params.put("scope", scope);
        // Being ints, page and pagesize are sent as 0 when never set.
        params.put("page", page);
        params.put("annal_income", annal_income);
        params.put("position_id", position_id);
        return params;
    }

    @Override
    public String getApiPath() {
        return "/index.php?r=api/job-list";
    }

    @Override
    public int getMode() {
        return MODE_POST;
    }
}

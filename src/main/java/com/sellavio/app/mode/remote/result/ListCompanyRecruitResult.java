/*
 * Holds a company's job list reply, whose item wraps a list array of positions. Each position has
 * an id, a job name, a company name, a publish time, pay, a position category and an area.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 查看企业招聘职位列表
 */
public class ListCompanyRecruitResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public CompanyPositionList positionList;

    public class CompanyPositionList {
        @Expose
        @SerializedName("list")
        public List<CompanyPositionItem> positionItemList;
    }

    public class CompanyPositionItem {
        @Expose
        @SerializedName("id")
        public int id;
        /**
         * Several keys map to other Java names: name fills jobName, publish_time fills postTime
         * and position_name fills positionCategory.
         */
        @Expose
        @SerializedName("name")
        public String jobName;
        @Expose
        @SerializedName("company_name")
        public String companyName;
        @Expose
        @SerializedName("publish_time")
        public String postTime;
        /**
         * payd is a string here, not an int code.
         */
        @Expose
        @SerializedName("payd")
        public String payd;
        @Expose
        @SerializedName("position_name")
        public String positionCategory;
        @Expose
        @SerializedName("area_name")
        public String areaName;
    }

}

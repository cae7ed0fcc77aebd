/*
 * Holds a browsing record reply whose item wraps a total_count string and a list array. Each entry
 * in the list gives ids, a company name, an industry, a scope, a type and a creation time.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 查看浏览企业记录
 */
public class ListByReadingRecordsResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public BrowseCompanyList browseCompanyList;

    public class BrowseCompanyList {
        /**
         * total_count is kept as a string, so it must be parsed before it can be used as a number.
         */
        @Expose
        @SerializedName("total_count")
        public String totalCount;

        @Expose
        @SerializedName("list")
        public List<BrowseCompanyItem> browseCompanyItemList;
    }

    public class BrowseCompanyItem {
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("company_id")
        public int companyId;
        @Expose
        @SerializedName("company_name")
        public String companyName;
        /**
         * The key iid fills companyIndustry and the key pr fills type, so the JSON names and the
         * Java names differ here.
         */
        @Expose
        @SerializedName("iid")
        public String companyIndustry;
        @Expose
        @SerializedName("scope")
        public String scope;
        @Expose
        @SerializedName("pr")
        public String type;
        @Expose
        @SerializedName("created")
        public String createdTime;
    }
}

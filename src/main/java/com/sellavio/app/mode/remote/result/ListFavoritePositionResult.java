/*
 * Holds a saved-position list reply whose item wraps a list array of entries. Each entry has a
 * record id, a job id, a company name, an industry, a job name and a creation time.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 查看收藏的职位
 */
public class ListFavoritePositionResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    /**
     * The error text is read through errorMesssage, the field name this class uses.
     */
    @Expose
    @SerializedName("error_message")
    public String errorMesssage;
    @Expose
    @SerializedName("item")
    public FavoritePositionList positionList;

    public class FavoritePositionList {

        @Expose
        @SerializedName("list")
        public List<FavoritePositionItem> positionItemList;
    }

    public class FavoritePositionItem {
        @Expose
        @SerializedName("id")
        public int id;
        /**
         * jobId is separate from the record id, and either is 0 when its key is missing.
         */
        @Expose
        @SerializedName("job_id")
        public int jobId;
        @Expose
        @SerializedName("company_name")
        public String companyName;
        @Expose
        @SerializedName("company_industry")
        public String companyIndustry;
        @Expose
        @SerializedName("job_name")
        public String jobName;
        @Expose
        @SerializedName("created")
        public String createdTime;
    }
}

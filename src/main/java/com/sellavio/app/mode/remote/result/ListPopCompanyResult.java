/*
 * Holds the decoded JSON reply for popular companies. Here item is an object, not an array, and it
 * wraps a totalCount and a list of PopCompany entries. The classes also carry the MessagePack
 * Message annotation, so the same shapes are marked for msgpack as well as Gson.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.msgpack.annotation.Message;

//火爆企业获取结果
@Message
public class ListPopCompanyResult implements IResult {
    @Message
    public class PopCompany {
        @Expose
        @SerializedName("id")
        public int companyId;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("name")
        public String companyName;
        @Expose
        @SerializedName("logo")
        public String logo;
        /**
         * The job_num value arrives in quantity as a String, not a number.
         */
        @Expose
        @SerializedName("job_num")
        public String quantity;
        @Expose
        @SerializedName("area_name")
        public String areaName;
    }

    @Message
    public class PopCompanyList {
        /**
         * totalCount is text, so convert it before using it as a count.
         */
        @Expose
        @SerializedName("totalCount")
        public String totalCount;
        @Expose
        @SerializedName("list")
        public List<PopCompany> PopCompanies;
    }

    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMesssage;

    @Expose
    @SerializedName("item")
    public PopCompanyList popCompanyList;
}

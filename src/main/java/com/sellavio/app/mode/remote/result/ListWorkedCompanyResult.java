/*
 * Holds the decoded JSON reply for a company list: a status code, an error text, and an item
 * object wrapping a total and a list of WorkedCompanyItem entries. The inner classes also carry
 * MessagePack Message and Index annotations, which set each field's position in packed form apart
 * from the JSON keys.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

//使用过企业获取结果
public class ListWorkedCompanyResult implements IResult {
    @Message
    public class WorkedCompanyList {
        /**
         * The Index values set the packed order, so list (1) comes before totalCount (2) even
         * though it is declared after it.
         */
        @Expose
        @SerializedName("totalCount")
        @Index(2)
        public String totalCount;
        @Expose
        @SerializedName("list")
        @Index(1)
        public List<WorkedCompanyItem> companyItemList;
    }
    @Message
    public class WorkedCompanyItem{
        @Expose
        @SerializedName("id")
        @Index(1)
        public int id;
        /**
         * The pr key fills type.
         */
        @Expose
        @SerializedName("pr")
        @Index(2)
        public String type;
        @Expose
        @SerializedName("name")
        @Index(3)
        public String companyName;
        @Expose
        @SerializedName("logo")
        @Index(4)
        public String logo;
        @Expose
        @SerializedName("area_name")
        @Index(5)
        public String areaName;

    }

    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public WorkedCompanyList workedCompanyList;
}

/*
 * Holds the decoded JSON reply for a position search: a status code, an error text, and an item
 * object wrapping totals and a list of PositionItem entries. Several Java names differ from their
 * JSON keys, so the SerializedName values, not the field names, define the wire format.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//职位列表获取结果
public class ListPositionResult implements IResult {
    public class PositionItem {
        @Expose
        @SerializedName("id")
        public int positionId;
        @Expose
        @SerializedName("name")
        public String positionName;
        /**
         * The position_name key fills positionType, while name fills positionName, so keep the two
         * apart when mapping.
         */
        @Expose
        @SerializedName("position_name")
        public String positionType;
        /**
         * The payd key holds the salary as unparsed text.
         */
        @Expose
        @SerializedName("payd")
        public String salary;
        @Expose
        @SerializedName("area_name")
        public String areaName;
        @Expose
        @SerializedName("publish_time")
        public String publishTime;
        @Expose
        @SerializedName("company_name")
        public String companyName;
    }

    public class SearchPositionList {
        @Expose
        @SerializedName("totalCount")
        public String totalCount;
        @Expose
        @SerializedName("count")
        public String count;
        @Expose
        @SerializedName("list")
        public List<PositionItem> positionItemList;
    }

    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public SearchPositionList positionList;
}

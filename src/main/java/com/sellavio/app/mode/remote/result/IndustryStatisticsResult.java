/*
 * Holds a statistics reply whose item has an image URL and a list of rows. Each row has int area
 * and id codes, display strings, an income string, a count and a nested query_params object.
 * QueryParams keeps its filters as strings, offers getters only and implements Serializable.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 : 行业薪资范围统计
 */
public class IndustryStatisticsResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public StatisticsContent content;

    public class StatisticsContent {
        @Expose
        @SerializedName("imgurl")
        public String url;
        @Expose
        @SerializedName("list")
        public List<StatisticListItem> itemList;
    }

    /**
     * A row carries iid_cn and payd_cn text but no int iid or payd field, so those codes appear
     * only as strings inside query_params.
     */
    public class StatisticListItem {
        @Expose
        @SerializedName("areaid")
        public int areaId;
        @Expose
        @SerializedName("areaid_cn")
        public String areaid_cn;
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("iid_cn")
        public String iid_cn;
        /**
         * income is kept as text from the server and is not a number.
         */
        @Expose
        @SerializedName("income")
        public String income;
        @Expose
        @SerializedName("payd_cn")
        public String payd_cn;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("num")
        public int num;
        @Expose
        @SerializedName("query_params")
        public QueryParams query_params;
    }

    public class QueryParams implements Serializable {
        @Expose
        @SerializedName("payd")
        public String payd;
        @Expose
        @SerializedName("iid")
        public String iid;
        /**
         * The key annal_income is read under exactly that spelling, and getAnnal_income returns it
         * unchanged.
         */
        @Expose
        @SerializedName("annal_income")
        public String annal_income;

        public String getPayd() {
            return payd;
        }

        public String getIid() {
            return iid;
        }

        public String getAnnal_income() {
            return annal_income;
        }
    }
}

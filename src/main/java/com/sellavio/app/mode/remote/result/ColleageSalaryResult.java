/*
 * Holds a statistics reply whose item has an image URL and a list of rows, each with int codes,
 * matching _cn strings, a count and a nested query_params object. Each @SerializedName gives the
 * only key Gson reads for its field, so key spellings such as postition_id must match the reply
 * exactly.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 : 同岗位薪资统计
 */
public class ColleageSalaryResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public SalaryContent content;

    /**
     * url comes from imgurl and itemList from list, and an absent key leaves its field null.
     */
    public class SalaryContent {
        @Expose
        @SerializedName("imgurl")
        public String url;
        @Expose
        @SerializedName("list")
        public List<StatisticListItem> itemList;
    }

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
        @SerializedName("payd")
        public int payd;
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
        @SerializedName("postition_id")
        public int postition_id;
        @Expose
        @SerializedName("postition_id_cn")
        public String postition_id_cn;
        @Expose
        @SerializedName("query_params")
        public QueryParams query_params;
    }

    /**
     * Keeps the row's three filters, areaid, payd and postition_id, as strings. It is Serializable
     * and offers getters only, with no setters.
     */
    public class QueryParams implements Serializable {
        @Expose
        @SerializedName("areaid")
        public String areaid;
        @Expose
        @SerializedName("payd")
        public String payd;
        @Expose
        @SerializedName("postition_id")
        public String postition_id;

        public String getPayd() {
            return payd;
        }

        public String getAreaid() {
            return areaid;
        }

        public String getPostition_id() {
            return postition_id;
        }
    }
}

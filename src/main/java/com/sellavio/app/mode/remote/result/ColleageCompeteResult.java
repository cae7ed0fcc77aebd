/*
 * Holds a statistics reply whose item has an image URL and a list of rows. Each row decodes as
 * StatisticListItem, carrying int codes, their matching _cn strings, a count, a rate string and a
 * nested QueryParams, which implements Serializable.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 : 同行业竞争力统计
 */
public class ColleageCompeteResult implements IResult {

    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public CompeteContent content;

    /**
     * Body of item: url comes from the imgurl key and itemList from list, and either stays null
     * when its key is absent.
     */
    public class CompeteContent {
        @Expose
        @SerializedName("imgurl")
        public String url;
        @Expose
        @SerializedName("list")
        public List<StatisticListItem> itemList;
    }

    public class StatisticListItem {
        /**
         * Reads the key area_id, while the nested QueryParams reads areaid, so the two are filled
         * from differently named keys.
         */
        @Expose
        @SerializedName("area_id")
        public int areaId;
        @Expose
        @SerializedName("areaid_cn")
        public String areaid_cn;
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("iid")
        public int iid;
        @Expose
        @SerializedName("iid_cn")
        public String iid_cn;
        @Expose
        @SerializedName("num")
        public int num;
        @Expose
        @SerializedName("payd")
        public int payd;
        @Expose
        @SerializedName("payd_cn")
        public String payd_cn;
        @Expose
        @SerializedName("created")
        public String created;
        /**
         * rate is kept as the raw string from the reply and is not parsed into a number here.
         */
        @Expose
        @SerializedName("rate")
        public String rate;
        @Expose
        @SerializedName("query_params")
        public QueryParams query_params;
    }

    /**
     * Holds the same filters as the enclosing row, but as strings rather than the row's int codes.
     */
    public class QueryParams implements Serializable {
        @Expose
        @SerializedName("payd")
        public String payd;
        @Expose
        @SerializedName("iid")
        public String iid;
        @Expose
        @SerializedName("areaid")
        public String areaid;

        public String getIid() {
            return iid;
        }

        public void setIid(String iid) {
            this.iid = iid;
        }

        public String getPayd() {
            return payd;
        }

        public String getAreaid() {
            return areaid;
        }

        /**
         * Builds its text from payd and iid only, so areaid does not appear in it.
         */
        @Override
        public String toString() {
            return "QueryParams{" +
                    "payd='" + payd + '\'' +
                    ", iid='" + iid + '\'' +
                    '}';
        }
    }
}

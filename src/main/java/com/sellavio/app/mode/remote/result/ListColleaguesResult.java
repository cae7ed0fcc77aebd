/*
 * Holds a colleague search reply whose item wraps a count string and a list array. Each entry
 * holds a name, an area, a position, a creation time, pay and the current company, all as strings.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 同事查询
 */
public class ListColleaguesResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMesssage;
    /**
     * InfoList starts with a capital letter, but Gson fills it by the key item, not by the field
     * name.
     */
    @Expose
    @SerializedName("item")
    public ColleageInfoList InfoList;

    public class ColleageInfoList {
        /**
         * count arrives as a string and is not parsed here.
         */
        @Expose
        @SerializedName("count")
        public String count;
        @Expose
        @SerializedName("list")
        public List<ColleageInfo> colleageInfos;
    }

    public class ColleageInfo {
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("hname")
        public String hname;
        @Expose
        @SerializedName("areaid_cn")
        public String areaid_cn;
        @Expose
        @SerializedName("postition_cn")
        public String postition_cn;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("payd")
        public String payd;
        @Expose
        @SerializedName("companyname_now")
        public String companyname_now;
    }
}

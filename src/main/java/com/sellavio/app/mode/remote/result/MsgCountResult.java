/*
 * Holds the decoded JSON reply with unread counts. Here item is an array of CountList objects,
 * each keyed by numeric message-type strings. Every count arrives as a String, so callers parse it
 * before doing arithmetic.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//消息未读数统计
public class MsgCountResult implements IResult {
    public class CountList {
        @Expose
        @SerializedName("11")
        public String sys; //系统消息
        @Expose
        @SerializedName("31")
        public String rating; //高端求职进度
        @Expose
        @SerializedName("32")
        public String faceRating; //面评
        @Expose
        @SerializedName("21")
        public String face; //面试消息
        /**
         * Key 22 fills offer. JSON keys match by name, so the field order here has no effect.
         */
        @Expose
        @SerializedName("22")
        public String offer;
        @Expose
        @SerializedName("23")
        public String oauth; //认证
    }
    @Expose
    @SerializedName("item")
    public List<CountList> countList;
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
}

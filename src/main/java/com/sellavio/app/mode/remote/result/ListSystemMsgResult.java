/*
 * Holds the decoded JSON reply for system messages: a status code, an error text, and an item
 * array of SysMsgInfo entries carrying id, sender, creation time and content, all as Strings.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//系统消息获取结果
public class ListSystemMsgResult implements IResult {
    public class SysMsgInfo {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("sender")
        public String sender;
        /**
         * The created key lands here as unparsed text.
         */
        @Expose
        @SerializedName("created")
        public String time;
        @Expose
        @SerializedName("content")
        public String content;
    }
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public List<SysMsgInfo> sysMsgInfoList;
}

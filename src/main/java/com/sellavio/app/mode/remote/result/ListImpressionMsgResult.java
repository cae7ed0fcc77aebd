/*
 * Holds the decoded JSON reply for a list of impression messages: a status code, an error text,
 * and an item array whose entries become InterviewImpressionMsgInfo objects. Each field's JSON key
 * comes from its SerializedName, so the Java name may differ, as created fills time.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//企业HR给用户印象消息获取返回
public class ListImpressionMsgResult implements IResult {
    /**
     * One item array entry. Every field, including id and the numeric type codes, is kept as a
     * String, so callers compare them as text.
     */
    public class InterviewImpressionMsgInfo {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("from")
        public String from;
        @Expose
        @SerializedName("sender")
        public String sender;//企业名
        @Expose
        @SerializedName("rating_id")
        public String ratingId;
        /**
         * The created key lands here as unparsed text.
         */
        @Expose
        @SerializedName("created")
        public String time;
        @Expose
        @SerializedName("type")
        public String type; //消息类型11系统，21面试通知，23offer消息，31高端求职通知，32面评通知,
        @Expose
        @SerializedName("url")
        public String url;
    }

    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public List<InterviewImpressionMsgInfo> impressionMsgInfoList;

}

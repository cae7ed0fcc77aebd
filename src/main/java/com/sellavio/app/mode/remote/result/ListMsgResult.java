/*
 * Holds the decoded JSON reply for interview notices: a status code, an error text, and an item
 * array of InterviewMsgInfo entries, each carrying company, notice id, notice link and job title
 * as Strings.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//校园面试通知结果
public class ListMsgResult implements IResult {
    public class InterviewMsgInfo {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("sender")
        public String sender; //企业名称
        @Expose
        @SerializedName("notify_id")
        public String notifyId;
        /**
         * The JSON key url fills notifyUrl; the annotation, not the field name, decides which key
         * is read.
         */
        @Expose
        @SerializedName("url")
        public String notifyUrl;
        @Expose
        @SerializedName("job_name")
        public String jobName; //职位名称
    }

    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public List<InterviewMsgInfo> msgInfoList;
}

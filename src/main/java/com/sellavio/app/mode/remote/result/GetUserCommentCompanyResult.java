/*
 * Holds a review reply in which item pairs one rating object with a detail list of
 * InterviewEvaluationIndex entries. Its rating reads both off and reply_time, keys split between
 * the two other evaluation models, and reads no member_id.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.vo.InterviewEvaluationIndex;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 获取用户点评过的企业
 */
public class GetUserCommentCompanyResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;

    @Expose
    @SerializedName("item")
    public EvaluationInfo item;

    public class EvaluationInfo {
        @Expose
        @SerializedName("rating")
        public EvaluationRating rating;

        @Expose
        @SerializedName("detail")
        public List<InterviewEvaluationIndex> interviewEvaluationIndex;
    }

    public class EvaluationRating {
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("company_name")
        public String companyName;
        @Expose
        @SerializedName("industry_name")
        public String industryName;
        /**
         * score stays text and is not converted to a number here.
         */
        @Expose
        @SerializedName("score")
        public String score;
        /**
         * The key off is stored in result, so no field is named off.
         */
        @Expose
        @SerializedName("off")
        public String result;
        @Expose
        @SerializedName("content")
        public String content;
        @Expose
        @SerializedName("reply")
        public String reply;
        /**
         * reply_time and created come through as unparsed strings.
         */
        @Expose
        @SerializedName("reply_time")
        public String replyTime;
        @Expose
        @SerializedName("created")
        public String createdTime;
    }
}

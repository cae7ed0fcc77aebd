/*
 * Holds an evaluation reply in which item pairs one rating object with a detail list of
 * InterviewEvaluationIndex entries.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.vo.InterviewEvaluationIndex;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 专业评估
 */
public class GetProfessionalEvaluationResult implements IResult {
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

    /**
     * Unlike the rating in the interview evaluation model, this one reads no member_id or off key,
     * but it adds reply_time.
     */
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
         * score is kept as text and is not parsed into a number here.
         */
        @Expose
        @SerializedName("score")
        public String score;
        @Expose
        @SerializedName("content")
        public String content;
        @Expose
        @SerializedName("reply")
        public String reply;
        /**
         * reply_time and created stay raw strings, and no date format is enforced on them.
         */
        @Expose
        @SerializedName("reply_time")
        public String replyTime;
        @Expose
        @SerializedName("created")
        public String createdTime;
    }
}

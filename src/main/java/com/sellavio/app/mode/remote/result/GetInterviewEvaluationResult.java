/*
 * Holds an evaluation reply whose item pairs one rating object with a detail list of
 * InterviewEvaluationIndex entries. Apart from the int ids, the rating keeps its company and
 * industry names, score, content, reply and timestamps as raw strings.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.vo.InterviewEvaluationIndex;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 面试评估
 */
public class GetInterviewEvaluationResult implements IResult {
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
         * The member_id key from the reply is stored in the field uersId.
         */
        @Expose
        @SerializedName("member_id")
        public int uersId;
        @Expose
        @SerializedName("score")
        public String score;
        /**
         * The key off is read into result, so code that needs this value must read result.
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
         * time_status stays a plain string, and none of its values is checked here.
         */
        @Expose
        @SerializedName("time_status")
        public String timeStatus;
        @Expose
        @SerializedName("created")
        public String createdTime;
    }
}

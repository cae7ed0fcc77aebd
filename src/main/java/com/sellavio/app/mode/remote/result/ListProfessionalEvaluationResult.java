/*
 * Holds the decoded JSON reply for evaluations: a status code, an error text, and an item object
 * whose list holds EvaluationItem entries with company, score, time and an industry value. Only
 * EvaluationItem carries the MessagePack Message annotation; the outer classes do not.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.msgpack.annotation.Message;

//专业评测获取结果
public class ListProfessionalEvaluationResult implements IResult {
    @Message
    public class EvaluationItem {
        @Expose
        @SerializedName("id")
        public int positionId;
        @Expose
        @SerializedName("company_name")
        public String companyName;
        @Expose
        @SerializedName("score")
        public String score;
        @Expose
        @SerializedName("created")
        public String createTime;
        /**
         * The company_industry key, not an image key, fills this field.
         */
        @Expose
        @SerializedName("company_industry")
        public String icon;
    }

    public class ProfessionalEvaluationList {
        @Expose
        @SerializedName("list")
        public List<EvaluationItem> evaluationItemList;
    }

    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public ProfessionalEvaluationList evaluationList;
}

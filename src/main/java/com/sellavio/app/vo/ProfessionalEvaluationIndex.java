/*
 * Holds one professional evaluation score for the indicator referenced by u5Id, together with its
 * record ID, a validity flag and the evaluation name. Gson maps the fields by key and msgpack by
 * slots 0 to 4.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class ProfessionalEvaluationIndex {
    /**
     * 对应指标
     */
    @Expose
    @SerializedName("u5_id")
    @Index(0)
    public long u5Id;
    /**
     * 评分
     */
    @Expose
    @SerializedName("score")
    @Index(1)
    public String score;

    /**
     * ID is text and sits at slot 2, after the indicator reference and the score, so the key is
     * not the first element of the packed array.
     */
    @Expose
    @SerializedName("ID")
    @Index(2)
    public String ID;

    @Expose
    @SerializedName("xor_is_valid")
    @Index(3)
    public String xorIsValid;
    /**
     * 评估名称
     */
    @Expose
    @SerializedName("eva_name_cn")
    @Index(4)
    public String evaNameCn;

    @Override
    public String toString() {
        // With u5Id 4 and score 80 set, this builds ProfessionalEvaluationIndex{u5Id=4,
        // score='80', ID='null', xorIsValid='null', evaNameCn='null'}.
        return "ProfessionalEvaluationIndex{"
                + "u5Id=" + u5Id + ", score='" + score + '\'' + ", ID='" +
                ID + '\''
                + ", xorIsValid='" + xorIsValid + '\'' + ", evaNameCn='" +
                evaNameCn + '\'' + '}';
    }
}

/*
 * Holds one applied-position record. Gson fills it from JSON using the @SerializedName keys, and
 * MessagePack fills it from an array using the @Index positions 0 to 10, which follow declaration
 * order. The class has no logic beyond toString.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class AppliedPositon {
    @SerializedName("apply_time")
    @Expose
    @Index(value = 0)
    public String applyTime;

    /**
     * This is a long, so a JSON object without account_id leaves it at 0 rather than null.
     */
    @SerializedName("account_id")
    @Expose
    @Index(value = 1)
    public long accountId;

    /**
     * The JSON key is ID, and the field is named ID too; it is a long, unlike the String
     * recruitmentId.
     */
    @SerializedName("ID")
    @Expose
    @Index(value = 2)
    public long ID;

    @SerializedName("xor_is_valid")
    @Expose
    @Index(value = 3)
    public String xorIsValid;


    @SerializedName("recruitment_id")
    @Expose
    @Index(value = 4)
    public String recruitmentId;

    @SerializedName("xor_interview_accepted")
    @Expose
    @Index(value = 5)
    public String xorInterviewAccepted;

    @SerializedName("recruit_is_valid")
    @Expose
    @Index(value = 6)
    public String recruitIsValid;

    @SerializedName("dic_ind_cat")
    @Expose
    @Index(value = 7)
    public String dicIndustryCat;
    @SerializedName("title")
    @Expose
    @Index(value = 8)
    public String title;

    @SerializedName("dic_position")
    @Expose
    @Index(value = 9)
    public String dicPosition;

    @SerializedName("name_cn")
    @Expose
    @Index(value = 10)
    public String nameCn;

    /**
     * Prints only applyTime through xorInterviewAccepted. recruitIsValid, dicIndustryCat, title,
     * dicPosition and nameCn never appear in the text, and ID is wrapped in quotes like a string.
     */
    @Override
    public String toString() {
        return "AppliedPositon{" +
                "applyTime='" + applyTime + '\'' +
                ", accountId=" + accountId +
                ", ID='" + ID + '\'' +
                ", xorIsValid='" + xorIsValid + '\'' +
                ", recruitmentId='" + recruitmentId + '\'' +
                ", xorInterviewAccepted='" + xorInterviewAccepted + '\'' +
                '}';
    }
}

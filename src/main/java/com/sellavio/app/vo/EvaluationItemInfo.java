/*
 * Holds one company evaluation: company and account ids, the company name, score, validity flag,
 * comment text, reply text with its time, a logo URL and a record key. MessagePack indexes 0 to 10
 * follow declaration order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class EvaluationItemInfo {
    /**
     * companyId and accountId are longs, so a missing key gives 0.
     */
    @SerializedName("company_id")
    @Expose
    @Index(value = 0)
    public long companyId;

    @SerializedName("name_cn")
    @Expose
    @Index(value = 1)
    public String nameCn;

    @SerializedName("update_time")
    @Expose
    @Index(value = 2)
    public String updateTime;

    @SerializedName("account_id")
    @Expose
    @Index(value = 3)
    public long accountId;

    /**
     * score and xorIsValid are ints, so an absent value cannot be told apart from 0.
     */
    @SerializedName("score")
    @Expose
    @Index(value = 4)
    public int score;

    @SerializedName("xor_is_valid")
    @Expose
    @Index(value = 5)
    public int xorIsValid;

    @SerializedName("reply_time")
    @Expose
    @Index(value = 6)
    public String replyTime;

    @SerializedName("comments")
    @Expose
    @Index(value = 7)
    public String comments;

    @SerializedName("reply_msg")
    @Expose
    @Index(value = 8)
    public String replyMsg;

    /**
     * The JSON key ID fills u5ID as a String, unlike the long ID fields in sibling classes.
     */
    @SerializedName("ID")
    @Expose
    @Index(value = 9)
    public String u5ID;

    @SerializedName("logo_url")
    @Expose
    @Index(value = 10)
    public String logoUrl;

    /**
     * Prints all eleven fields. The longs and ints are unquoted, and the Strings are in single
     * quotes.
     */
    @Override
    public String toString() {
        return "EvaluationItemInfo{" +
                "companyId=" + companyId +
                ", nameCn='" + nameCn + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", accountId=" + accountId +
                ", score=" + score +
                ", xorIsValid=" + xorIsValid +
                ", replyTime='" + replyTime + '\'' +
                ", comments='" + comments + '\'' +
                ", replyMsg='" + replyMsg + '\'' +
                ", u5ID='" + u5ID + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                '}';
    }
}

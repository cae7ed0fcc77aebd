/*
 * Describes one interview record as seen by the applicant. It covers the company with its name and
 * logo, the invitation it belongs to, the interview time, a reply message and reply time, a
 * comment, a pass flag, a break type and a score. Gson fills the fields by JSON key and msgpack by
 * slots 0 to 17. interviewRecordId, interviewPosition and score are numbers, while every other
 * field, ID included, stays text.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class InterviewEvalutionItemInfo {
    /**
     * 爽约类型
     */
    @Expose
    @SerializedName("dic_break_type")
    @Index(0)
    public String breakType;

    /**
     * interviewRecordId is a primitive long, so a missing interview_record_id key leaves it 0
     * rather than null. A real id of 0 cannot be told apart from an absent one.
     */
    @Expose
    @SerializedName("interview_record_id")
    @Index(1)
    public long interviewRecordId;
    /**
     * 公司id 外键 company 表 id
     */
    @Expose
    @SerializedName("company_id")
    @Index(2)
    public String companyId;
    /**
     * 公司名称
     */
    @Expose
    @SerializedName("name_cn")
    @Index(3)
    public String nameCn;

    /**
     * "用户id"
     */
    @Expose
    @SerializedName("account_id")
    @Index(4)
    public String accountId;

    /**
     * 是否有效
     */

    @Expose
    @SerializedName("xor_is_valid")
    @Index(5)
    public String xorIsValid;
    /**
     * 通知状态 d_interview_record_status_type
     */
    @Expose
    @SerializedName("dic_notify_status")
    @Index(6)
    public String notifyStatus;
    /**
     * 企业邀请面试邀请消息 id
     */
    @Expose
    @SerializedName("interview_notify_id")
    @Index(7)
    public String interviewNotifyId;
    /**
     * 面试时间 ---> d_interview_notify 表interview_time
     */
    @Expose
    @SerializedName("interview_time")
    @Index(8)
    public String interviewTime;

    /**
     * 留言 ---> d_interview_notigy 的 reply msg
     */
    @Expose
    @SerializedName("reply_msg")
    @Index(9)
    public String replyMsg;

    /**
     * id
     */
    @Expose
    @SerializedName("ID")
    @Index(10)
    public String ID;
    /**
     * createTime and replyTime keep the server's text as received; ordering records by them needs
     * parsing first.
     */
    @Expose
    @SerializedName("create_time")
    @Index(11)
    public String createTime;
    @Expose
    @SerializedName("reply_time")
    @Index(12)
    public String replyTime;
    @Expose
    @SerializedName("comment")
    @Index(13)
    public String comment;

    /**
     * xorPassed is held as text rather than a boolean, so pass checks compare strings.
     */
    @Expose
    @SerializedName("xor_passed")
    @Index(14)
    public String xorPassed;
    /**
     * Filled from the key interview_postion exactly as spelled. If the key text differs from what
     * the data sends, the field stays 0.
     */
    @Expose
    @SerializedName("interview_postion")
    @Index(15)
    public int interviewPosition;
    @Expose
    @SerializedName("logo_url")
    @Index(16)
    public String logoUrl;
    /**
     * score is an int in slot 17 and defaults to 0 when the key is absent.
     */
    @Expose
    @SerializedName("score")
    @Index(17)
    public int score;

    @Override
    public String toString() {
        // Quoted text and bare numbers, except logoUrl, which prints without quotes, for example
        // ..., interviewPosition=0, logoUrl=null}.
        return "InterviewEvalutionItemInfo{" +
                "breakType='" + breakType + '\'' +
                ", interviewRecordId=" + interviewRecordId +
                ", companyId='" + companyId + '\'' +
                ", nameCn='" + nameCn + '\'' +
                ", accountId='" + accountId + '\'' +
                ", xorIsValid='" + xorIsValid + '\'' +
                ", notifyStatus='" + notifyStatus + '\'' +
                ", interviewNotifyId='" + interviewNotifyId + '\'' +
                ", interviewTime='" + interviewTime + '\'' +
                ", replyMsg='" + replyMsg + '\'' +
                ", ID='" + ID + '\'' +
                ", createTime='" + createTime + '\'' +
                ", replyTime='" + replyTime + '\'' +
                ", comment='" + comment + '\'' +
                ", xorPassed='" + xorPassed + '\'' +
                ", interviewPosition=" + interviewPosition +
                ", logoUrl=" + logoUrl +
                '}';
    }
}

/*
 * Holds one education entry of a resume: school, period, field of study, title, text, a grade code
 * and a type code. Gson fills it by @SerializedName key and MessagePack packs it by @Index 0 to
 * 11. ResumeInfo collects these entries under the edu key, and each is tied to its resume by rid.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class ResumeEdu {
    @Expose
    @SerializedName(value = "id")
    @Index(0)
    public int eduId;// 教育经历ID

    @Expose
    @SerializedName(value = "rid")
    @Index(1)
    public int resumeId;// 简历ID

    @Expose
    @SerializedName(value = "name")
    @Index(2)
    public String collegeName;//学校名称

    @Expose
    @SerializedName(value = "sdate")
    @Index(3)
    public String sdate;//开始时间

    @Expose
    @SerializedName(value = "edate")
    @Index(4)
    public String edate;//结束时间

    /**
     * The JSON key specialty fills major, just as name fills collegeName, so the Java field names
     * do not appear in the raw JSON.
     */
    @Expose
    @SerializedName(value = "specialty")
    @Index(5)
    public String major;//专业

    @Expose
    @SerializedName(value = "title")
    @Index(6)
    public String title;//标题

    @Expose
    @SerializedName(value = "content")
    @Index(7)
    public String content;//教育经历
    /**
     * createTime and modifiedTime come from created and modified and stay unparsed Strings.
     */
    @Expose
    @SerializedName(value = "created")
    @Index(8)
    public String createTime;// 创建时间

    @Expose
    @SerializedName(value = "modified")
    @Index(9)
    public String modifiedTime;// 修改时间

    /**
     * grade and type are ints, so a missing key leaves 0, which callers cannot tell apart from a
     * sent 0.
     */
    @Expose
    @SerializedName(value = "grade")
    @Index(10)
    public int grade;// 学位

    @Expose
    @SerializedName(value = "type")
    @Index(11)
    public int type;

    @Override
    public String toString() {
        // grade and type print inside single quotes while the other ints print bare, so a grade of
        // 3 shows as grade='3' but an eduId of 3 shows as eduId=3.
        return "ResumeEdu{" +
                "eduId=" + eduId +
                ", resumeId=" + resumeId +
                ", collegeName='" + collegeName + '\'' +
                ", sdate='" + sdate + '\'' +
                ", edate='" + edate + '\'' +
                ", major='" + major + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                ", grade='" + grade + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}

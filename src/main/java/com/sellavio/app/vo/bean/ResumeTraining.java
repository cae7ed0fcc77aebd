/*
 * Holds one training entry: the provider name, start and end dates, certificate name and issuing
 * company, content, lesson and timestamps. It is keyed by trainId and linked through resumeId.
 * Gson reads and writes it with the JSON keys shown, and MessagePack uses @Index 0–10.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * 简历培训经历
 */
@Message
public class ResumeTraining {

    /**
     * The JSON key is "id" while the Java field is trainId, so code must read trainId even though
     * the payload says id.
     */
    @Expose
    @SerializedName(value = "id")
    @Index(0)
    public int trainId; // "ID" : 培训经历ID  ,

    @Expose
    @SerializedName(value = "rid")
    @Index(1)
    public int resumeId;

    @Expose
    @SerializedName(value = "name")
    @Index(2)
    public String name; // "培训机构名称" :培训机构名称,

    /**
     * Dates stay as the raw strings received; nothing here parses them or checks that sdate comes
     * before edate.
     */
    @Expose
    @SerializedName(value = "sdate")
    @Index(3)
    public String sdate; // "开始时间" : 开始时间 ,

    @Expose
    @SerializedName(value = "edate")
    @Index(4)
    public String edate; // " 结束时间":结束时间 ,

    @Expose
    @SerializedName(value = "cert")
    @Index(5)
    public String certName; // "证书名称": 证书名称 ,

    @Expose
    @SerializedName(value = "company")
    @Index(6)
    public String company; // "发证机构名称":发证机构名称,

    @Expose
    @SerializedName(value = "content")
    @Index(7)
    public String content; // "培训内容" : 培训内容 ,

    @Expose
    @SerializedName(value = "created")
    @Index(8)
    public String createTime;

    @Expose
    @SerializedName(value = "modified")
    @Index(9)
    public String modifiedTime;

    /**
     * lesson takes the last index, 10, after the timestamps; a new field needs index 11 so
     * existing positions keep their meaning.
     */
    @Expose
    @SerializedName(value = "lesson")
    @Index(10)
    public String lesson; // 培训课程

    @Override
    public String toString() {
        return "ResumeTraining{" +
                "trainId=" + trainId +
                ", resumeId=" + resumeId +
                ", name='" + name + '\'' +
                ", sdate='" + sdate + '\'' +
                ", edate='" + edate + '\'' +
                ", certName='" + certName + '\'' +
                ", company='" + company + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                ", lesson='" + lesson + '\'' +
                '}';
    }
}

/*
 * Holds one work-history entry for a company and nests its detail rows as a list of
 * ResumeWorkInfo. That list is serialized with the parent under JSON key "infos" and MessagePack
 * index 7. Dates and timestamps are kept as plain strings.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * 工作经历对象
 */
@Message
public class ResumeWork {

    @Expose
    @SerializedName(value = "id")
    @Index(0)
    public int workId; // "ID" : 工作经历ID  ,


    @Expose
    @SerializedName(value = "rid")
    @Index(1)
    public int resumeId;

    @Expose
    @SerializedName(value = "company")
    @Index(2)
    public String company; // "企业名称" : 企业名称,

    @Expose
    @SerializedName(value = "employee_id")
    @Index(3)
    public int employeeId; // "行业" : 行业 ID ,

    @Expose
    @SerializedName(value = "created")
    @Index(4)
    public String createTime;

    @Expose
    @SerializedName(value = "modified")
    @Index(5)
    public String modifiedTime;

    @Expose
    @SerializedName(value = "iid")
    @Index(6)
    public int iid;

    /**
     * Gson leaves this null when the payload has no "infos" key, so callers should check it before
     * iterating.
     */
    @Expose
    @SerializedName(value = "infos")
    @Index(7)
    public List<ResumeWorkInfo> workInfos;

    /**
     * The period dates take indices 8 and 9, after the nested list, so their packed position does
     * not follow their JSON neighbours.
     */
    @Expose
    @SerializedName(value = "sdate")
    @Index(8)
    public String startTime; // "开始日期":开始日期,

    @Expose
    @SerializedName(value = "edate")
    @Index(9)
    public String endTime; // "结束日期":结束日期


    @Override
    public String toString() {
        // Prints only the first seven fields; workInfos, startTime and endTime are not included.
        return "ResumeWork{" +
                "workId=" + workId +
                ", resumeId=" + resumeId +
                ", company='" + company + '\'' +
                ", employeeId=" + employeeId +
                ", createTime='" + createTime + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                ", iid=" + iid +
                '}';
    }
}

/*
 * Holds one detail row of a work entry: position name, department, dates, description, an image
 * address and work content. A ResumeWork carries these rows in its workInfos list. Gson and
 * MessagePack map the fields as annotated, with workId last at index 10.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * 工作经历明细对象
 */
@Message
public class ResumeWorkInfo {

    @Expose
    @SerializedName(value = "id")
    @Index(0)
    public int id; // "ID" : 工作经历明细ID  ,


    @Expose
    @SerializedName(value = "name")
    @Index(1)
    public String name; // "职位名称" : 职位名称,

    @Expose
    @SerializedName(value = "department")
    @Index(2)
    public String department; // "部门名称" : 部门名称 ,

    @Expose
    @SerializedName(value = "sdate")
    @Index(3)
    public String sdate; // "开始时间" :开始时间,

    @Expose
    @SerializedName(value = "edate")
    @Index(4)
    public String edate;// "结束时间" : 结束时间,

    @Expose
    @SerializedName(value = "title")
    @Index(5)
    public String title;// "职位描述" :职位描述,

    /**
     * picurl holds the address string as received; nothing here fetches or validates it.
     */
    @Expose
    @SerializedName(value = "picurl")
    @Index(6)
    public String picurl;// "工作证明扫描件地址" :工作证明扫描件地址,

    @Expose
    @SerializedName(value = "content")
    @Index(7)
    public String content; // "工作内容" :工作内容描述

    @Expose
    @SerializedName(value = "created")
    @Index(8)
    public String createTime;

    @Expose
    @SerializedName(value = "modified")
    @Index(9)
    public String modifiedTime;

    /**
     * The JSON key is the all-lowercase "workid", and Gson matches keys case-sensitively, so the
     * payload must use exactly that spelling.
     */
    @Expose
    @SerializedName(value = "workid")
    @Index(10)
    public int workId;

    @Override
    public String toString() {
        // Prints every field; workId is an int but shown in quotes, so 5 prints as workId='5'.
        return "ResumeWorkInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", department='" + department + '\'' +
                ", sdate='" + sdate + '\'' +
                ", edate='" + edate + '\'' +
                ", title='" + title + '\'' +
                ", picurl='" + picurl + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                ", workId='" + workId + '\'' +
                '}';
    }
}

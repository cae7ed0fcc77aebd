/*
 * Holds the job-intention part of a resume: desired position, industry, region, start time, work
 * type, search status and pay. Most of these are int codes, each with a separate _cn display
 * String. Gson maps the keys through @SerializedName, while MessagePack packs by @Index, which
 * here differs from declaration order, so the indices, not the source order, define the packed
 * layout. ResumeInfo holds one of these under the key resume.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class ResumeIntention {
    @Expose
    @SerializedName(value = "id")
    @Index(1)
    public int id;

    @Expose
    @SerializedName(value = "uid")
    @Index(0)
    public int userId;//用户ID

    @Expose
    @SerializedName(value = "name")
    @Index(2)
    public String name;//求职意向

    @Expose
    @SerializedName(value = "iid")
    @Index(3)
    public int iid;//行业id

    /**
     * iid_cn sits at slot 16, between education_cn at 15 and find_status_cn at 17, even though it
     * is declared next to iid. A new field needs the next free index, 21, not one chosen by its
     * position in the source.
     */
    @Expose
    @SerializedName(value = "iid_cn")
    @Index(16)
    public String cnIndustry;// 所想从事的行业

    @Expose
    @SerializedName(value = "city_id")
    @Index(4)
    public int cityId;//地区id

    @Expose
    @SerializedName(value = "province_id")
    @Index(5)
    public int provinceId;//省id

    /**
     * report_date arrives here as an int code, and its text arrives separately as report_date_cn
     * in cnReportDate; the class does not convert between them.
     */
    @Expose
    @SerializedName(value = "report_date")
    @Index(6)
    public int availableTime;//可以任职时间

    @Expose
    @SerializedName(value = "work_type")
    @Index(7)
    public int workType;//任职类型

    @Expose
    @SerializedName(value = "find_status")
    @Index(8)
    public int workStatus;// 求职状态

    @Expose
    @SerializedName(value = "modified")
    @Index(9)
    public String modifiedTime;// 修改时间

    /**
     * pay is an int filled from the key payd; a missing key leaves 0, the same value as a sent 0.
     */
    @Expose
    @SerializedName(value = "payd")
    @Index(10)
    public int pay;// 期望工资

    /**
     * job_id fills a String field, unlike the int codes around it, and its label arrives as
     * job_id_cn in cnPosition.
     */
    @Expose
    @SerializedName(value = "job_id")
    @Index(11)
    public String position;// 职位

    @Expose
    @SerializedName(value = "areaid")
    @Index(12)
    public int areaId;// 地区

    /**
     * complete is a plain int, and the class places no range on it.
     */
    @Expose
    @SerializedName(value = "complete")
    @Index(13)
    public int complete;// 完成度

    @Expose
    @SerializedName(value = "work_type_cn")
    @Index(14)
    public String cnWorkType;// 工作类型中文

    @Expose
    @SerializedName(value = "education_cn")
    @Index(15)
    public String cnEducation;// 学历

    @Expose
    @SerializedName(value = "find_status_cn")
    @Index(17)
    public String cnFindStatus;// 求职状态

    @Expose
    @SerializedName(value = "job_id_cn")
    @Index(18)
    public String cnPosition;// 职位岗位中文

    @Expose
    @SerializedName(value = "report_date_cn")
    @Index(19)
    public String cnReportDate;// 工作时间

    @Expose
    @SerializedName(value = "areaid_cn")
    @Index(20)
    public String cnArea;// 所想从事工作地区
}

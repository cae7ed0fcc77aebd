/*
 * Holds a job objective in a second shape: id, location, industry, position, seek status, work
 * type, salary, validity and start time. Unlike JobsObjective, industry and salary are text here,
 * while position, seek status, work type and validity are ints. Gson fills fields by key, and the
 * fields carry @Index slots 0 to 8.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;

/**
 * postion is read from the JSON key postion as spelled, while JobsObjective reads position. The
 * two types therefore cannot share the same JSON for that field.
 */
public class JobsObjectiveInfo {

    @Override
    public String toString() {
        // Text fields are quoted and numbers bare, so a record with id 2 and location X prints
        // JobsObjectiveInfo{id=2, location='X', industry='null', postion=0, ...}.
        return "JobsObjectiveInfo{" +
                "id=" + id +
                ", location='" + location + '\'' +
                ", industry='" + industry + '\'' +
                ", postion=" + postion +
                ", seekStatus=" + seekStatus +
                ", workType=" + workType +
                ", salary=" + salary +
                ", xorIsValid=" + xorIsValid +
                ", onboadTime=" + onboadTime +
                '}';
    }

    /**
     * 主键ID
     */
    @Expose
    @SerializedName("ID")
    @Index(0)
    public long id;

    /**
     * 工作地点
     */
    @Expose
    @SerializedName("location")
    @Index(1)
    public String location;

    /**
     * 行业分类,Id关联
     */
    @Expose
    @SerializedName("ind_cat")
    @Index(2)
    public String industry;

    /**
     * 职位
     */
    @Expose
    @SerializedName("postion")
    @Index(3)
    public int postion;

    /**
     * 工作状态
     */
    @Expose
    @SerializedName("dic_seek_status")
    @Index(4)
    public int seekStatus;

    /**
     * 工作性质
     */
    @Expose
    @SerializedName("dic_work_type")
    @Index(5)
    public int workType;

    /**
     * 期望薪资
     */
    @Expose
    @SerializedName("salary")
    @Index(6)
    public String salary;

    /**
     * 是否有效
     */
    @Expose
    @SerializedName("xor_is_valid")
    @Index(7)
    public int xorIsValid;
    /**
     * 工作时间
     */
    @Expose
    @SerializedName("dic_on_board_time")
    @Index(8)
    public long onboadTime;
}

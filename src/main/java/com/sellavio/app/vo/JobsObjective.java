/*
 * Holds an account's job-seeking preferences: start time, work type, location, position, industry,
 * seek status, expected salary and a validity flag. Gson fills it from JSON and msgpack from a
 * packed array. Apart from acccount_id and location, every field is a primitive long code or
 * amount, so any absent key reads as 0.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class JobsObjective {
    /**
     * Builds a one-line text form from the current field values without changing them.
     */
    @Override
    public String toString() {
        // Longs print bare and the two String fields are quoted, for example ...,
        // acccount_id='15', location='X', position=0, ....
        return "JobsObjective{" +
                "dic_on_board_time=" + dic_on_board_time +
                ", dic_work_type=" + dic_work_type +
                ", acccount_id='" + acccount_id + '\'' +
                ", location='" + location + '\'' +
                ", position=" + position +
                ", ind_cat=" + ind_cat +
                ", xor_is_valid=" + xor_is_valid +
                ", dic_seek_status=" + dic_seek_status +
                ", ind_cat=" + ind_cat +
                ", ID=" + ID +
                '}';
    }

    /**
     * 工作时间
     */
    @Expose
    @SerializedName("dic_on_board_time")
    @Index(0)
    public long dic_on_board_time;

    /**
     * 工作性质
     */
    @Expose
    @SerializedName("dic_work_type")
    @Index(1)
    public long dic_work_type;

    /**
     * 账户ID
     */
    @Expose
    @SerializedName("acccount_id")
    @Index(2)
    public String acccount_id;

    /**
     * 工作地点
     */
    @Expose
    @SerializedName("location")
    @Index(3)
    public String location;

    /**
     * 职位
     */
    @Expose
    @SerializedName("position")
    @Index(4)
    public long position;

    /**
     * 行业分类 ,Id关联
     */
    @Expose
    @SerializedName("ind_cat")
    @Index(5)
    public long ind_cat;

    /**
     * 是否有效
     */
    @Expose
    @SerializedName("xor_is_valid")
    @Index(6)
    public long xor_is_valid;

    /**
     * 工作状态
     */
    @Expose
    @SerializedName("dic_seek_status")
    @Index(8)
    public long dic_seek_status;

    /**
     * 主键ID
     */
    @Expose
    @SerializedName("ID")
    @Index(7)
    public long ID;
    /**
     * 期望薪资
     */
    @Expose
    @SerializedName("salary")
    @Index(9)
    public long salary;

}

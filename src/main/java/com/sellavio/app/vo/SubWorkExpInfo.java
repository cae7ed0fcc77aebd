/*
 * Holds one work-experience entry in snake_case public fields named after their JSON keys. ID and
 * work_exp_id are longs that Gson leaves at 0 when the key is absent. Every other value, including
 * the times and salary, is a String. @Index 0 to 12 fixes the msgpack array order in declaration
 * order, so packed data depends on that order staying unchanged.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class SubWorkExpInfo {
    @SerializedName("ID")
    @Expose
    @Index(0)
    public long ID;

    @SerializedName("account_id")
    @Expose
    @Index(1)
    public String account_id;

    @SerializedName("work_exp_id")
    @Expose
    @Index(2)
    public long work_exp_id;

    @SerializedName("job_title")
    @Expose
    @Index(3)
    public String job_title;

    @SerializedName("dic_position")
    @Expose
    @Index(4)
    public String dic_position;

    @SerializedName("start_time")//from
    @Expose
    @Index(5)
    public String start_time;

    @SerializedName("end_time")//to
    @Expose
    @Index(6)
    public String end_time;

    @SerializedName("salary")
    @Expose
    @Index(7)
    public String salary;

    @SerializedName("job_des")//职位描述
    @Expose
    @Index(8)
    public String job_des;

    @SerializedName("job_performance")//业绩
    @Expose
    @Index(9)
    public String job_performance;

    /**
     * card_url1 and card_url2 sit at indexes 10 and 11. Swapping them would swap their values when
     * older packed data is decoded.
     */
    @SerializedName("card_url1")
    @Expose
    @Index(10)
    public String card_url1;

    @SerializedName("card_url2")
    @Expose
    @Index(11)
    public String card_url2;

    @SerializedName("xor_is_valid")
    @Expose
    @Index(12)
    public String xor_is_valid;


    /**
     * Prints each field in order. Numeric fields appear bare and Strings appear in single quotes,
     * so an empty instance shows ID=0 beside account_id='null'.
     */
    @Override
    public String toString() {
        return "SubWorkExpInfo{" +
                "ID=" + ID +
                ", account_id='" + account_id + '\'' +
                ", work_exp_id=" + work_exp_id +
                ", job_title='" + job_title + '\'' +
                ", dic_position='" + dic_position + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", salary='" + salary + '\'' +
                ", job_des='" + job_des + '\'' +
                ", job_performance='" + job_performance + '\'' +
                ", card_url1='" + card_url1 + '\'' +
                ", card_url2='" + card_url2 + '\'' +
                ", xor_is_valid='" + xor_is_valid + '\'' +
                '}';
    }
}

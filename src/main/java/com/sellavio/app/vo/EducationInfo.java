/*
 * Holds one education entry: college, education type, start and end times, whether there is a
 * major, Chinese and English major names, a major code, a remark, a full-time flag and a validity
 * flag. The field names repeat the JSON keys, and the MessagePack indexes 0 to 12 follow
 * declaration order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class EducationInfo {
    @SerializedName("ID")
    @Expose
    @Index(value = 0)
    public long ID;
    @SerializedName("account_id")
    @Expose
    @Index(value = 1)
    public long account_id;
    @SerializedName("college_name")
    @Expose
    @Index(value = 2)
    public String college_name;

    /**
     * A dictionary code kept as a String, while dic_major_code below is an int.
     */
    @SerializedName("dic_education_type")
    @Expose
    @Index(value = 3)
    public String dic_education_type;

    @SerializedName("start_time")
    @Expose
    @Index(value = 4)
    public String start_time;

    @SerializedName("end_time")
    @Expose
    @Index(value = 5)
    public String end_time;

    /**
     * xor_has_major is a String, while xor_is_fulltime is an int, so the two flags are tested in
     * different ways.
     */
    @SerializedName("xor_has_major")
    @Expose
    @Index(value = 6)
    public String xor_has_major;

    @SerializedName("major_cn")
    @Expose
    @Index(value = 7)
    public String major_cn;

    @SerializedName("major_en")
    @Expose
    @Index(value = 8)
    public String major_en;

    /**
     * Being an int, a missing code reads as 0.
     */
    @SerializedName("dic_major_code")
    @Expose
    @Index(value = 9)
    public int dic_major_code;

    @SerializedName("remark")
    @Expose
    @Index(value = 10)
    public String remark;

    @SerializedName("xor_is_fulltime")
    @Expose
    @Index(value = 11)
    public int xor_is_fulltime;

    /**
     * The key here is xor_id_valid, which differs from the xor_is_valid used in the other classes;
     * the field follows the key.
     */
    @SerializedName("xor_id_valid")
    @Expose
    @Index(value = 12)
    public String xor_id_valid;

    /**
     * Lists all thirteen fields; the int fields dic_major_code and xor_is_fulltime are printed in
     * quotes.
     */
    @Override
    public String toString() {
        return "EducationInfo{" +
                "ID=" + ID +
                ", account_id=" + account_id +
                ", college_name='" + college_name + '\'' +
                ", dic_education_type='" + dic_education_type + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", xor_has_major='" + xor_has_major + '\'' +
                ", major_cn='" + major_cn + '\'' +
                ", major_en='" + major_en + '\'' +
                ", dic_major_code='" + dic_major_code + '\'' +
                ", remark='" + remark + '\'' +
                ", xor_is_fulltime='" + xor_is_fulltime + '\'' +
                ", xor_id_valid='" + xor_id_valid + '\'' +
                '}';
    }
}

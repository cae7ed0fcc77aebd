/*
 * Carries one work-experience entry for an account, with company details, an employer reference, a
 * period and a validity flag. Gson maps the fields by their @SerializedName keys, and MessagePack
 * packs them in @Index order 0 to 10. Every field except ID is a String, so dates and dictionary
 * codes arrive unparsed.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class WorkExpInfo {
    @Expose
    @SerializedName(value = "ID")
    @Index(0)
    public long ID;

    @Expose
    @SerializedName(value = "account_id")
    @Index(1)
    public String account_id;

    @Expose
    @SerializedName(value = "company_name")
    @Index(2)
    public String company_name;

    @Expose
    @SerializedName(value = "dic_company_type")
    @Index(3)
    public String dic_company_type;

    @Expose
    @SerializedName(value = "dic_company_scale")
    @Index(4)
    public String dic_company_scale;

    @Expose
    @SerializedName(value = "company_ind_cat")
    @Index(5)
    public String company_ind_cat;

    @Expose
    @SerializedName(value = "company_des")
    @Index(6)
    public String company_des;

    @Expose
    @SerializedName(value = "employer_id")
    @Index(7)
    public String employer_id;

    /**
     * start_time and end_time are kept as raw Strings, so ordering two entries or checking that
     * the end follows the start needs parsing first. A null or empty end_time passes through
     * unchanged.
     */
    @Expose
    @SerializedName(value = "start_time")
    @Index(8)
    public String start_time;

    @Expose
    @SerializedName(value = "end_time")
    @Index(9)
    public String end_time;

    @Expose
    @SerializedName(value = "xor_id_valid")
    @Index(10)
    public String xor_id_valid;

    @Override
    public String toString() {
        // Prints ID bare and the other ten fields inside single quotes, in declaration order; a
        // null String shows as 'null'.
        return "WorkExpInfo{" +
                "ID=" + ID +
                ", account_id='" + account_id + '\'' +
                ", company_name='" + company_name + '\'' +
                ", dic_company_type='" + dic_company_type + '\'' +
                ", dic_company_scale='" + dic_company_scale + '\'' +
                ", company_ind_cat='" + company_ind_cat + '\'' +
                ", company_des='" + company_des + '\'' +
                ", employer_id='" + employer_id + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", xor_id_valid='" + xor_id_valid + '\'' +
                '}';
    }
}

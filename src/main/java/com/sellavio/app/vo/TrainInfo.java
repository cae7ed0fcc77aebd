/*
 * Holds one training entry. ID and account_id are longs that default to 0. The organisation,
 * course, times, certificate names and xor_is_valid flag are Strings. @Index 0 to 8 fixes the
 * msgpack order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class TrainInfo {


    @SerializedName("ID")
    @Expose
    @Index(0)
    public long ID;

    @SerializedName("account_id")
    @Expose
    @Index(1)
    public long account_id;

    @SerializedName("org_name")
    @Expose
    @Index(2)
    public String org_name;

    /**
     * The JSON key is cource_name but the field is cource. Gson code must use the key, while Java
     * code and toString use the field name.
     */
    @SerializedName("cource_name")
    @Expose
    @Index(3)
    public String cource;

    @SerializedName("start_time")
    @Expose
    @Index(4)
    public String start_time;

    @SerializedName("end_time")
    @Expose
    @Index(5)
    public String end_time;

    @SerializedName("certificate_name_cn")
    @Expose
    @Index(6)
    public String certificate_name_cn;

    @SerializedName("certificate_name_en")
    @Expose
    @Index(7)
    public String certificate_name_en;

    @SerializedName("xor_is_valid")
    @Expose
    @Index(8)
    public String xor_is_valid;


    /**
     * Prints fields in order. The two longs appear unquoted and Strings appear quoted, so an empty
     * instance shows ID=0, org_name='null'.
     */
    @Override
    public String toString() {
        return "TrainInfo{" +
                "ID=" + ID +
                ", account_id=" + account_id +
                ", org_name='" + org_name + '\'' +
                ", cource='" + cource + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", certificate_name_cn='" + certificate_name_cn + '\'' +
                ", certificate_name_en='" + certificate_name_en + '\'' +
                ", xor_is_valid='" + xor_is_valid + '\'' +
                '}';
    }
}

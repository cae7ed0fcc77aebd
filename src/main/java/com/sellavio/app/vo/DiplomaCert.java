/*
 * Holds one diploma certificate: school and diploma names, an image URL, the add time and a
 * validity flag, keyed by ID and account_id. The field names repeat the JSON keys exactly, and the
 * indexes 0 to 6 follow declaration order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class DiplomaCert {
    @SerializedName("ID")
    @Expose
    @Index(value = 0)
    public long ID;
    @SerializedName("account_id")
    @Expose
    @Index(value = 1)
    public long account_id;
    @SerializedName("school_name")
    @Expose
    @Index(value = 2)
    public String school_name;
    @SerializedName("diploma_name")
    @Expose
    @Index(value = 3)
    public String diploma_name;
    @SerializedName("img_url")
    @Expose
    @Index(value = 4)
    public String img_url;
    /**
     * The key is spelled addd_time, and the field uses the same spelling, so both must be kept as
     * is to match incoming JSON.
     */
    @SerializedName("addd_time")
    @Expose
    @Index(value = 5)
    public String addd_time;
    /**
     * A String here, while BusinessCard keeps the same key as an int.
     */
    @SerializedName("xor_is_valid")
    @Expose
    @Index(value = 6)
    public String xor_is_valid;

    /**
     * All seven fields are printed, with the two longs unquoted.
     */
    @Override
    public String toString() {
        return "DiplomaCert{" +
                "ID=" + ID +
                ", account_id=" + account_id +
                ", school_name='" + school_name + '\'' +
                ", diploma_name='" + diploma_name + '\'' +
                ", img_url='" + img_url + '\'' +
                ", addd_time='" + addd_time + '\'' +
                ", xor_is_valid='" + xor_is_valid + '\'' +
                '}';
    }
}

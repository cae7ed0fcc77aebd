/*
 * Carries one business-card entry: an image URL with name, remark and add time, keyed by ID and
 * account_id. The Java field names match the JSON keys exactly, and the MessagePack indexes 0 to 6
 * follow declaration order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class BusinessCard {
    @SerializedName("ID")
    @Expose
    @Index(value = 0)
    public long ID;

    @SerializedName("account_id")
    @Expose
    @Index(value = 1)
    public long account_id;

    @SerializedName("name")
    @Expose
    @Index(value = 2)
    public String name;


    @SerializedName("remark")
    @Expose
    @Index(value = 3)
    public String remark;

    @SerializedName("add_time")
    @Expose
    @Index(value = 4)
    public String add_time;

    @SerializedName("img_url")
    @Expose
    @Index(value = 5)
    public String img_url;

    /**
     * This is an int here, while the same key is a String in several sibling classes. A missing
     * key deserializes to 0.
     */
    @SerializedName("xor_is_valid")
    @Expose
    @Index(value = 6)
    public int xor_is_valid;

    /**
     * Lists all seven fields; the int xor_is_valid is printed inside quotes.
     */
    @Override
    public String toString() {
        return "BusinessCard{" +
                "ID=" + ID +
                ", account_id=" + account_id +
                ", name='" + name + '\'' +
                ", remark='" + remark + '\'' +
                ", add_time='" + add_time + '\'' +
                ", img_url='" + img_url + '\'' +
                ", xor_is_valid='" + xor_is_valid + '\'' +
                '}';
    }
}

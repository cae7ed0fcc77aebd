/*
 * Represents one professional certificate that an account has added: its name, an image link, the
 * time it was added and a validity flag. It ties to the account through account_id, and Gson fills
 * it by key while msgpack fills it by slots 0 to 5.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * xor_is_valid is an int, so a JSON value given as a quoted string must parse as a whole number
 * for Gson to accept it.
 */
@Message
public class ProfessionalCert {

    @Override
    public String toString() {
        // xor_is_valid is wrapped in quotes in the output despite being an int, for example
        // xor_is_valid='1'.
        return "ProfessionalCert{" +
                "ID=" + ID +
                ", account_id=" + account_id +
                ", certificate_name='" + certificate_name + '\'' +
                ", img_url='" + img_url + '\'' +
                ", add_time='" + add_time + '\'' +
                ", xor_is_valid='" + xor_is_valid + '\'' +
                '}';
    }

    /**
     * 主键
     */
    @Expose
    @SerializedName("ID")
    @Index(0)
    public long ID;
    /**
     * 账户ID
     */
    @Expose
    @SerializedName("account_id")
    @Index(1)
    public long account_id;
    /**
     * 证书名称
     */
    @Expose
    @SerializedName("certificate_name")
    @Index(2)
    public String certificate_name;
    /**
     * 图片链接
     */
    @Expose
    @SerializedName("img_url")
    @Index(3)
    public String img_url;
    /**
     * 添加时间
     */
    @Expose
    @SerializedName("add_time")
    @Index(4)
    public String add_time;
    /**
     * 是否有效
     */
    @Expose
    @SerializedName("xor_is_valid")
    @Index(5)
    public int xor_is_valid;

}

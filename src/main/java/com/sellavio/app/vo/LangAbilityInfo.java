/*
 * Records one language that an account knows: the language id, listening, speaking, reading and
 * writing levels, a native-language flag and a validity flag. Per their comments, the level codes
 * point into d_language_level and the language id into d_language. The record ties back to its
 * account through account_id.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * lan_id takes slot 3, between the listening level at slot 2 and the speaking level at slot 4. The
 * packed array therefore interleaves the language id with the levels, and any reader working by
 * position must follow that same order.
 */
@Message
public class LangAbilityInfo {

    @Override
    public String toString() {
        // The level and flag fields are quoted even though they are ints, while ID, account_id and
        // lan_id print bare. For example: ..., lan_id=4, xor_is_valid='1'}.
        return "LangAbilityInfo{" +
                "ID=" + ID +
                ", account_id=" + account_id +
                ", dic_lan_level_listen='" + dic_lan_level_listen + '\'' +
                ", dic_lan_level_oral='" + dic_lan_level_oral + '\'' +
                ", dic_lan_level_read='" + dic_lan_level_read + '\'' +
                ", dic_lan_level_write='" + dic_lan_level_write + '\'' +
                ", xor_id_native='" + xor_id_native + '\'' +
                ", lan_id=" + lan_id +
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
     * 听的水平：d_language_level
     */
    @Expose
    @SerializedName("dic_lan_level_listen")
    @Index(2)
    public int dic_lan_level_listen;
    /**
     * 语言：d_language主键
     */
    @Expose
    @SerializedName("lan_id")
    @Index(3)
    public long lan_id;
    /**
     * 口语的水平：d_language_level
     */
    @Expose
    @SerializedName("dic_lan_level_oral")
    @Index(4)
    public int dic_lan_level_oral;
    /**
     * 读的水平
     */
    @Expose
    @SerializedName("dic_lan_level_read")
    @Index(5)
    public int dic_lan_level_read;
    /**
     * 写的水平
     */
    @Expose
    @SerializedName("dic_lan_level_write")
    @Index(6)
    public int dic_lan_level_write;
    /**
     * 是否母语
     */
    @Expose
    @SerializedName("xor_id_native")
    @Index(7)
    public int xor_id_native;
    /**
     * 是否有效
     */
    @Expose
    @SerializedName("xor_is_valid")
    @Index(8)
    public int xor_is_valid;

}

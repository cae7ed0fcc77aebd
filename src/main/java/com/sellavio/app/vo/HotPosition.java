/*
 * Carries one popularity row for a position: its id, how many times users applied to it, a
 * validity flag, the summary date and the position code. Gson maps the fields by JSON key, and
 * msgpack maps them by slots 0 to 4.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * count is a String, so a numeric JSON count arrives as its text, and callers must parse it before
 * adding or sorting numerically.
 */
@Message
public class HotPosition {

    /**
     * 主键ID
     */
    @Expose
    @SerializedName("id")
    @Index(0)
    public long id;
    /**
     * 用户投递职位的次数
     */
    @Expose
    @SerializedName("count")
    @Index(1)
    public String count;
    /**
     * 是否有效
     */
    @Expose
    @SerializedName("xor_is_valid")
    @Index(2)
    public String xorIsValid;
    /**
     * 统计时间 d_hot_position
     */
    @Expose
    @SerializedName("sum_date")
    @Index(3)
    public String sumDate;
    /**
     * 职位的编码
     */
    @Expose
    @SerializedName("position_code")
    @Index(4)
    public String positionCode;

    @Override
    public String toString() {
        // With only id 7 and count 12 supplied, this prints HotPosition{id=7, count='12',
        // xorIsValid='null', sumDate='null', positionCode='null'}.
        return "HotPosition{" +
                "id=" + id +
                ", count='" + count + '\'' +
                ", xorIsValid='" + xorIsValid + '\'' +
                ", sumDate='" + sumDate + '\'' +
                ", positionCode='" + positionCode + '\'' +
                '}';
    }
}

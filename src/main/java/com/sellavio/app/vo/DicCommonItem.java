/*
 * Holds one dictionary entry: a display name with int pcode, value and last. The fields use
 * MessagePack indexes 0 to 3, and a read-only getter exposes each one.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class DicCommonItem {
    /**
     * pcode, value and last are ints, so any of them missing from the JSON reads as 0.
     */
    @SerializedName("pcode")
    @Expose
    @Index(value = 0)
    public int pcode;
    @SerializedName("name")
    @Expose
    @Index(value = 1)
    public String name;
    @SerializedName("value")
    @Expose
    @Index(value = 2)
    public int value;
    @SerializedName("last")
    @Expose
    @Index(value = 3)
    public int last;

    /**
     * The getters just return the public fields, so code can read an entry either way.
     */
    public int getPcode() {
        return pcode;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public int getLast() {
        return last;
    }
}

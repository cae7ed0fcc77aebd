/*
 * Wraps a DicCom under the key dict along with ret_code. Because the indexes put dicCom at 0 and
 * retCode at 1, the MessagePack array holds them in the reverse of declaration order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class DicComInfo {
    @SerializedName("ret_code")
    @Expose
    @Index(1)
    public int retCode;

    @SerializedName("dict")
    @Expose
    @Index(0)
    public DicCom dicCom;
}

/*
 * Wraps a flat list of DicCommonItem under the key dict along with ret_code. The list is at
 * MessagePack index 0 and retCode at 1, the reverse of declaration order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class DicInfo {

    @SerializedName("ret_code")
    @Expose
    @Index(value = 1)
    public int retCode;

    @SerializedName("dict")
    @Expose
    @Index(value = 0)
    public List<DicCommonItem> itemList;

}

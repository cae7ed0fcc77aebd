/*
 * Holds an image prefix and a version string as two String fields, mapped by Gson to img_prefix
 * and ver and packed by MessagePack as a two-element array.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class ImageConfig {
    @Expose
    @SerializedName(value = "img_prefix")
    @Index(0)
    public String img_prefix;// 图片前缀

    @Expose
    @SerializedName(value = "ver")
    @Index(1)
    public String ver;// 版本号
}

/*
 * Holds one message entry: sender, id, creation time, content, an int voted value and two display
 * labels. Gson maps it from JSON by @SerializedName, and MessagePack packs it in @Index order 0 to
 * 6.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class OauthMsgInfo {
    @Expose
    @SerializedName(value = "sender")
    @Index(0)
    public String sender;// 发送者

    @Expose
    @SerializedName(value = "id")
    @Index(1)
    public String id;

    /**
     * The JSON key is created but the field is named time, so code looking for the creation value
     * must read this field.
     */
    @Expose
    @SerializedName(value = "created")
    @Index(2)
    public String time;// 时间

    @Expose
    @SerializedName(value = "content")
    @Index(3)
    public String content;// 内容

    /**
     * voted is the only int here, so a missing key leaves it at 0, which cannot be told apart from
     * a sent 0.
     */
    @Expose
    @SerializedName(value = "voted")
    @Index(4)
    public int voted;

    @Expose
    @SerializedName(value = "kind_cn")
    @Index(5)
    public String kind_cn;// 类型

    @Expose
    @SerializedName(value = "agree_cn")
    @Index(6)
    public String agree_cn;// 是否同意或完成
}

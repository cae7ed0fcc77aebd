/*
 * Holds one language entry of a resume as public fields, linked to its resume by resumeId. Gson
 * maps each field to and from JSON under the key in @SerializedName, and MessagePack packs it at
 * the position in @Index. Each language and skill level is kept twice: once as an int code and
 * once as a text label in the matching _cn field.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * 简历语言对象
 */
@Message
public class ResumeLang {
    @Expose
    @SerializedName(value = "id")
    @Index(0)
    public int id;

    @Expose
    @SerializedName(value = "rid")
    @Index(1)
    public int resumeId;

    /**
     * The JSON key is "name", but the value is an int code; its readable text arrives separately
     * under "name_cn".
     */
    @Expose
    @SerializedName(value = "name")
    @Index(2)
    public int langName; // "外语语种" : 外语语种 ID ,

    @Expose
    @SerializedName(value = "lang_id")
    @Index(3)
    public int langId; // "外语语种ID":外语语种ID ,

    /**
     * read, listen, say and write are int codes, and each has a text label in the _cn field with
     * the same base name.
     */
    @Expose
    @SerializedName(value = "read")
    @Index(4)
    public int read; // "阅读能力" : 阅读能力 ID ,

    @Expose
    @SerializedName(value = "listen")
    @Index(5)
    public int listen; // "听说能力" : 听说能力 ID ,

    @Expose
    @SerializedName(value = "say")
    @Index(6)
    public int say; // "口语能力" : 口语能力 ID ,

    @Expose
    @SerializedName(value = "write")
    @Index(7)
    public int write; // "书面能力" : 书面能力 ID ,

    @Expose
    @SerializedName(value = "created")
    @Index(8)
    public String createTime;

    @Expose
    @SerializedName(value = "modified")
    @Index(9)
    public String modifiedTime;

    /**
     * The labels take indices 10–14, after the timestamps, in the order name, write, read, say,
     * listen, which differs from the order of the codes.
     */
    @Expose
    @SerializedName(value = "name_cn")
    @Index(10)
    public String name_cn; // "外语语种"  ,

    @Expose
    @SerializedName(value = "write_cn")
    @Index(11)
    public String write_cn; // "书面能力"  ,

    @Expose
    @SerializedName(value = "read_cn")
    @Index(12)
    public String read_cn; // "阅读能力"  ,

    @Expose
    @SerializedName(value = "say_cn")
    @Index(13)
    public String say_cn; // "口语能力"  ,

    @Expose
    @SerializedName(value = "listen_cn")
    @Index(14)
    public String listen_cn; // "听说能力"

    @Override
    public String toString() {
        // Prints id through modifiedTime and leaves out the five _cn labels; langName is wrapped
        // in quotes, so a code of 3 prints as langName='3'.
        return "ResumeLang{" +
                "id=" + id +
                ", resumeId=" + resumeId +
                ", langName='" + langName + '\'' +
                ", langId=" + langId +
                ", read=" + read +
                ", listen=" + listen +
                ", say=" + say +
                ", write=" + write +
                ", createTime='" + createTime + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                '}';
    }
}

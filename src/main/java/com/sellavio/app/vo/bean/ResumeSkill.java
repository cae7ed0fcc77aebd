/*
 * Holds one skill entry with its resumeId link, a name, a skill text and free-text content. Gson
 * maps these fields to JSON keys, and MessagePack packs them at positions 0–6.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * 简历技能对象
 */
@Message
public class ResumeSkill {

    @Expose
    @SerializedName(value = "id")
    @Index(0)
    public int id; // "技能ID" : 技能ID  ,

    @Expose
    @SerializedName(value = "rid")
    @Index(1)
    public int resumeId;

    @Expose
    @SerializedName(value = "name")
    @Index(2)
    public String name;

    @Expose
    @SerializedName(value = "skill")
    @Index(3)
    public String skill; // "专业技能和经验": 专业技能和经验,

    @Expose
    @SerializedName(value = "created")
    @Index(4)
    public String createTime;

    @Expose
    @SerializedName(value = "modified")
    @Index(5)
    public String modifiedTime;

    @Expose
    @SerializedName(value = "content")
    @Index(6)
    public String content; // 技能描述

    @Override
    public String toString() {
        // Prints all seven fields, with id labelled "skillId " (space before the equals sign);
        // null strings appear as null.
        return "ResumeSkill{" +
                "skillId =" + id +
                ", resumeId=" + resumeId +
                ", name='" + name + '\'' +
                ", skill='" + skill + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}

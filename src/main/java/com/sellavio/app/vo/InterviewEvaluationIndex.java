/*
 * Pairs one interview score with its display name, both kept as text and packed by msgpack as a
 * two-element array.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * name is filled from the JSON key score_name, not name.
 */
@Message
public class InterviewEvaluationIndex {

    /**
     * 评分
     */
    @Expose
    @SerializedName("score")
    @Index(0)
    public String score;
    /**
     * 名称
     */
    @Expose
    @SerializedName("score_name")
    @Index(1)
    public String name;
}

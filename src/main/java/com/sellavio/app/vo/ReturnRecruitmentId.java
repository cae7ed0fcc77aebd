/*
 * Wraps the single long the server returns under ret_comment_id, readable from JSON through Gson
 * or from a one-element msgpack array.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class ReturnRecruitmentId {

    @SerializedName("ret_comment_id")
    @Expose
    @Index(0)
    public long commentId;

    @Override
    public String toString() {
        return "ReturnRecruitmentId{" +
                "commentId=" + commentId +
                '}';
    }
}

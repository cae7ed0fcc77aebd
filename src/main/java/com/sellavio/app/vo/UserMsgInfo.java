/*
 * Holds one user message: its id, account, the two int ids from sys_msg_top_id and
 * sys_msg_second_id, content, attachment text, send time and two flags. xor_read is an int while
 * xorIsValid is a String, so the two flags are tested differently. @Index 0 to 8 fixes the msgpack
 * order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class UserMsgInfo {
    @SerializedName("ID")
    @Expose
    @Index(0)
    public long id;

    @SerializedName("account_id")
    @Expose
    @Index(1)
    public String accountId;

    @SerializedName("sys_msg_top_id")
    @Expose
    @Index(2)
    public int msgTopId;

    @SerializedName("sys_msg_second_id")
    @Expose
    @Index(3)
    public int msgSecondId;

    @SerializedName("msg_content")
    @Expose
    @Index(4)
    public String msgContent;

    @SerializedName("attach_data")
    @Expose
    @Index(5)
    public String attachData;

    @SerializedName("send_time")
    @Expose
    @Index(6)
    public String sendTime;

    @SerializedName("xor_read")
    @Expose
    @Index(7)
    public int xor_read;

    @SerializedName("xor_is_valid")
    @Expose
    @Index(8)
    public String xorIsValid;

    /**
     * Prints fields in order, numbers unquoted and Strings quoted, so an empty instance shows id=0
     * and msgContent='null'.
     */
    @Override
    public String toString() {
        return "UserMsgInfo{" +
                "id=" + id +
                ", accountId='" + accountId + '\'' +
                ", msgTopId=" + msgTopId +
                ", msgSecondId=" + msgSecondId +
                ", msgContent='" + msgContent + '\'' +
                ", attachData='" + attachData + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", xor_read=" + xor_read +
                ", xorIsValid='" + xorIsValid + '\'' +
                '}';
    }
}

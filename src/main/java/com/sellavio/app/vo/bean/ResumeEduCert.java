/*
 * Holds one academic-qualification certificate of a resume. It has the same ten fields, JSON keys
 * and @Index slots as ResumeCert, so both decode from the same JSON shape, while ResumeInfo keeps
 * these in a separate list under educert. rid names the owning resume, and created and modified
 * stay unparsed Strings.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class ResumeEduCert {
    @Expose
    @SerializedName(value = "id")
    @Index(0)
    public int certId;//证书ID

    @Expose
    @SerializedName(value = "rid")
    @Index(1)
    public int resumeId;//所属简历ID

    @Expose
    @SerializedName(value = "name")
    @Index(2)
    public String certName;//证书名称

    /**
     * sdate and edate keep the sender's text, so decoding checks neither the format nor the order
     * of the two dates.
     */
    @Expose
    @SerializedName(value = "sdate")
    @Index(3)
    public String sdate;//开始时间

    @Expose
    @SerializedName(value = "edate")
    @Index(4)
    public String edate;//结束时间

    @Expose
    @SerializedName(value = "title")
    @Index(5)
    public String title;//证书标题

    @Expose
    @SerializedName(value = "picurl")
    @Index(6)
    public String picurl;//证书图片地址

    @Expose
    @SerializedName(value = "content")
    @Index(7)
    public String content;//证书内容

    @Expose
    @SerializedName(value = "created")
    @Index(8)
    public String createTime;// 创建时间

    @Expose
    @SerializedName(value = "modified")
    @Index(9)
    public String modifiedTime;// 修改时间

    @Override
    public String toString() {
        // Prints the int IDs bare and every String inside single quotes, in declaration order.
        return "ResumeCert{" +
                "certId=" + certId +
                ", resumeId=" + resumeId +
                ", certName='" + certName + '\'' +
                ", sdate='" + sdate + '\'' +
                ", edate='" + edate + '\'' +
                ", title='" + title + '\'' +
                ", picurl='" + picurl + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                '}';
    }
}

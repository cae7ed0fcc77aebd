/*
 * Bundles a whole resume: one ResumeBase and one ResumeIntention, plus lists of education,
 * training, certificate, academic-certificate, language, work and skill entries. Gson fills the
 * nested objects and lists through their own annotated classes, and MessagePack packs them as
 * nested arrays in @Index order 0 to 8. A key absent from the JSON leaves its field null rather
 * than an empty list, so callers must check for null before iterating.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class ResumeInfo {
    @Expose
    @SerializedName(value = "base")
    @Index(0)
    public ResumeBase base;//基本信息

    /**
     * The JSON key resume holds only the job-intention part, stored in wish; the whole resume is
     * this class.
     */
    @Expose
    @SerializedName(value = "resume")
    @Index(1)
    public ResumeIntention wish;//求职意向

    @Expose
    @SerializedName(value = "edu")
    @Index(2)
    public List<ResumeEdu> edus;//教育经历

    /**
     * Gson matches the key traning exactly as written, so it must stay identical to the key the
     * JSON uses.
     */
    @Expose
    @SerializedName(value = "traning")
    @Index(3)
    public List<ResumeTraining> traings;//培训经历

    @Expose
    @SerializedName(value = "cert")
    @Index(4)
    public List<ResumeCert> certs;//证书

    @Expose
    @SerializedName(value = "educert")
    @Index(5)
    public List<ResumeEduCert> eduCerts;//学历证书

    @Expose
    @SerializedName(value = "lang")
    @Index(6)
    public List<ResumeLang> langs;//语言能力

    @Expose
    @SerializedName(value = "work")
    @Index(7)
    public List<ResumeWork> works;//工作经历

    @Expose
    @SerializedName(value = "skill")
    @Index(8)
    public List<ResumeSkill> skills;//计算机技能
}

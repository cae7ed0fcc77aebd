/*
 * Describes one company an account has worked at. It joins company data (names, logo), the job
 * held (title, department, salary, contract and dates) and a comment with a score. Unlike most
 * records here, the Java names are camelCase and differ from the snake_case JSON keys, so
 * @SerializedName is the only link between them, and a field name cannot be found by searching the
 * raw JSON. Packing follows @Index 0 to 17: the record ID, for example, sits at slot 12.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class WorkedCompanyInfo {

    @Expose
    @SerializedName(value = "comment_id")
    @Index(0)
    public String commentId;

    /**
     * companyId and score are the primitive fields, so a missing key leaves them at 0, while every
     * String field stays null.
     */
    @Expose
    @SerializedName(value = "company_id")
    @Index(1)
    public long companyId;

    @Expose
    @SerializedName(value = "name_cn")
    @Index(2)
    public String nameCn;

    @Expose
    @SerializedName(value = "account_id")
    @Index(3)
    public String accountId;

    @Expose
    @SerializedName(value = "department_id")
    @Index(4)
    public String departmentId;

    @Expose
    @SerializedName(value = "xor_is_hired")
    @Index(5)
    public String xorIsHired;

    /**
     * The JSON key job_des fills jobDesriptioin. The key is fixed by the annotation, so renaming
     * the field only means updating the Java references to it.
     */
    @Expose
    @SerializedName(value = "job_des")
    @Index(6)
    public String jobDesriptioin;

    @Expose
    @SerializedName(value = "contract_end_time")
    @Index(7)
    public String contractEndTime;

    @Expose
    @SerializedName(value = "employer_degree")
    @Index(8)
    public String employerDegree;

    @Expose
    @SerializedName(value = "employer_code")
    @Index(9)
    public String employerCode;

    @Expose
    @SerializedName(value = "end_time")
    @Index(10)
    public String endTime;

    @Expose
    @SerializedName(value = "job_title")
    @Index(11)
    public String jobTitle;

    /**
     * Unlike the long companyId, this ID is a String, so it is compared with equals rather than
     * ==, and it keeps the exact text the sender used.
     */
    @Expose
    @SerializedName(value = "ID")
    @Index(12)
    public String ID;

    @Expose
    @SerializedName(value = "start_time")
    @Index(13)
    public String startTime;

    @Expose
    @SerializedName(value = "salary")
    @Index(14)
    public String salary;

    @Expose
    @SerializedName(value = "logo_url")
    @Index(15)
    public String logoUrl;

    @Expose
    @SerializedName(value = "score")
    @Index(16)
    public int score;

    /**
     * The JSON key comment_des fills the field comment; commentId comes separately from comment_id
     * at slot 0.
     */
    @Expose
    @SerializedName(value = "comment_des")
    @Index(17)
    public String comment;

    @Override
    public String toString() {
        // commentId, companyId, score and comment print without quotes and the rest inside single
        // quotes, so a null commentId shows as commentId=null but a null nameCn as nameCn='null'.
        return "WorkedCompanyInfo{" +
                "commentId=" + commentId +
                ", companyId=" + companyId +
                ", nameCn='" + nameCn + '\'' +
                ", accountId='" + accountId + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", xorIsHired='" + xorIsHired + '\'' +
                ", jobDesriptioin='" + jobDesriptioin + '\'' +
                ", contractEndTime='" + contractEndTime + '\'' +
                ", employerDegree='" + employerDegree + '\'' +
                ", employerCode='" + employerCode + '\'' +
                ", endTime='" + endTime + '\'' +
                ", jobTitle='" + jobTitle + '\'' +
                ", ID='" + ID + '\'' +
                ", startTime='" + startTime + '\'' +
                ", salary='" + salary + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", score=" + score +
                ", comment=" + comment +
                '}';
    }
}

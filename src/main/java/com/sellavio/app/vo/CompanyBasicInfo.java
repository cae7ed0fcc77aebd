/*
 * Holds a company's basic data plus a validity flag. Unlike most sibling classes, its JSON keys
 * are camelCase and equal to the field names. id is the only numeric field; every other value,
 * including accountId and employerId, stays a String. The MessagePack indexes 0 to 10 follow
 * declaration order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class CompanyBasicInfo {
    /**
     * This is a long, so a missing id gives 0, while a missing String field gives null.
     */
    @SerializedName("id")
    @Expose
    @Index(value = 0)
    public long id;

    @SerializedName("accountId")
    @Expose
    @Index(value = 1)
    public String accountId;

    @SerializedName("companyName")
    @Expose
    @Index(value = 2)
    public String companyName;

    @SerializedName("dicCompanyType")
    @Expose
    @Index(value = 3)
    public String dicCompanyType;

    @SerializedName("dicCompanyScale")
    @Expose
    @Index(value = 4)
    public String dicCompanyScale;

    @SerializedName("companyIndCat")
    @Expose
    @Index(value = 5)
    public String companyIndCat;

    @SerializedName("companyDes")
    @Expose
    @Index(value = 6)
    public String companyDes;

    /**
     * startTime and endTime are kept as raw strings, and no format is parsed or checked here.
     */
    @SerializedName("startTime")
    @Expose
    @Index(value = 7)
    public String startTime;

    @SerializedName("endTime")
    @Expose
    @Index(value = 8)
    public String endTime;

    @SerializedName("employerId")
    @Expose
    @Index(value = 9)
    public String employerId;

    @SerializedName("xorIsValid")
    @Expose
    @Index(value = 10)
    public String xorIsValid;

    /**
     * Prints all eleven fields. Only id is printed without quotes, because it is the one numeric
     * field.
     */
    @Override
    public String toString() {
        return "CompanyBasicInfo{" +
                "id=" + id +
                ", accountId='" + accountId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", dicCompanyType='" + dicCompanyType + '\'' +
                ", dicCompanyScale='" + dicCompanyScale + '\'' +
                ", companyIndCat='" + companyIndCat + '\'' +
                ", companyDes='" + companyDes + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", employerId='" + employerId + '\'' +
                ", xorIsValid='" + xorIsValid + '\'' +
                '}';
    }
}

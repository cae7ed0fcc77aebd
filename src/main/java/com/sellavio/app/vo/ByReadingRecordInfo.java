/*
 * Describes one paid view record linking an account to a company, with pay time and the company's
 * name, type and scale. The JSON keys are snake_case, and the Java fields are camelCase versions
 * of them. The MessagePack layout runs 0 to 7 in declaration order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * 查看权限
 */
@Message
public class ByReadingRecordInfo {
    @SerializedName("ID")
    @Expose
    @Index(value = 0)
    public long ID;

    /**
     * companyId and accountId are Strings here, while ID is a long, so comparing them with numeric
     * ids elsewhere needs a parse.
     */
    @SerializedName("company_id")
    @Expose
    @Index(value = 1)
    public String companyId;

    @SerializedName("account_id")
    @Expose
    @Index(value = 2)
    public String accountId;

    @SerializedName("pay_time")
    @Expose
    @Index(value = 3)
    public String payTime;

    @SerializedName("xor_is_valid")
    @Expose
    @Index(value = 4)
    public String xorIsValid;

    @SerializedName("company_name")
    @Expose
    @Index(value = 5)
    public String companyName;

    /**
     * dicCompanyType and dicCompanyScale are ints, so an absent key reads as 0 instead of null.
     */
    @SerializedName("dic_company_type")
    @Expose
    @Index(value = 6)
    public int dicCompanyType;

    @SerializedName("dic_company_scale")
    @Expose
    @Index(value = 7)
    public int dicCompanyScale;


    /**
     * All eight fields appear; the two int codes are printed in quotes, for example
     * dicCompanyType='3'.
     */
    @Override
    public String toString() {
        return "ByReadingRecordInfo{" +
                "ID=" + ID +
                ", companyId='" + companyId + '\'' +
                ", accountId='" + accountId + '\'' +
                ", payTime='" + payTime + '\'' +
                ", xorIsValid='" + xorIsValid + '\'' +
                ", companyName='" + companyName + '\'' +
                ", dicCompanyType='" + dicCompanyType + '\'' +
                ", dicCompanyScale='" + dicCompanyScale + '\'' +
                '}';
    }
}

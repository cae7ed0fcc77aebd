/*
 * Holds the full company profile as JSON keys or MessagePack positions 0 to 24. Short wire keys
 * map to descriptive field names. Several values are coded strings that match in-memory dictionary
 * entries: industry, type, welfare and region. status and good are ints. The map coordinates x and
 * y stay strings.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class CompanyProfile {
    /**
     * The JSON key id fills companyId, which is an int here rather than the long used by other
     * classes.
     */
    @SerializedName("id")
    @Expose
    @Index(value = 0)
	public int companyId;//公司的id

    @SerializedName("name")
    @Expose
    @Index(value = 1)
	public String companyName;//true string 公司名称

    /**
     * The key iid maps to industryID and pr maps to companyType; both hold a dictionary code as a
     * String.
     */
    @SerializedName("iid")
    @Expose
    @Index(value = 2)
	public String industryID;//true string 行业（单选）1110	与内存中一致

    @SerializedName("pr")
    @Expose
    @Index(value = 3)
	public String companyType;//true string 公司性质（单选）2110	与内存中一致

    /**
     * Because the codes come as one String, a caller splits on commas to get single codes.
     */
    @SerializedName("welfare")
    @Expose
    @Index(value = 4)
	public String welfare;// true string 公司福利 （多选 逗号分割）3001,3002

    /**
     * provinceID, cityID and areaID are Strings, so a missing level is the text "0" rather than
     * null or the number 0.
     */
    @SerializedName("provinceid")
    @Expose
    @Index(value = 5)
	public String provinceID;//true string 省份	110000 没有后面的市，区则传0 与内存中一致

    @SerializedName("cityid")
    @Expose
    @Index(value = 6)
	public String cityID;//true string 市 110100	没有后面的区则传0 与内存中一致

    @SerializedName("areaid")
    @Expose
    @Index(value = 7)
	public String areaID;//true string 区/县	110101 与内存中一致

    @SerializedName("register_date")
    @Expose
    @Index(value = 8)
    public String registerDate;//true string 注册时间 2014-12（单位 年月）

    @SerializedName("money")
    @Expose
    @Index(value = 9)
	public String money;//true string 注册资金（单位 万）

    @SerializedName("content")
    @Expose
    @Index(value = 10)
	public String content;//true string 公司简介

    @SerializedName("address")
    @Expose
    @Index(value = 11)
	public String address;//true string 详细地址

    @SerializedName("linkman")
    @Expose
    @Index(value = 12)
	public String linkman;//true string 联系人

    @SerializedName("linktel")
    @Expose
    @Index(value = 13)
	public String linktel;//true string 联系电话

    @SerializedName("linkmail")
    @Expose
    @Index(value = 14)
	public String linkmail;//true string 联系邮箱

    @SerializedName("website")
    @Expose
    @Index(value = 15)
	public String website;//true string 公司官网

    @SerializedName("logo")
    @Expose
    @Index(value = 16)
	public String logo;//true string 公司logo

    @SerializedName("scope")
    @Expose
    @Index(value = 17)
	public String scope;// true string 营业执照/营业范围

    /**
     * An int that defaults to 0 when the key is absent, and 0 is the same value the code list
     * gives for awaiting review.
     */
    @SerializedName("status")
    @Expose
    @Index(value = 18)
	public int status;// 0：待审核；1：通过；2：拒绝；-1：未完善 与内存中一致

    /**
     * An int percentage without the sign; for example, 88 is shown as 88%.
     */
    @SerializedName("good")
    @Expose
    @Index(value = 19)
	public int good;//公司好评度 如：88，88% 与内存中一致

    @SerializedName("industry_name")
    @Expose
    @Index(value = 20)
	public String industryName;//行业名称

    @SerializedName("area_name")
    @Expose
    @Index(value = 21)
	public String areaName;//区/县名称

    @SerializedName("linkmobile")
    @Expose
    @Index(value = 22)
	public String linkmobile;//公司联系人电话 可能为空

    /**
     * The keys x and y fill location_x and location_y as strings, so a caller must parse them
     * before using them as coordinates.
     */
    @SerializedName("x")
    @Expose
    @Index(value = 23)
    public String location_x;

    @SerializedName("y")
    @Expose
    @Index(value = 24)
    public String location_y;
	/**
	 * Prints all 25 fields. companyId, status and good are printed unquoted, and every String
	 * field is in single quotes.
	 */
	@Override
    public String toString() {
        return "CompanyProfile{" +
                "companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", industryID='" + industryID + '\'' +
                ", companyType='" + companyType + '\'' +
                ", welfare='" + welfare + '\'' +
                ", provinceID='" + provinceID + '\'' +
                ", cityID='" + cityID + '\'' +
                ", areaID='" + areaID + '\'' +
                ", registerDate='" + registerDate + '\'' +
                ", money='" + money + '\'' +
                ", content='" + content + '\'' +
                ", address='" + address + '\'' +
                ", linkman='" + linkman + '\'' +
                ", linktel='" + linktel + '\'' +
                ", linkmail='" + linkmail + '\'' +
                ", website='" + website + '\'' +
                ", logo='" + logo + '\'' +
                ", scope='" + scope + '\'' +
                ", status=" + status +
                ", good=" + good +
                ", industryName='" + industryName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", linkmobile='" + linkmobile + '\'' +
                ", location_x='" + location_x + '\'' +
                ", location_y='" + location_y + '\'' +
                '}';
    }
}

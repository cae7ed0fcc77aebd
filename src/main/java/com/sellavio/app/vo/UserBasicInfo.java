/*
 * Holds a user's profile as public fields that Gson maps by JSON key and msgpack packs by @Index 0
 * to 25. id, dicResident and dicLocation are longs. dicGender, dicAccountStatus, dicIdType and
 * dicMaritalStatus are ints. All of these numeric fields stay 0 when their key is absent. Every
 * other value, dates included, is a String. toString prints all 26 fields in declaration order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class UserBasicInfo {


    /**
     * The JSON key is the uppercase ID, while the Java field is the lowercase id.
     */
    @SerializedName("ID")
    @Expose
    @Index(0)
    public long id;

    @SerializedName("account")
    @Expose
    @Index(1)
    public String account;

    @SerializedName("mobile")
    @Expose
    @Index(2)
    public String mobile;

    @SerializedName("dic_gender")
    @Expose
    @Index(3)
    public int dicGender;

    @SerializedName("birthday")
    @Expose
    @Index(4)
    public String birthday;

    @SerializedName("name")
    @Expose
    @Index(5)
    public String name;

    @SerializedName("dic_resident")
    @Expose
    @Index(6)
    public long dicResident;

    /**
     * dicLocation is a long from dic_location, while location just below is free text. The two are
     * filled independently and nothing here keeps them consistent.
     */
    @SerializedName("dic_location")
    @Expose
    @Index(7)
    public long dicLocation;

    @SerializedName("location")
    @Expose
    @Index(8)
    public String location;

    @SerializedName("mail_addr")
    @Expose
    @Index(9)
    public String mailAddr;// email

    @SerializedName("pic_url")
    @Expose
    @Index(10)
    public String picUrl;

    @SerializedName("dic_on_board_time")
    @Expose
    @Index(11)
    public String dicOnBoardTime;

    /**
     * Unlike the snake_case keys around it, this key is camelCase, dicLookingForStatus. The JSON
     * must use exactly that spelling or the field stays null.
     */
    @SerializedName("dicLookingForStatus")
    @Expose
    @Index(12)
    public String dicLookingForStatus;

    @SerializedName("interests")
    @Expose
    @Index(13)
    public String interests;

    @SerializedName("about_me")
    @Expose
    @Index(14)
    public String aboutMe;

    @SerializedName("strength")
    @Expose
    @Index(15)
    public String strength;

    @SerializedName("id_number")
    @Expose
    @Index(16)
    public String idNumber;

    @SerializedName("id_url")
    @Expose
    @Index(17)
    public String idUrl;

    @SerializedName("work_exp")
    @Expose
    @Index(18)
    public String workExp;

    @SerializedName("reg_time")
    @Expose
    @Index(19)
    public String regTime;

    @SerializedName("update_time")
    @Expose
    @Index(20)
    public String updateTime;

    /**
     * These trailing ints default to 0 when the JSON omits them, so 0 also stands for a missing
     * value.
     */
    @SerializedName("dic_account_status")
    @Expose
    @Index(21)
    public int dicAccountStatus;

    @SerializedName("dic_id_type")
    @Expose
    @Index(22)
    public int dicIdType;

    @SerializedName("dic_marital_status")
    @Expose
    @Index(23)
    public int dicMaritalStatus;

    @SerializedName("password")
    @Expose
    @Index(24)
    public String password;

    @SerializedName("skill")
    @Expose
    @Index(25)
    public String skill;

    /**
     * Prints fields in declaration order, with ints and longs bare and Strings quoted. An empty
     * instance therefore starts id=0, account='null'.
     */
    @Override
    public String toString() {
        return "UserBasicInfo{" +
                "id=" + id +
                ", account='" + account + '\'' +
                ", mobile='" + mobile + '\'' +
                ", dicGender=" + dicGender +
                ", birthday='" + birthday + '\'' +
                ", name='" + name + '\'' +
                ", dicResident=" + dicResident +
                ", dicLocation=" + dicLocation +
                ", location='" + location + '\'' +
                ", mailAddr='" + mailAddr + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", dicOnBoardTime='" + dicOnBoardTime + '\'' +
                ", dicLookingForStatus='" + dicLookingForStatus + '\'' +
                ", interests='" + interests + '\'' +
                ", aboutMe='" + aboutMe + '\'' +
                ", strength='" + strength + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", idUrl='" + idUrl + '\'' +
                ", workExp='" + workExp + '\'' +
                ", regTime='" + regTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", dicAccountStatus=" + dicAccountStatus +
                ", dicIdType=" + dicIdType +
                ", dicMaritalStatus=" + dicMaritalStatus +
                ", password='" + password + '\'' +
                ", skill='" + skill + '\'' +
                '}';
    }
}

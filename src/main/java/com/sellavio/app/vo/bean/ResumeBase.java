/*
 * Holds the basic personal section of a resume: identity, contact details, body data,
 * self-description, pictures and place of residence. Several facts come twice, once as an int code
 * (gender, isMarry, livingCity, homeCity) and once as a display String (sex_cn, is_marry_cn,
 * living_city_cn, home_city_cn). The class never derives one form from the other, so each is
 * filled separately from its own key. Gson matches the snake_case keys through @SerializedName,
 * MessagePack packs the 33 fields by @Index 0 to 32, and ResumeInfo holds one of these as its base
 * part.
 */
package com.sellavio.app.vo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class ResumeBase {
    /**
     * resumeId and userId are ints, so Gson fails on a JSON number outside the int range instead
     * of truncating it, and a missing key leaves 0.
     */
    @Expose
    @SerializedName(value = "rid")
    @Index(0)
    public int resumeId;//简历ID

    @Expose
    @SerializedName(value = "uid")
    @Index(1)
    public int userId;//用户ID

    @Expose
    @SerializedName(value = "name")
    @Index(2)
    public String username;//用户姓名

    /**
     * gender holds the int code, and its text arrives separately as sex_cn at slot 29. Setting one
     * does not update the other.
     */
    @Expose
    @SerializedName(value = "sex")
    @Index(3)
    public int gender;//性别

    @Expose
    @SerializedName(value = "birthday")
    @Index(4)
    public String birthday;//生日

    @Expose
    @SerializedName(value = "height")
    @Index(5)
    public String height;//身高

    @Expose
    @SerializedName(value = "weight")
    @Index(6)
    public String weight;//体重

    @Expose
    @SerializedName(value = "nationality")
    @Index(7)
    public String nationality;//民族

    @Expose
    @SerializedName(value = "idcard")
    @Index(8)
    public String idcard;//身份证号码

    @Expose
    @SerializedName(value = "mobile")
    @Index(9)
    public String mobile;//手机号码

    @Expose
    @SerializedName(value = "telephone")
    @Index(10)
    public String telephone;//电话号码

    @Expose
    @SerializedName(value = "email")
    @Index(11)
    public String email;//电子邮箱

    @Expose
    @SerializedName(value = "homepage")
    @Index(12)
    public String homepage;//主页网址

    @Expose
    @SerializedName(value = "address")
    @Index(13)
    public String address;//现住址

    @Expose
    @SerializedName(value = "description")
    @Index(14)
    public String description;//特长说明

    @Expose
    @SerializedName(value = "eval_content")
    @Index(15)
    public String evalContent;//自我评介

    @Expose
    @SerializedName(value = "photo")
    @Index(16)
    public String photo;//照片

    @Expose
    @SerializedName(value = "interest")
    @Index(17)
    public String interest;//兴趣爱好

    @Expose
    @SerializedName(value = "icon")
    @Index(18)
    public String icon;//个人头像

    /**
     * isMarry is the code and is_marry_cn, at slot 30, its label; they are split the same way as
     * gender and sex_cn.
     */
    @Expose
    @SerializedName(value = "is_marry")
    @Index(19)
    public int isMarry;  //婚姻状态

    @Expose
    @SerializedName(value = "idcard_pic")
    @Index(20)
    public String idcardPic;  //身份证图片地址

    /**
     * livingCity and homeCity have labels at slots 31 and 32, but livingArea has no label field,
     * so the caller must map that code to text itself.
     */
    @Expose
    @SerializedName(value = "living_city")
    @Index(21)
    public int livingCity; //居住市

    @Expose
    @SerializedName(value = "living_area")
    @Index(22)
    public int livingArea; //居住区

    @Expose
    @SerializedName(value = "home_city")
    @Index(23)
    public int homeCity;  //户籍

    /**
     * workingYear is a String while the other codes here are ints, so any arithmetic on it needs
     * parsing first.
     */
    @Expose
    @SerializedName(value = "working_year")
    @Index(24)
    public String workingYear;//工作年限

    /**
     * createTime and modifiedTime arrive under the keys created and modified and stay unparsed
     * Strings.
     */
    @Expose
    @SerializedName(value = "created")
    @Index(25)
    public String createTime;// 创建时间

    @Expose
    @SerializedName(value = "modified")
    @Index(26)
    public String modifiedTime;// 修改时间

    @Expose
    @SerializedName(value = "special")
    @Index(27)
    public String special;//特长

    @Expose
    @SerializedName(value = "zipcode")
    @Index(28)
    public String zipcode;//邮编

    @Expose
    @SerializedName(value = "sex_cn")
    @Index(29)
    public String sex_cn;//性别中文

    @Expose
    @SerializedName(value = "is_marry_cn")
    @Index(30)
    public String is_marry_cn;//婚姻状态：中文

    @Expose
    @SerializedName(value = "living_city_cn")
    @Index(31)
    public String living_city_cn;//居住市：中文

    @Expose
    @SerializedName(value = "home_city_cn")
    @Index(32)
    public String home_city_cn;//户籍：中文

    @Override
    public String toString() {
        // Prints fields in declaration order. Ints such as resumeId, gender and livingCity print
        // bare and Strings print inside single quotes, so a null height shows as height='null'.
        return "TestResumeBase{" +
                "resumeId=" + resumeId +
                ", userId=" + userId +
                ", username='" + username + '\'' +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", nationality='" + nationality + '\'' +
                ", idcard='" + idcard + '\'' +
                ", mobile='" + mobile + '\'' +
                ", telephone='" + telephone + '\'' +
                ", email='" + email + '\'' +
                ", homepage='" + homepage + '\'' +
                ", address='" + address + '\'' +
                ", description='" + description + '\'' +
                ", evalContent='" + evalContent + '\'' +
                ", photo='" + photo + '\'' +
                ", interest='" + interest + '\'' +
                ", icon='" + icon + '\'' +
                ", isMarry=" + isMarry +
                ", idcardPic='" + idcardPic + '\'' +
                ", livingCity=" + livingCity +
                ", livingArea=" + livingArea +
                ", homeCity=" + homeCity +
                ", workingYear='" + workingYear + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                ", special='" + special + '\'' +
                ", zipcode='" + zipcode + '\'' +
                '}';
    }
}

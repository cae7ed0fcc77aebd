/*
 * Holds a resume's base record, mapping short JSON keys such as rid, uid and sex onto longer Java
 * field names. Because several keys differ from their field names, JSON handling must use the
 * @SerializedName keys, while Java code and toString use the field names. resumeId, userId,
 * gender, isMarry, livingCity, livingArea and homeCity are ints that Gson leaves at 0 when their
 * key is absent. The rest are Strings. @Index 0 to 28 fixes the order of the msgpack array.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class TestResumeBase {

    /**
     * The JSON key rid fills resumeId. When the key is absent the field stays 0, which cannot be
     * told apart from an id of zero.
     */
    @SerializedName("rid")
    @Expose
    @Index(0)
    public int resumeId;

    @SerializedName("uid")
    @Expose
    @Index(1)
    public int userId;

    @SerializedName("name")
    @Expose
    @Index(2)
    public String username;

    /**
     * gender is the int from key sex. This class attaches no meaning to its values.
     */
    @SerializedName("sex")
    @Expose
    @Index(3)
    public int gender;

    @SerializedName("birthday")
    @Expose
    @Index(4)
    public String birthday;

    /**
     * height and weight are Strings, so any units or formatting arrive exactly as the server sends
     * them.
     */
    @SerializedName("height")
    @Expose
    @Index(5)
    public String height;//身高

    @SerializedName("weight")
    @Expose
    @Index(6)
    public String weight;//体重

    @SerializedName("nationality")
    @Expose
    @Index(7)
    public String nationality;//民族

    @SerializedName("idcard")
    @Expose
    @Index(8)
    public String idcard;

    @SerializedName("mobile")
    @Expose
    @Index(9)
    public String mobile;

    @SerializedName("telephone")
    @Expose
    @Index(10)
    public String telephone;

    @SerializedName("email")
    @Expose
    @Index(11)
    public String email;

    @SerializedName("homepage")
    @Expose
    @Index(12)
    public String homepage;

    @SerializedName("address")
    @Expose
    @Index(13)
    public String address;

    @SerializedName("description")
    @Expose
    @Index(14)
    public String description;

    @SerializedName("eval_content")
    @Expose
    @Index(15)
    public String evalContent;

    @SerializedName("photo")
    @Expose
    @Index(16)
    public String photo;

    @SerializedName("interest")
    @Expose
    @Index(17)
    public String interest;

    @SerializedName("icon")//头像
    @Expose
    @Index(18)
    public String icon;

    @SerializedName("is_marry")
    @Expose
    @Index(19)
    public int isMarry;

    @SerializedName("idcard_pic")
    @Expose
    @Index(20)
    public String idcardPic;

    /**
     * These three location values are ints, unlike the Strings around them. Gson still reads a
     * quoted number such as "12", but non-numeric text makes the whole parse fail with a syntax
     * exception.
     */
    @SerializedName("living_city")
    @Expose
    @Index(21)
    public int livingCity;

    @SerializedName("living_area")
    @Expose
    @Index(22)
    public int livingArea;

    @SerializedName("home_city")
    @Expose
    @Index(23)
    public int homeCity;

    @SerializedName("working_year")
    @Expose
    @Index(24)
    public String workingYear;

    /**
     * createTime and modifiedTime keep the raw text of the created and modified keys, with no date
     * parsing.
     */
    @SerializedName("created")
    @Expose
    @Index(25)
    public String createTime;

    @SerializedName("modified")
    @Expose
    @Index(26)
    public String modifiedTime;

    @SerializedName("special")
    @Expose
    @Index(27)
    public String special;

    @SerializedName("zipcode")
    @Expose
    @Index(28)
    public String zipcode;

    /**
     * Dumps all 29 fields under their Java names. Ints appear bare and Strings quoted, so a
     * freshly built instance prints resumeId=0, username='null'.
     */
    @Override
    public String toString() {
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

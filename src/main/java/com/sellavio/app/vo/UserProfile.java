/*
 * Holds one user's account and personal profile as plain public fields, so that Gson can map it to
 * and from JSON and MessagePack can pack it as a positional array. Each field carries three
 * annotations: @SerializedName fixes its JSON key, @Expose lets it through a Gson instance built
 * to exclude unannotated fields, and @Index fixes its slot in the packed array. The class has no
 * constructor and no logic besides toString, so it applies no defaults and no validation of its
 * own.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class UserProfile {
    /**
     * ID is the only primitive field, so a JSON object without the ID key leaves it at 0, while
     * each String field is left null in the same case.
     */
    @Expose
    @SerializedName(value = "ID")
    @Index(0)
    public long ID;// 用户ID

    @Expose
    @SerializedName(value = "account")
    @Index(1)
    public String account;// 帐号

    @Expose
    @SerializedName(value = "password")
    @Index(2)
    public String password;

    @Expose
    @SerializedName(value = "mobile")
    @Index(3)
    public String mobile;// 手机

    @Expose
    @SerializedName(value = "dic_gender")
    @Index(4)
    public String dic_gender;// 性别

    @Expose
    @SerializedName(value = "birthday")
    @Index(5)
    public String birthday;// 生日

    @Expose
    @SerializedName(value = "name")
    @Index(6)
    public String name;// 名字

    @Expose
    @SerializedName(value = "dic_resident")
    @Index(7)
    public String dic_resident;// 国籍

    @Expose
    @SerializedName(value = "dic_location")
    @Index(8)
    public String dic_location;// 所在地未截至到区

    @Expose
    @SerializedName(value = "location")
    @Index(9)
    public String location;// 所在地 截至到 区

    @Expose
    @SerializedName(value = "mail_addr")
    @Index(10)
    public String mail_addr;// 邮箱地址

    @Expose
    @SerializedName(value = "pic_url")
    @Index(11)
    public String pic_url;// 头像

    @Expose
    @SerializedName(value = "dic_on_board_time")
    @Index(12)
    public String dic_on_board_time;// 到岗时间

    @Expose
    @SerializedName(value = "dic_looking_for_status")
    @Index(13)
    public String dic_looking_for_status;// 就业状态

    @Expose
    @SerializedName(value = "interests")
    @Index(14)
    public String interests;// 兴趣 多个用逗号隔开

    @Expose
    @SerializedName(value = "about_me")
    @Index(15)
    public String about_me;// 自我评价

    @Expose
    @SerializedName(value = "strength")
    @Index(16)
    public String strength;

    @Expose
    @SerializedName(value = "id_number")
    @Index(17)
    public String id_number;// 证书编码

    @Expose
    @SerializedName(value = "id_url")
    @Index(18)
    public String id_url;// 证书图片

    @Expose
    @SerializedName(value = "work_exp")
    @Index(19)
    public String work_exp;// 工作经验

    /**
     * Times such as reg_time and update_time stay raw Strings, so decoding does no parsing or
     * time-zone handling and keeps whatever format the sender wrote.
     */
    @Expose
    @SerializedName(value = "reg_time")
    @Index(20)
    public String reg_time;// 注册时间

    @Expose
    @SerializedName(value = "update_time")
    @Index(21)
    public String update_time;// 更新时间

    @Expose
    @SerializedName(value = "dic_account_status")
    @Index(22)
    public String dic_account_status;// 账号状态

    /**
     * Gson takes the JSON key from the annotation, not the field name, so the key is
     * dic_marital_status while Java code must refer to the field as dic_martial_status. Renaming
     * the field leaves both the JSON key and packed slot 23 unchanged.
     */
    @Expose
    @SerializedName(value = "dic_marital_status")
    @Index(23)
    public String dic_martial_status;// 婚姻状态

    @Expose
    @SerializedName(value = "dic_id_type")
    @Index(24)
    public String dic_id_type;// 证书类型

    @Expose
    @SerializedName(value = "xor_real_name_registration")
    @Index(25)
    public String xor_real_name_registration;// 是否 实名注册

    @Expose
    @SerializedName(value = "pwd_strength")
    @Index(26)
    public String pwd_strength;

    @Override
    public String toString() {
        // Builds a one-line debug string with all 27 fields in declaration order. The long ID
        // prints bare and each String prints inside single quotes, so a null account shows as
        // account='null', which reads the same as the four-letter text "null".
        return "UserProfile{" +
                "ID=" + ID +
                ", account='" + account + '\'' +
                ", password='" + password + '\'' +
                ", mobile='" + mobile + '\'' +
                ", dic_gender='" + dic_gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", name='" + name + '\'' +
                ", dic_resident='" + dic_resident + '\'' +
                ", dic_location='" + dic_location + '\'' +
                ", location='" + location + '\'' +
                ", mail_addr='" + mail_addr + '\'' +
                ", pic_url='" + pic_url + '\'' +
                ", dic_on_board_time='" + dic_on_board_time + '\'' +
                ", dic_looking_for_status='" + dic_looking_for_status + '\'' +
                ", interests='" + interests + '\'' +
                ", about_me='" + about_me + '\'' +
                ", strength='" + strength + '\'' +
                ", id_number='" + id_number + '\'' +
                ", id_url='" + id_url + '\'' +
                ", work_exp='" + work_exp + '\'' +
                ", reg_time='" + reg_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", dic_account_status='" + dic_account_status + '\'' +
                ", dic_martial_status='" + dic_martial_status + '\'' +
                ", dic_id_type='" + dic_id_type + '\'' +
                ", xor_real_name_registration='" + xor_real_name_registration + '\'' +
                ", pwd_strength='" + pwd_strength + '\'' +
                '}';
    }
}

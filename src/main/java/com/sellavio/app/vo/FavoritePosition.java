/*
 * Holds one job posting that an account has saved as a favourite, with the posting's title,
 * position and industry codes, company name and id, and two validity flags. Gson fills it from
 * JSON by the @SerializedName keys, and msgpack packs it as a positional array by the @Index
 * slots. The two formats match differently: JSON by key text and MessagePack by slot number. Both
 * numbering schemes have to stay in step with whatever produces the data.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class FavoritePosition {

    /**
     * Renders every field into one line for logs and debugging; it reads the public fields
     * directly and changes nothing.
     */
    @Override
    public String toString() {
        // Text fields are wrapped in single quotes and numbers are left bare. A record with id 3,
        // title Java and no company_id in its JSON prints ...id=3, ..., title='Java', ...,
        // companyId=0}, since an absent long stays 0 and an absent String prints as 'null'.
        return "FavoritePosition{" +
                "id=" + id +
                ", account_id=" + account_id +
                ", recruitmentId='" + recruitmentId + '\'' +
                ", favourite_time='" + favourite_time + '\'' +
                ", xorIsValid='" + xorIsValid + '\'' +
                ", dicReleaseStatus='" + dicReleaseStatus + '\'' +
                ", recruitIsValid='" + recruitIsValid + '\'' +
                ", dicIndustryCat='" + dicIndustryCat + '\'' +
                ", title='" + title + '\'' +
                ", dicPosition='" + dicPosition + '\'' +
                ", nameCn='" + nameCn + '\'' +
                ", companyId=" + companyId +
                '}';
    }

    /**
     * 主键
     */
    @Expose
    @SerializedName("ID")
    @Index(0)
    public long id;
    /**
     * 账户ID
     */

    @Expose
    @SerializedName("account_id")
    @Index(1)
    public long account_id;
    /**
     * 招聘信息ID
     */
    @Expose
    @SerializedName("recruitment_id")
    @Index(2)
    public String recruitmentId;
    /**
     * 收藏时间
     */
    @Expose
    @SerializedName("favourite_time")
    @Index(3)
    public String favourite_time;
    /**
     * 是否有效
     */
    @Expose
    @SerializedName("xor_is_valid")
    @Index(4)
    public String xorIsValid;

    /**
     * 招聘类型：1-社会， 2-校园
     */
    @Expose
    @SerializedName("dic_release_status")
    @Index(5)
    public String dicReleaseStatus;
    /**
     * 此岗位是否有效
     */
    @Expose
    @SerializedName("recruit_is_valid")
    @Index(6)
    public String recruitIsValid;
    /**
     * 行业分类
     */
    @Expose
    @SerializedName("dic_ind_cat")
    @Index(7)
    public String dicIndustryCat;
    /**
     * 标题
     */
    @Expose
    @SerializedName("title")
    @Index(8)
    public String title;
    /**
     * 岗位类型
     */
    @Expose
    @SerializedName("dic_position")
    @Index(9)
    public String dicPosition;
    /**
     * 公司名称
     */
    @Expose
    @SerializedName("name_cn")
    @Index(10)
    public String nameCn;

    /**
     * 公司ID
     */
    @Expose
    @SerializedName("company_id")
    @Index(11)
    public long companyId;
}

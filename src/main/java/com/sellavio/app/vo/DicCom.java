/*
 * Bundles the dictionaries used to decode coded fields, one list of DicCommonItem per category.
 * The categories are experience, quality, scope, needs, salary, type, report, education, marriage,
 * message, education type, age, find status, welfare, degree, language and sex. A list is read
 * only when its key is present, so any category missing from the JSON stays null. The MessagePack
 * indexes 0 to 16 follow declaration order.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class DicCom {
    /**
     * Each JSON key is the bare category name, and the Java field adds the suffix List. For
     * example, exp fills expList.
     */
    @SerializedName("exp")
    @Expose
    @Index(value = 0)
    public List<DicCommonItem> expList;

    @SerializedName("quality")
    @Expose
    @Index(value = 1)
    public List<DicCommonItem> qualityList;

    @SerializedName("scope")
    @Expose
    @Index(value = 2)
    public List<DicCommonItem> scopeList;

    @SerializedName("needs")
    @Expose
    @Index(value = 3)
    public List<DicCommonItem> needsList;

    @SerializedName("salary")
    @Expose
    @Index(value = 4)
    public List<DicCommonItem> salaryList;

    @SerializedName("type")
    @Expose
    @Index(value = 5)
    public List<DicCommonItem> typeList;


    @SerializedName("report")
    @Expose
    @Index(value = 6)
    public List<DicCommonItem> reportList;

    @SerializedName("edu")
    @Expose
    @Index(value = 7)
    public List<DicCommonItem> eduList;

    @SerializedName("marriage")
    @Expose
    @Index(value = 8)
    public List<DicCommonItem> marriageList;

    @SerializedName("message")
    @Expose
    @Index(value = 9)
    public List<DicCommonItem> messageList;

    @SerializedName("edutype")
    @Expose
    @Index(value = 10)
    public List<DicCommonItem> edutypeList;

    @SerializedName("age")
    @Expose
    @Index(value = 11)
    public List<DicCommonItem> ageList;

    @SerializedName("findstatus")
    @Expose
    @Index(value = 12)
    public List<DicCommonItem> findstatusList;

    /**
     * The entries here supply the codes that CompanyProfile.welfare stores in comma-separated
     * form.
     */
    @SerializedName("welfare")
    @Expose
    @Index(value = 13)
    public List<DicCommonItem> welfareList;

    @SerializedName("degree")
    @Expose
    @Index(value = 14)
    public List<DicCommonItem> degreeList;

    @SerializedName("lang")
    @Expose
    @Index(value = 15)
    public List<DicCommonItem> langList;

    /**
     * This is the last position, 16; a new category would take index 17 to keep the existing array
     * layout.
     */
    @SerializedName("sex")
    @Expose
    @Index(value = 16)
    public List<DicCommonItem> sexList;
}

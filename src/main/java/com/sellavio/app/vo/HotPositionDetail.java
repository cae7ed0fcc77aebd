/*
 * Describes a single job posting in detail. It covers company and department references, location,
 * position and work-type codes, a salary ceiling, six insurance or housing-fund flags, description
 * and requirements, benefit ids, dates, view and apply counters, contact details and the company
 * name. Every value except the primary key ID is kept as a String. Numeric codes, counters and
 * flags therefore arrive as text and must be parsed before any arithmetic or numeric comparison.
 * Per its field comment, benifits holds comma-separated dictionary ids, so "3,8" splits into ids 3
 * and 8. The type has no methods; Gson fills it from JSON and msgpack from a packed array.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class HotPositionDetail {
    /**
     * 主键
     */
    @Expose
    @SerializedName("ID")
    @Index(0)
    public long ID;
    /**
     * 对应公司表里 ID段
     */
    @Expose
    @SerializedName("company_id")
    @Index(1)
    public String companyId;

    /**
     * 工作地点
     */
    @Expose
    @SerializedName("dic_location")
    @Index(2)
    public String dicLocation;
    /**
     * 职位
     */
    @Expose
    @SerializedName("dic_position")
    @Index(3)
    public String dicPosition;
    /**
     * 工作性质
     */
    @Expose
    @SerializedName("dic_work_type")
    @Index(4)
    public String dicWorkType;
    /**
     * 计算薪资年限
     */
    @Expose
    @SerializedName("xor_cal_by_year")
    @Index(5)
    public String xorCalByYear;
    /**
     * 底薪上限
     */
    @Expose
    @SerializedName("base_salary_up")
    @Index(6)
    public String baseSalaryUp;
    /**
     * 是否有基本养老保险
     */
    @Expose
    @SerializedName("xor_has_endowment_insurance")
    @Index(7)
    public String xorHasEndowmentInsurance;
    /**
     * 是否有基本医疗保险
     */
    @Expose
    @SerializedName("xor_has_medical_insurance")
    @Index(8)
    public String xorHasMedicalInsurance;
    /**
     * 是否有失业保险
     */
    @Expose
    @SerializedName("xor_has_unemployment_insurance")
    @Index(9)
    public String xorHasUnemploymentInsurance;
    /**
     * 是否有生育保险
     */
    @Expose
    @SerializedName("xor_has_maternity_insurance")
    @Index(10)
    public String xorHasMaternityInsurance;
    /**
     * 是否有工伤保险
     */
    @Expose
    @SerializedName("xor_has_employment_injury_insurance")
    @Index(11)
    public String xorHasEmploymentInjuryInsurance;
    /**
     * 是否有住房公积金
     */
    @Expose
    @SerializedName("xor_has_housing_fund")
    @Index(12)
    public String xorHasHousingFund;
    /**
     * 岗位描述
     */
    @Expose
    @SerializedName("job_des")
    @Index(13)
    public String jobDes;
    /**
     * 岗位要求
     */
    @Expose
    @SerializedName("job_requirement")
    @Index(14)
    public String jobRequirement;
    /**
     * 额外福利，保存字典表中的ID,使用逗号分隔
     */
    @Expose
    @SerializedName("benifits")
    @Index(15)
    public String benifits;
    /**
     * 岗位结束日期
     */
    @Expose
    @SerializedName("valid_date")
    @Index(16)
    public String validDate;
    /**
     * 对应公司表DepartMent ID段
     */
    @Expose
    @SerializedName("company_department_id")
    @Index(17)
    public String companyDepartmentId;
    /**
     * 最后编辑时间
     */
    @Expose
    @SerializedName("last_modify_time")
    @Index(18)
    public String lastModifyTime;
    /**
     * 发布时间
     */
    @Expose
    @SerializedName("release_time")
    @Index(19)
    public String releaseTime;
    /**
     * 招聘信息浏览人次
     */
    @Expose
    @SerializedName("view_num")
    @Index(20)
    public String viewNum;
    /**
     * 投递简历人数
     */
    @Expose
    @SerializedName("apply_num")
    @Index(21)
    public String applyNum;
    /**
     * 招聘状态（1-社会招聘，2-校园招聘， 3-校园（无床局））
     */
    @Expose
    @SerializedName("dic_release_status")
    @Index(22)
    public String dicReleaseStatus;
    /**
     * 联系人邮箱，
     */
    @Expose
    @SerializedName("contact_mail")
    @Index(23)
    public String contactMail;
    /**
     * 联系人电话，
     */
    @Expose
    @SerializedName("contact_tel")
    @Index(24)
    public String contactTel;
    /**
     * 联系人
     */
    @Expose
    @SerializedName("contact")
    @Index(25)
    public String contact;

    /**
     * 招聘人数
     */
    @Expose
    @SerializedName("recruit_num")
    @Index(26)
    public String recruitNum;
    /**
     * 行业分类
     */
    @Expose
    @SerializedName("dic_ind_cat")
    @Index(27)
    public String dicIndCat;
    /**
     * 是否有效
     */
    @Expose
    @SerializedName("xor_is_valid")
    @Index(28)
    public String xorIsValid;
    /**
     * 公司名称
     */
    @Expose
    @SerializedName("name_cn")
    @Index(29)
    public String nameCn;

}

/*
 * Holds one recruitment record as flat public fields that Gson reads and writes as JSON and
 * msgpack packs as an ordered array. Each field carries three annotations: @SerializedName gives
 * its JSON key, @Expose keeps it when Gson is built to skip fields without that annotation, and
 * @Index fixes its slot in the packed array. Only companyId is numeric (a long). Every other value
 * is a String, including counts, salaries, dates and the xor flags, so callers parse the text
 * themselves. toString renders every field on one line for logging.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class RecruitmentData {
    @SerializedName("dic_release_status")
    @Expose
    @Index(0)
    public String dicReleaseStatus;

    /**
     * This is the only numeric field. Gson leaves it at 0 when the JSON has no company_id key,
     * while any absent String field stays null.
     */
    @SerializedName("company_id")//公司ID
    @Expose
    @Index(1)
    public long companyId;

    @SerializedName("contact_tel")//联系方式
    @Expose
    @Index(2)
    public String contactTel;

    /**
     * Like every other xor_ field, this is kept as a String rather than a boolean. Whatever token
     * the server sends is stored unchanged, and callers compare the text.
     */
    @SerializedName("xor_has_maternity_insurance")//是否有 生育保险
    @Expose
    @Index(3)
    public String xorHasMaternityInsurance;

    @SerializedName("dic_position")//职位id
    @Expose
    @Index(4)
    public String dicPosition;

    @SerializedName("xor_cal_by_year")
    @Expose
    @Index(5)
    public String xorCalByYear;

    @SerializedName("job_des")
    @Expose
    @Index(6)
    public String jobDes;

    @SerializedName("age_lmt")
    @Expose
    @Index(7)
    public String ageLimit;

    @SerializedName("contact")
    @Expose
    @Index(8)
    public String contact;

    @SerializedName("apply_id")
    @Expose
    @Index(9)
    public String applyId;

    @SerializedName("id")
    @Expose
    @Index(10)
    public String id;

    @SerializedName("xor_has_endowment_insurance")//是否有养老保险
    @Expose
    @Index(11)
    public String xorHasEndowmentInsurance;

    @SerializedName("title")
    @Expose
    @Index(12)
    public String title;

    @SerializedName("job_requirement")
    @Expose
    @Index(13)
    public String jobRequirement;

    @SerializedName("certificate_list")
    @Expose
    @Index(14)
    public String certificateList;

    @SerializedName("characteristic_des")
    @Expose
    @Index(15)
    public String characteristicDes;

    @SerializedName("dic_education")
    @Expose
    @Index(16)
    public String dicEducation;

    /**
     * age_upper is a separate key from age_lmt above. Both are plain strings, and nothing in this
     * class relates one to the other.
     */
    @SerializedName("age_upper")
    @Expose
    @Index(17)
    public String ageUpper;

    @SerializedName("company_department_id")
    @Expose
    @Index(18)
    public String companyDepartmentId;

    @SerializedName("last_modify_time")
    @Expose
    @Index(19)
    public String lastModifyTime;

    @SerializedName("major")
    @Expose
    @Index(20)
    public String major;

    @SerializedName("logo_url")
    @Expose
    @Index(21)
    public String logoUrl;

    @SerializedName("xor_has_manage_exp")
    @Expose
    @Index(22)
    public String xorHasManageExp;

    @SerializedName("name_cn")
    @Expose
    @Index(23)
    public String nameCn;

    @SerializedName("recruitment_count")
    @Expose
    @Index(24)
    public String recruitmentCount;

    @SerializedName("contact_mail")
    @Expose
    @Index(25)
    public String contactMail;

    @SerializedName("benifits")
    @Expose
    @Index(26)
    public String benifits;

    @SerializedName("department_name_cn")
    @Expose
    @Index(27)
    public String departmentNameCn;

    @SerializedName("xor_is_valid")
    @Expose
    @Index(28)
    public String xorIsValid;

    @SerializedName("view_num")
    @Expose
    @Index(29)
    public String viewNum;

    @SerializedName("xor_has_employment_injury_insurance")
    @Expose
    @Index(30)
    public String xorHasEmploymentInjuryInsurance;

    @SerializedName("xor_has_unemployment_insurance")//是否有失业保险
    @Expose
    @Index(31)
    public String xorHasUnemploymentInsurance;

    @SerializedName("xor_has_medical_insurance")
    @Expose
    @Index(32)
    public String xorHasMedicalInsurance;

    @SerializedName("dic_location")
    @Expose
    @Index(33)
    public String dicLocation;


    @SerializedName("apply_num")//申请人数
    @Expose
    @Index(34)
    public String applyNum;

    @SerializedName("dic_ind_cat")//所属行业
    @Expose
    @Index(35)
    public String dicIndCat;

    /**
     * The salary bounds are Strings. Comparing them as text puts "900" after "1000", so parse both
     * before comparing or range-checking.
     */
    @SerializedName("base_salary_up")//月薪 上限
    @Expose
    @Index(36)
    public String baseSalaryUp;

    @SerializedName("dic_work_type")//工作性质
    @Expose
    @Index(37)
    public String dicWorkType;

    @SerializedName("dic_college_type_requirement")//学校要求
    @Expose
    @Index(38)
    public String dicCollegeTypeRequirement;

    @SerializedName("xor_has_housing_fund")//是否有住房资金
    @Expose
    @Index(39)
    public String xorHasHousingFund;

    /**
     * This is the lower bound that pairs with baseSalaryUp at index 36. Java code must use the
     * lowercase-l spelling baseSalarylow.
     */
    @SerializedName("base_salary_low")//月薪 下限
    @Expose
    @Index(40)
    public String baseSalarylow;

    @SerializedName("recruit_num")//招聘人数
    @Expose
    @Index(41)
    public String recruitNum;

    /**
     * validDate, like releaseTime and lastModifyTime, holds the raw text from JSON. No date
     * parsing or validation happens in this class.
     */
    @SerializedName("valid_date")//截至时间
    @Expose
    @Index(42)
    public String validDate;

    @SerializedName("work_exp")//工作经验需求
    @Expose
    @Index(43)
    public String workExp;

    @SerializedName("release_time")//职位 发布时间
    @Expose
    @Index(44)
    public String releaseTime;

    /**
     * Builds a one-line dump of all 45 fields in declaration order, wrapping each value in single
     * quotes, companyId included. A null String prints as 'null', for example contactTel='null',
     * so a missing value and the literal text null look the same.
     */
    @Override
    public String toString() {
        return "RecruitmentData{" +
                "dicReleaseStatus='" + dicReleaseStatus + '\'' +
                ", company_id='" + companyId + '\'' +
                ", contactTel='" + contactTel + '\'' +
                ", xorHasMaternityInsurance='" + xorHasMaternityInsurance + '\'' +
                ", dicPosition='" + dicPosition + '\'' +
                ", xorCalByYear='" + xorCalByYear + '\'' +
                ", jobDes='" + jobDes + '\'' +
                ", ageLimit='" + ageLimit + '\'' +
                ", contact='" + contact + '\'' +
                ", applyId='" + applyId + '\'' +
                ", id='" + id + '\'' +
                ", xorHasEndowmentInsurance='" + xorHasEndowmentInsurance + '\'' +
                ", title='" + title + '\'' +
                ", jobRequirement='" + jobRequirement + '\'' +
                ", certificateList='" + certificateList + '\'' +
                ", characteristicDes='" + characteristicDes + '\'' +
                ", dicEducation='" + dicEducation + '\'' +
                ", ageUpper='" + ageUpper + '\'' +
                ", companyDepartmentId='" + companyDepartmentId + '\'' +
                ", lastModifyTime='" + lastModifyTime + '\'' +
                ", major='" + major + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", xorHasManageExp='" + xorHasManageExp + '\'' +
                ", nameCn='" + nameCn + '\'' +
                ", recruitmentCount='" + recruitmentCount + '\'' +
                ", contactMail='" + contactMail + '\'' +
                ", benifits='" + benifits + '\'' +
                ", departmentNameCn='" + departmentNameCn + '\'' +
                ", xorIsValid='" + xorIsValid + '\'' +
                ", viewNum='" + viewNum + '\'' +
                ", xorHasEmploymentInjuryInsurance='" + xorHasEmploymentInjuryInsurance + '\'' +
                ", xorHasUnemploymentInsurance='" + xorHasUnemploymentInsurance + '\'' +
                ", xorHasMedicalInsurance='" + xorHasMedicalInsurance + '\'' +
                ", dicLocation='" + dicLocation + '\'' +
                ", applyNum='" + applyNum + '\'' +
                ", dicIndCat='" + dicIndCat + '\'' +
                ", baseSalaryUp='" + baseSalaryUp + '\'' +
                ", dicWorkType='" + dicWorkType + '\'' +
                ", dicCollegeTypeRequirement='" + dicCollegeTypeRequirement + '\'' +
                ", xorHasHousingFund='" + xorHasHousingFund + '\'' +
                ", baseSalarylow='" + baseSalarylow + '\'' +
                ", recruitNum='" + recruitNum + '\'' +
                ", validDate='" + validDate + '\'' +
                ", workExp='" + workExp + '\'' +
                ", releaseTime='" + releaseTime + '\'' +
                '}';
    }
}

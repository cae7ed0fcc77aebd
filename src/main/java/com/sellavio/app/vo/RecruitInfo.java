/*
 * Carries one recruitment posting whose JSON keys often differ from the Java field names. It holds
 * company and job names, a logo, an area, publish, edate and creation times, contact person, phone
 * and mail, welfare, requirements, work content, and a set of requirement fields such as cert,
 * major, age, education, lang and exp. id and companyId are ints and every other field is text.
 * Gson fills the fields by @SerializedName, msgpack by @Index slots 0 to 27, and toString joins
 * all 28 into one line.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * Several fields read from a differently named key, and these are the easiest to mislabel.
 * positionCategory comes from postition_name as spelled, jobName from name, companyLogo from
 * company_icon, and createTime from created. requirement comes from require_content, isFull from
 * eduscope, quantity from needs, salary from payd and department from department_id. Renaming a
 * Java field affects neither format, but the key strings must match the incoming JSON exactly.
 */
@Message
public class RecruitInfo {

  /**
   * Reads the public fields directly to build a debugging line; it changes no state.
   */
  @Override
  public String toString() {
    // All text fields are quoted and the two ints are bare. With only id 12 and name Clerk set,
    // the output starts RecruitInfo{id=12, companyId=0, positionCategory='null', jobName='Clerk',
    // .... Because id and companyId are int, a JSON id above 2147483647 cannot be read into them.
    return "RecruitInfo{"
        + "id=" + id
        + ", companyId=" + companyId
        + ", positionCategory='" + positionCategory + '\''
        + ", jobName='" + jobName + '\''
        + ", companyLogo='" + companyLogo + '\''
        + ", companyName='" + companyName + '\''
        + ", areaName='" + areaName + '\''
        + ", publishTime='" + publishTime + '\''
        + ", edate='" + edate + '\''
        + ", createTime='" + createTime + '\''
        + ", linkMan='" + linkMan + '\''
        + ", linkTel='" + linkTel + '\''
        + ", linkMail='" + linkMail + '\''
        + ", welfare='" + welfare + '\''
        + ", requirement='" + requirement + '\''
        + ", workContent='" + workContent + '\''
        + ", isManage='" + isManage + '\''
        + ", cert='" + cert + '\''
        + ", major='" + major + '\''
        + ", isFull='" + isFull + '\''
        + ", quantity='" + quantity + '\''
        + ", age='" + age + '\''
        + ", salary='" + salary + '\''
        + ", education='" + education + '\''
        + ", lang='" + lang + '\''
        + ", exp='" + exp + '\''
        + ", department='" + department + '\''
        + ", type='" + type + '\''
        + '}';
  }

  /**
   * id
   */
  @Expose
  @SerializedName("id")
  @Index(0)
  public int id;

  /**
   * companyId
   */
  @Expose
  @SerializedName("company_id")
  @Index(1)
  public int companyId;

  /**
   * positionCategory
   */
  @Expose
  @SerializedName("postition_name")
  @Index(2)
  public String positionCategory;

  /**
   * jobName
   */
  @Expose
  @SerializedName("name")
  @Index(3)
  public String jobName;

  /**
   * companyLogo
   */
  @Expose
  @SerializedName("company_icon")
  @Index(4)
  public String companyLogo;

  /**
   * companyName
   */
  @Expose
  @SerializedName("company_name")
  @Index(5)
  public String companyName;

  /**
   * areaName
   */
  @Expose
  @SerializedName("area_name")
  @Index(6)
  public String areaName;

  /**
   * publishTime
   */
  @Expose
  @SerializedName("publish_time")
  @Index(7)
  public String publishTime;

  /**
   * edate
   */
  @Expose
  @SerializedName("edate")
  @Index(8)
  public String edate;

  /**
   * createTime
   */
  @Expose
  @SerializedName("created")
  @Index(9)
  public String createTime;

  /**
   * linkMan
   */
  @Expose
  @SerializedName("link_man")
  @Index(10)
  public String linkMan;

  /**
   * linkTel
   */
  @Expose
  @SerializedName("link_tel")
  @Index(11)
  public String linkTel;

  /**
   * linkMail
   */
  @Expose
  @SerializedName("link_mail")
  @Index(12)
  public String linkMail;

  /**
   * welfare
   */
  @Expose
  @SerializedName("welfare")
  @Index(13)
  public String welfare;

  /**
   * requirement
   */
  @Expose
  @SerializedName("require_content")
  @Index(14)
  public String requirement;

  /**
   * workContent
   */
  @Expose
  @SerializedName("work_content")
  @Index(15)
  public String workContent;

  /**
   * isManage
   */
  @Expose
  @SerializedName("is_manage")
  @Index(16)
  public String isManage;

  /**
   * cert
   */
  @Expose
  @SerializedName("cert")
  @Index(17)
  public String cert;

  /**
   * major
   */
  @Expose
  @SerializedName("major")
  @Index(18)
  public String major;

  /**
   * isFull
   */
  @Expose
  @SerializedName("eduscope")
  @Index(19)
  public String isFull;

  /**
   * quantity
   */
  @Expose
  @SerializedName("needs")
  @Index(20)
  public String quantity;

  /**
   * age
   */
  @Expose
  @SerializedName("age")
  @Index(21)
  public String age;

  /**
   * salary
   */
  @Expose
  @SerializedName("payd")
  @Index(22)
  public String salary;

  /**
   * education
   */
  @Expose
  @SerializedName("education")
  @Index(23)
  public String education;

  /**
   * lang
   */
  @Expose
  @SerializedName("lang")
  @Index(24)
  public String lang;

  /**
   * exp
   */
  @Expose
  @SerializedName("exp")
  @Index(25)
  public String exp;

  /**
   * department
   */
  @Expose
  @SerializedName("department_id")
  @Index(26)
  public String department;

  /**
   * type
   */
  @Expose
  @SerializedName("type")
  @Index(27)
  public String type;

}

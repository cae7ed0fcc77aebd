/*
 * Holds a reply whose item object decodes into a single RecruitInfo, stored in job beside the
 * return code and error message.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.vo.RecruitInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRecruitmentInfoResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;

    @Expose
    @SerializedName("error_message")
    public String errorMessage;

    @Expose
    @SerializedName("item")
    public RecruitInfo job;
}

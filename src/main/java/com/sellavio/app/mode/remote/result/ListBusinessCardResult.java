/*
 * Holds a reply whose item array decodes directly into a list of ResumeWork, with no wrapping
 * object, beside ret_code and error_message.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.vo.bean.ResumeWork;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBusinessCardResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;

    @Expose
    @SerializedName("error_message")
    public String errorMessage;

    @Expose
    @SerializedName("item")
    public List<ResumeWork> companyList;
}

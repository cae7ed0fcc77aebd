/*
 * Gson model of a resume detail reply: the status code, the elapsed time, the resume itself as a
 * ResumeInfo under "item", and an error message, each read from the JSON key named in its
 * annotation.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.result.IResult;
import com.sellavio.app.vo.bean.ResumeInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 获取简历详情
 */
public class GetResumeResult implements IResult {

    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("use_time")
    public String useTime;
    @Expose
    @SerializedName("item")
    public ResumeInfo item;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
}

/*
 * Carries only a return code and an error message, for replies that send no item payload.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 说明 : string类型结果只返回错误信息
 */
public class BaseResult implements IResult {

    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;

}

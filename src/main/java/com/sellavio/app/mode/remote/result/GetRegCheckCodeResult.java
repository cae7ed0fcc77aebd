/*
 * Holds a verification code reply: ret_code, the code string itself and an error message, with no
 * item wrapper.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 描述 : 获取注册验证码
 */
public class GetRegCheckCodeResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("error_message")
    public String errorMessage;
}

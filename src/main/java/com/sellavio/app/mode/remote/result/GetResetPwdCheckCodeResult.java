/*
 * Reads ret_code, code and error_message, but unlike every other Result class here it does not
 * implement IResult.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 描述 : 通过手机修改密码
 */
public class GetResetPwdCheckCodeResult {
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

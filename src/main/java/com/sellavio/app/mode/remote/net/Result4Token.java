/*
 * Gson model of a token reply: a status code, an error message, and an item object whose only
 * field is the token string read from "token".
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.result.IResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result4Token implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public TokenItem item;

    public class TokenItem implements IResult{
        @Expose
        @SerializedName("token")
        public String token;
    }
}

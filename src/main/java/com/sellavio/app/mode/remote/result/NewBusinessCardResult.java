/*
 * Gson fills these fields from the reply; an absent "result" leaves it false and errorMessage
 * null, so such a reply reads as a failure with no message.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of NewBusinessCardRequest: a success flag instead of ret_code.
 */
public class NewBusinessCardResult implements IResult {
    @Expose
    @SerializedName("result")
    public boolean result;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
}

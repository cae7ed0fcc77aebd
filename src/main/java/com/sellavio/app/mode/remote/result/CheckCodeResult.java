/*
 * Reads only ret_code; any other keys in the reply are dropped.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckCodeResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
}

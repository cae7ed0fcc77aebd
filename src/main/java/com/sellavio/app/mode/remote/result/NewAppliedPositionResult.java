/*
 * Holds only the status code from the reply to a position application; no error text is read.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//申请新职位
public class NewAppliedPositionResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
}

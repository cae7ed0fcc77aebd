/*
 * Gson model of a minimal resume reply that holds only the status code and the elapsed time;
 * toString prints both fields.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.mode.remote.result.IResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result4Resume implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("use_time")
    public String useTime;


    @Override
    public String toString() {
        return "GetResumeResult{" +
                "retCode=" + retCode +
                ", useTime='" + useTime + '\'' +
                '}';
    }
}

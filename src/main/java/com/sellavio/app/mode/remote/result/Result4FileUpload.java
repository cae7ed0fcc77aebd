/*
 * Holds the decoded upload reply: an error text, a status code, and the returned file URL under
 * the url key.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result4FileUpload implements IResult {
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("url")
    public String picUrl;

    /**
     * Prints retCode and picUrl only; errorMessage is left out of the text.
     */
    @Override
    public String toString() {
        return "Result4FileUpload{" +
                "retCode=" + retCode +
                ", picUrl='" + picUrl + '\'' +
                '}';
    }
}

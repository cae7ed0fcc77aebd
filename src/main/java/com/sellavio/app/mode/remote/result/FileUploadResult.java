/*
 * Gson fills these public fields from the reply's keys; a reply without "result" leaves it false,
 * so it reads as a failure, with url null.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of FileUploadRequest: a success flag instead of ret_code, and the url of the stored file.
 */
public class FileUploadResult implements IResult {
    @Expose
    @SerializedName("result")
    public boolean result;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
}

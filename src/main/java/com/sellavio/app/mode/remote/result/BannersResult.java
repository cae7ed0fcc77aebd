/*
 * Holds a reply whose item is a plain list of strings, kept in urls beside the return code and
 * error message.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannersResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;

    @Expose
    @SerializedName("error_message")
    public String errorMessage;

    @Expose
    @SerializedName("item")
    public List<String> urls;

    /**
     * Prints the list through List.toString, so an absent item shows as urls=null.
     */
    @Override
    public String toString() {
        return "BannersResult{" +
                "retCode=" + retCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", urls=" + urls +
                '}';
    }
}

/*
 * Holds a decoded about-us reply: the return code, the error message and an item object.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 描述 : 关于我们
 */
public class AboutUsResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;

    @Expose
    @SerializedName("item")
    public AboutUs aboutUs;

    public class AboutUs {
        /**
         * The JSON key message is read into content, so the text is found at aboutUs.content.
         */
        @Expose
        @SerializedName("message")
        public String content;
    }
}

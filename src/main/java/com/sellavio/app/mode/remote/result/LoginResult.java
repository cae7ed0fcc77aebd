/*
 * Holds the decoded JSON login reply: an error text, a status code, and an item object mapped to
 * User with a numeric uid and resume id.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResult implements IResult {
    public class User implements IResult {
        @Expose
        @SerializedName("uid")
        public int uid;
        @Expose
        @SerializedName("resume_id")
        public int resumeId;
    }

    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    /**
     * This field is spelled retcode with a lower-case c, so callers must read it by that name.
     */
    @Expose
    @SerializedName("ret_code")
    public int retcode;
    @Expose
    @SerializedName("item")
    public User user;
}

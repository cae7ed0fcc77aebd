/*
 * Holds a reply whose item object decodes into one CompanyProfile. Its return code field is named
 * retcode, in lower case, unlike retCode in the other classes.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.vo.CompanyProfile;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPopCompanyResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retcode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public CompanyProfile companyProfile;
}

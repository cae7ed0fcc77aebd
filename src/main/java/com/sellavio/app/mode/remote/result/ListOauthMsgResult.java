/*
 * Holds the decoded JSON reply with a status code, an error text, and an item array of
 * OauthMsgInfo entries, a bean type from another package.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.vo.bean.OauthMsgInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//企业HR面评结果返回
public class ListOauthMsgResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public List<OauthMsgInfo> oauthMsgInfoList;

}

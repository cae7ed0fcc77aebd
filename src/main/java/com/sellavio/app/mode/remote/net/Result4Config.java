/*
 * Gson model of the image configuration reply; RemoteImageController saves it only when retCode is
 * 0, with the ImageConfig held under "item".
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.vo.bean.ImageConfig;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * com.sellavio.app.mode.remote.net
 * 图片域名解析返回
 */
public class Result4Config {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public ImageConfig item;
}

/*
 * Holds a dictionary reply whose item array decodes into DicCommonItem entries, beside the return
 * code and error message.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.vo.DicCommonItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 行业|职位|地区字典数据
 */
public class BoleAreaResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;

    @Expose
    @SerializedName("error_message")
    public String errorMessage;

    @Expose
    @SerializedName("item")
    public List<DicCommonItem> dicList;
}

/*
 * Holds a reply whose item array decodes into CommentItem id and name pairs, beside the return
 * code and error message.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 企业点评数据
 */
public class GetDict4CommentCompanyResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public
    String errorMessage;
    @Expose
    @SerializedName("item")
    public List<CommentItem> itemList;

    /**
     * The id is an int, so an entry without an id key reads as 0.
     */
    public class CommentItem {
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("name")
        public String name;
    }
}

/*
 * Holds a reply whose item object wraps a list array decoded into CommentInfo entries, so the
 * comments sit at itemList.commentList.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.vo.CommentInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 查看评论列表
 */
public class ListCompanyCommentsResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    @Expose
    @SerializedName("item")
    public CommentInfoList itemList;

    /**
     * If the reply omits item or list, the matching level is left null.
     */
    public class CommentInfoList {
        @Expose
        @SerializedName("list")
        public List<CommentInfo> commentList;
    }
}

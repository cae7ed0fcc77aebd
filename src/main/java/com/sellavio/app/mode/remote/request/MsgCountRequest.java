/*
 * Builds a POST to the msgcount route with only the uid parameter; an unset uid is sent as 0.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

/**
 * 移动端根据登录uid取得未读消息数的接口
 */
public class MsgCountRequest implements IRequest{
    public int uid;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        params.put("uid",uid);
        return params;
    }

    @Override
    public String getApiPath() {
        return "/index.php?r=api/msgcount";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}

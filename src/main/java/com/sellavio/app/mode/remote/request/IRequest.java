/*
 * Sets the contract every request class here fulfils: build its parameters, name its API path, and
 * pick GET or POST through the two mode constants.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public interface IRequest {
    /**
     * Implementations return one of these two values from getMode.
     */
    public static final int MODE_GET = 1;
    public static final int MODE_POST = 2;

    /**
     * 组装请求参数
     */
    public RequestParams generateParams();

    /**
     * 取得Api路径
     */
    public String getApiPath();

    /**
     * 取得请求模式
     */
    public int getMode();
}

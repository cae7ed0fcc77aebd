/*
 * Parses a response with fastjson's untyped JSON.parse and records success, failure or cancel in
 * fields. The no-argument onFinish passes these straight to the four-argument onFinish. Nothing
 * resets them, so an instance serves one request.
 */
package com.sellavio.app.mode.remote;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.apache.http.Header;

/**
 *
 * 注意：使用此简单实现需要 依赖 org.apache.http.Header; 使用的时候注意
 *
 */

public abstract class SimpleResultHandle<T> implements ResultHandle<T> {

    private T result;
    private String errMsg;

    private boolean isSuccess = false;
    private boolean isCancel = false;

    @Override
    public void onSuccess(String statusInfo, Header[] headers, T result) {

        this.result = result;

        isSuccess = true;
    }

    @Override
    public void onFailure(int statusCode, String responseBody, Header[] headers, Throwable e) {

        if(TextUtils.isEmpty(responseBody))
            errMsg = "未知错误！";
        else
            errMsg = responseBody;
    }

    @Override
    public void onCancel() {
        isCancel = true;
    }

    @Override
    public T parsing(byte[] responseBody) {
        // JSON.parse returns a general object such as a JSONObject or JSONArray and the cast is
        // unchecked, so T must match that type or using the result throws ClassCastException.
        return (T) JSON.parse(responseBody);
    }

    @Override
    public void onFinish() {
        onFinish( isCancel, isSuccess,result, errMsg);
    }

    /**
     *
     * @param isCancel 是否取消
     * @param isSuccess 是否成功
     * @param result 成功的结果
     * @param errMsg 失败的缘由
     */
    public abstract void onFinish(boolean isCancel,boolean isSuccess, T result,String errMsg);
}

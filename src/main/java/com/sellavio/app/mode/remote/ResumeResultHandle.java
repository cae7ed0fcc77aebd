/*
 * Records a request's outcome in fields that are never reset, and passes them to the four-argument
 * onFinish when the no-argument onFinish is called, so one instance serves one request.
 */
package com.sellavio.app.mode.remote;

import android.text.TextUtils;

import org.apache.http.Header;

/**
 *
 * 使用此简单实现需要 依赖 org.apache.http.Header; 使用的时候注意
 *
 */
public abstract class ResumeResultHandle<T> implements ResultHandle<T> {

    private T result;
    private String errMsg;

    private boolean isSuccess = false;
    private boolean isCancel = false;

    @Override
    public void onSuccess(String responseBody, Header[] headers, T result) {

        this.result = result;

        isSuccess = true;
    }

    @Override
    public void onFailure(int statusCode, String responseBody, Header[] headers, Throwable e) {

        // A null or empty body gets a generic message; the status code and throwable are not used.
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
        // The cast is unchecked and returns the bytes unchanged, so T must be byte[] for the
        // result to be usable.
        return (T) responseBody;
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

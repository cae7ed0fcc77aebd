/*
 * Parses a response body into mClass through GsonUtils and records success, failure or cancel in
 * fields. It passes them straight to the four-argument onFinish with no lifecycle check, so
 * delivery happens on whatever thread calls the no-argument onFinish.
 */
package com.sellavio.app.mode.remote;

import android.text.TextUtils;

import com.sellavio.app.util.GsonUtils;
import com.google.common.base.Preconditions;

import org.apache.http.Header;

public abstract class SimpleGosnResultHandle<T> implements ResultHandle<T> {

    private T result;
    private String errMsg;

    private boolean isSuccess = false;
    private boolean isCancel = false;

    private Class<T> mClass;

    public SimpleGosnResultHandle(Class<T> mClass) {

        // A null class fails here with NullPointerException.
        this.mClass = Preconditions.checkNotNull(mClass);
    }

    @Override
    public void onSuccess(String statusInfo, Header[] headers, T result) {

        // On failure or cancel, result is never set and reaches onFinish as null.
        this.result = result;

        isSuccess = true;
    }

    @Override
    public void onFailure(int statusCode, String responseBody, Header[] headers, Throwable e) {

        // A null or empty body becomes a generic message; the status code and throwable are
        // ignored.
        if (TextUtils.isEmpty(responseBody))
            errMsg = "未知错误！";
        else
            errMsg = responseBody;
    }

    @Override
    public T parsing(byte[] responseBody) {

        return GsonUtils.parsing(responseBody, mClass);
    }

    @Override
    public void onCancel() {
        isCancel = true;
    }

    @Override
    public void onFinish() {
        onFinish(isCancel, isSuccess, result, errMsg);
    }

    /**
     * @param isCancel 是否取消
     * @param isSuccess 是否成功
     * @param result 成功的结果
     * @param errMsg 失败的缘由
     */
    public abstract void onFinish(boolean isCancel, boolean isSuccess, T result, String errMsg);
}

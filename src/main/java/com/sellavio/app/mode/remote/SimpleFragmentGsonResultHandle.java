/*
 * Parses a response body into mClass through GsonUtils and records success, failure or cancel in
 * fields. On onFinish it passes them to the four-argument onFinish, at once when the
 * FragmentLifeHandle is interactive and otherwise as a task given to addTaskAfterInteractive. The
 * fields are never reset, so an instance serves one request.
 */
package com.sellavio.app.mode.remote;

import android.text.TextUtils;

import com.sellavio.app.ui.fragment.FragmentLifeHandle;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.utils.Log;
import com.google.common.base.Preconditions;

import org.apache.http.Header;

/**
 *
 * 在结束回调的时候有判断当前 Fragment 是否存活的策略
 *
 */

public abstract class SimpleFragmentGsonResultHandle<T> implements ResultHandle<T> {

    private T result;
    private String errMsg;

    private boolean isSuccess = false;
    private boolean isCancel = false;

    private Class<T> mClass;
    private FragmentLifeHandle mLifeHandle;

    public SimpleFragmentGsonResultHandle(Class<T> mClass, FragmentLifeHandle mLifeHandle) {

        // Both arguments are checked at construction, so a null throws NullPointerException here.
        this.mLifeHandle = Preconditions.checkNotNull(mLifeHandle);
        this.mClass = Preconditions.checkNotNull(mClass);
    }

    @Override
    public void onSuccess(String statusInfo, Header[] headers, T result) {

        this.result = result;

        isSuccess = true;
    }

    @Override
    public void onFailure(int statusCode, String responseBody, Header[] headers, Throwable e) {

        // A null or empty body becomes a generic message.
        if (TextUtils.isEmpty(responseBody))
            errMsg = "未知错误！";
        else
            errMsg = responseBody;
    }

    @Override
    public T parsing(byte[] responseBody) {

        // Logs the full body at error level, decoded with the platform default charset.
        Log.e("responseBody >>>>>> ", new String(responseBody));

        return GsonUtils.parsing(responseBody, mClass);
    }

    @Override
    public void onCancel() {
        isCancel = true;
    }

    @Override
    public void onFinish() {

        if (mLifeHandle.isInteractive()) {
            onFinish(isCancel, isSuccess, result, errMsg);
        } else {
            // The Runnable reads the fields when it runs, not when it is queued.
            mLifeHandle.addTaskAfterInteractive(new Runnable() {
                @Override
                public void run() {
                    SimpleFragmentGsonResultHandle.this.onFinish(isCancel, isSuccess, result, errMsg);
                }
            });
        }
    }

    /**
     * @param isCancel  是否取消
     * @param isSuccess 是否成功
     * @param result    成功的结果
     * @param errMsg    失败的缘由
     */
    public abstract void onFinish(boolean isCancel, boolean isSuccess, T result, String errMsg);
}

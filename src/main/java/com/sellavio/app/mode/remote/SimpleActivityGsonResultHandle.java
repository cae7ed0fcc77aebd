/*
 * Parses a response body into mClass through GsonUtils and records success, failure or cancel in
 * fields. On onFinish it passes them to the four-argument onFinish. It does so at once when the
 * ActivityLifeHandle reports it is interactive, and otherwise as a task given to
 * addTaskAfterResume.
 */
package com.sellavio.app.mode.remote;

import android.text.TextUtils;

import com.sellavio.app.ui.activity.ActivityLifeHandle;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.utils.Log;
import com.google.common.base.Preconditions;

import org.apache.http.Header;

/**
 *
 * 在结束回调的时候有判断当前 Activity 是否存活的策略
 *
 */

public abstract class SimpleActivityGsonResultHandle<T> implements ResultHandle<T> {

    private T result;
    private String errMsg;

    private boolean isSuccess = false;
    private boolean isCancel = false;

    private Class<T> mClass;
    private ActivityLifeHandle mActivityLifeHandle;

    public SimpleActivityGsonResultHandle(Class<T> mClass, ActivityLifeHandle mActivityLifeHandle) {

        // Both arguments are checked here, so a null fails at construction with
        // NullPointerException rather than during a callback.
        this.mActivityLifeHandle = Preconditions.checkNotNull(mActivityLifeHandle);
        this.mClass = Preconditions.checkNotNull(mClass);
    }

    @Override
    public void onSuccess(String statusInfo, Header[] headers, T result) {

        this.result = result;

        isSuccess = true;
    }

    @Override
    public void onFailure(int statusCode, String responseBody, Header[] headers, Throwable e) {

        // A null or empty body gets a generic message; the status code and throwable are ignored.
        if (TextUtils.isEmpty(responseBody))
            errMsg = "未知错误！";
        else
            errMsg = responseBody;
    }

    @Override
    public T parsing(byte[] responseBody) {
        // Logs the whole body at error level; new String decodes it with the platform default
        // charset.
        Log.e("responseBody >>>>>> ", new String(responseBody));

        return GsonUtils.parsing(responseBody, mClass);
    }

    @Override
    public void onCancel() {
        isCancel = true;
    }

    @Override
    public void onFinish() {

        if (mActivityLifeHandle.isInteractive()) {
            onFinish(isCancel, isSuccess, result, errMsg);
        } else {
            // The Runnable reads the fields when it runs, not when it is queued.
            mActivityLifeHandle.addTaskAfterResume(new Runnable() {
                @Override
                public void run() {
                    SimpleActivityGsonResultHandle.this.onFinish(isCancel, isSuccess, result, errMsg);
                }
            });
        }
    }

    /**
     * @param isCancel 是否取消
     * @param isSuccess 是否成功
     * @param result 成功的结果
     * @param errMsg 失败的缘由
     */
    public abstract void onFinish(boolean isCancel,boolean isSuccess, T result,String errMsg);
}

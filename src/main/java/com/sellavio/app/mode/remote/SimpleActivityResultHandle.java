/*
 * Records success, failure or cancel in fields. On onFinish it passes them to the four-argument
 * onFinish, at once when the ActivityLifeHandle is interactive and otherwise as a task given to
 * addTaskAfterResume. parsing is left unimplemented, so each concrete subclass must supply it.
 */
package com.sellavio.app.mode.remote;

import android.text.TextUtils;

import com.sellavio.app.ui.activity.ActivityLifeHandle;
import com.google.common.base.Preconditions;

import org.apache.http.Header;

/**
 *
 * 在结束回调的时候有判断当前 Activity 是否存活的策略
 *
 */

public abstract class SimpleActivityResultHandle<T> implements ResultHandle<T> {

    private T result;
    private String errMsg;

    private boolean isSuccess = false;
    private boolean isCancel = false;

    private ActivityLifeHandle mActivityLifeHandle;

    public SimpleActivityResultHandle(ActivityLifeHandle mActivityLifeHandle) {

        // A null handle fails here with NullPointerException instead of later in onFinish.
        this.mActivityLifeHandle = Preconditions.checkNotNull(mActivityLifeHandle);
    }

    @Override
    public void onSuccess(String statusInfo, Header[] headers, T result) {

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
    public void onCancel() {
        isCancel = true;
    }

    @Override
    public void onFinish() {

        if (mActivityLifeHandle.isInteractive()) {
            onFinish(isCancel, isSuccess, result, errMsg);
        } else {
            // The queued Runnable reads the fields when it runs, so it sees their values at that
            // moment.
            mActivityLifeHandle.addTaskAfterResume(new Runnable() {
                @Override
                public void run() {
                    SimpleActivityResultHandle.this.onFinish(isCancel, isSuccess, result, errMsg);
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

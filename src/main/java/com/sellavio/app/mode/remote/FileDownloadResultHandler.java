/*
 * Adapts the library's file-download callbacks into one abstract onFinish that carries a cancel
 * flag, a success flag, error text, headers and the file. onSuccess, onFailure and onCancel each
 * record their outcome in fields and then call callFinish. callFinish forwards those fields only
 * on its first call, so the first outcome wins and any later one is dropped.
 */
package com.sellavio.app.mode.remote;

import android.content.Context;

import com.google.common.base.Optional;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.Header;

/**
 * 统一处理对文件下载的回调的处理
 */

public abstract class FileDownloadResultHandler extends FileAsyncHttpResponseHandler {


    public FileDownloadResultHandler(Context context) {
        super(context);
    }

    public FileDownloadResultHandler(File file) {
        super(file);
    }

    public FileDownloadResultHandler(File file, boolean append) {
        super(file, append);
    }

    /**
     * Set by the first callFinish; a later success, failure or cancel sees it and skips delivery.
     */
    private AtomicBoolean isCallFinish = new AtomicBoolean(false);

    private boolean isSuccess;
    private Header[] headers;
    private File dFile;
    private String errMsg;
    private boolean isCancel;

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {

        isSuccess = false;
        this.headers = headers;
        this.dFile = file;
        // Checked before the status code, so a matching throwable gets the network message even on
        // a 500 or 502.
        if (ExceptionHelper.tryJudgeServiceException(throwable)) {
            errMsg = "网络不给力, 请稍后再试!";
        } else if (statusCode == 500 || statusCode == 502) {
            errMsg = "服务器故障，请联系客服！";
        } else {

            // Falls back to a fixed text when the throwable or its message is null.
            errMsg = "未知错误：" +(throwable != null
                    ?(String) Optional.fromNullable(throwable.getMessage())
                    .or("请求异常")
                    :"请求异常");
        }
        callFinish();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, File file) {

        isSuccess = true;
        this.headers = headers;
        this.dFile = file;
        callFinish();
    }

    @Override
    public void onCancel() {
        isCancel = true;
        super.onCancel();
        callFinish();
    }

    @Override
    public final void onFinish() {
        super.onFinish();
    }

    private final void callFinish() {
        if (!isCallFinish.get()) {
            isCallFinish.set(true);
            onFinish(isCancel, isSuccess, errMsg, headers, dFile);
        }
    }

    public abstract void onFinish(boolean isCancel, boolean isSuccess, String errMsg, Header[] headers, File dFile);
}

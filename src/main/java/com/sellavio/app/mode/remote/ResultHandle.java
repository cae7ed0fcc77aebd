/*
 * Callbacks for one request: parsing turns raw bytes into T, then success, failure or cancel, then
 * onFinish.
 */
package com.sellavio.app.mode.remote;

import org.apache.http.Header;

/**
 * 定义处理网络请求返回的
 */

public interface ResultHandle<T> {
    void onSuccess(String responseBody, Header[] headers, T result );

    void onFailure(int statusCode, String responseBody, Header[] headers, Throwable e);

    T parsing(byte[] responseBody);

    void onCancel();

    void onFinish();
}

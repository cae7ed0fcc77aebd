/*
 * Carries every API call: each public request method only decides which parameters go out (signed
 * without uid, signed with uid, or the request's own), and send picks GET or POST, wraps the loopj
 * handle in this package's RequestHandle and routes the reply through Responder. sign is static,
 * so Global.request4HtmlUrl signs page addresses the same way. Each instance owns one
 * AsyncHttpClient, whose settings and connections all its requests share.
 */
package com.sellavio.app.mode.remote;

import android.os.Looper;

import com.sellavio.app.config.Global;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.request.IRequest;
import com.sellavio.app.util.MD5;
import com.sellavio.app.util.StrUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Sends an {@link IRequest} to RemoteConfig.getUrl(request.getApiPath()), GET or POST by its mode,
 * and hands the reply to a {@link ResultHandle}: parsing on the worker thread, then onSuccess or
 * onFailure, then onFinish on the main thread. A reply with ret_code other than 0 is a success
 * here; the handle's caller reads ret_code.
 */
public class NewRemoteClient {

    private final AsyncHttpClient mClient = new AsyncHttpClient();

    public NewRemoteClient() {
        setSSLSocket(mClient);
    }

    /**
     * https goes through the platform's verifying socket factory.
     */
    public static void setSSLSocket(AsyncHttpClient client) {
        client.setSSLSocketFactory(SSLSocketFactory.getSocketFactory());
    }

    public static void setSSLSocket(HttpClient client) {
        // Registers the same factory for https on port 443, for clients that are not an
        // AsyncHttpClient.
        client.getConnectionManager().getSchemeRegistry()
                .register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
    }

    /**
     * Adds "app" (Global.APP_PARAM) and "time" (Unix seconds), then "sign": the MD5 of the sorted,
     * URL-encoded query string of all plain parameters followed by Global.KEY.
     */
    public static RequestParams sign(RequestParams params) {
        params.put("app", Global.APP_PARAM);
        // currentTimeMillis has 13 digits for present-day times, so its first ten are the time in
        // whole seconds, the same as dividing by 1000.
        params.put("time", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        try {
            // Computed after app and time are put, so both are inside the hash, and before sign
            // itself is put, so it never hashes itself; a parameter added after this call is not
            // covered.
            params.put("sign", MD5.GetMD5Code(StrUtils.toQueryString(params) + Global.KEY));
        } catch (UnsupportedEncodingException e) {
            // Rethrown unchecked, so callers need not declare it.
            throw new IllegalStateException(e);
        }
        // The same object comes back changed: the caller's params now hold app, time and sign as
        // well.
        return params;
    }

    /**
     * Signed, without the user.
     */
    public <T> RequestHandle request(IRequest request, ResultHandle<T> handle) {
        return send(request, sign(request.generateParams()), handle);
    }

    /**
     * Signed, with the logged-in user's id as "uid" (0 when no one is logged in).
     */
    public <T> RequestHandle requestWhenLogon(IRequest request, ResultHandle<T> handle) {
        return requestWhenLogon(request, handle, request.generateParams());
    }

    /**
     * The same with params sent in place of the request's own parameters.
     */
    public <T> RequestHandle requestWhenLogon(IRequest request, ResultHandle<T> handle, RequestParams params) {
        // Put after generateParams and before sign, so it replaces any uid the request set and is
        // covered by the hash.
        params.put("uid", Global.getUserController().getUserId());
        return send(request, sign(params), handle);
    }

    /**
     * The request's parameters only (file uploads).
     */
    public <T> RequestHandle requestWithoutSign(IRequest request, ResultHandle<T> handle) {
        // Nothing is added here: no app, time, sign or uid.
        return send(request, request.generateParams(), handle);
    }

    private <T> RequestHandle send(IRequest request, RequestParams params, ResultHandle<T> handle) {
        String url = RemoteConfig.getUrl(request.getApiPath());
        Responder<T> responder = new Responder<T>(handle);
        // Any mode other than MODE_GET is sent as POST.
        final com.loopj.android.http.RequestHandle sent = request.getMode() == IRequest.MODE_GET
                ? mClient.get(url, params, responder)
                : mClient.post(url, params, responder);
        // Every method forwards to the loopj handle, so cancelling through this wrapper cancels
        // the HTTP call itself.
        return new RequestHandle() {
            @Override
            public void cancel(boolean mayInterruptIfRunning) {
                sent.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return sent.isCancelled();
            }

            @Override
            public boolean isFinished() {
                return sent.isFinished();
            }

            @Override
            public boolean shouldBeGarbageCollected() {
                return sent.shouldBeGarbageCollected();
            }
        };
    }

    /**
     * Passes the outcome on to the handle; a failure carries a message for the user.
     */
    private static class Responder<T> extends AnalyticalHttpResultHandler<T> {
        private final ResultHandle<T> handle;

        Responder(ResultHandle<T> handle) {
            // The main looper makes these callbacks run on the UI thread, whatever thread started
            // the request.
            super(Looper.getMainLooper(), handle);
            this.handle = handle;
        }

        @Override
        public void onSuccess(int statusCode, String errorCode, Header[] headers, T mServer) {
            handle.onSuccess(errorCode, headers, mServer);
        }

        @Override
        public void onFailure(int statusCode, String errorCode, Header[] headers, Throwable errorWho) {
            // The server's error code wins; only when it is null is a fixed message chosen, and
            // any other case, such as a 404 with no error code, passes null on.
            String message = errorCode;
            if (message == null) {
                // The exception check runs first, so a failure it recognises gets the first
                // message even when the status is 500.
                if (ExceptionHelper.tryJudgeServiceException(errorWho)) {
                    message = "网络不给力, 请稍后再试!";
                } else if (statusCode == 500 || statusCode == 502) {
                    message = "服务器故障，请联系客服！";
                }
            }
            handle.onFailure(statusCode, message, headers, errorWho);
        }

        @Override
        public void onCancel() {
            // The base class's cancel handling runs first, then the caller's handle is told.
            super.onCancel();
            handle.onCancel();
        }

        @Override
        public void onFinish() {
            handle.onFinish();
        }
    }
}

package com.sellavio.app.mode.remote;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sellavio.app.utils.Log;
import com.google.common.base.Preconditions;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpResponseException;
import org.apache.http.util.ByteArrayBuffer;

/**
 * <div data="english"><p>
 * Used to intercept and handle the response from a request.
 * The {@link #onSuccess(int, String, Header[], Object)} method, which must be implemented by an
 * anonymous child class of this class.
 * </p>
 * </div>
 * <div data="zh-CN"><p>
 * 用于拦截和处理请求发出的响应。
 * 是{@link #onSuccess(int, String, Header[], Object)} 方法必须由这个类的匿名子类实现。.
 * </p>
 * </div>
 *
 * @param <T> Type of mobile service data handle class
 */
abstract public class AnalyticalHttpResultHandler<T> implements ResponseHandlerInterface {
    private static final String LOG_TAG = "AnalyticalHttpResponseHandler";

    protected static final int SUCCESS_MESSAGE = 0;
    protected static final int FAILURE_MESSAGE = 1;
    protected static final int START_MESSAGE = 2;
    protected static final int FINISH_MESSAGE = 3;
    protected static final int RETRY_MESSAGE = 5;
    protected static final int CANCEL_MESSAGE = 6;

    // Buffer size, this is specifically 4KB buffer
    protected static final int BUFFER_SIZE = 4096;

    private Handler handler;
    private URI requestURI = null;
    private Header[] requestHeaders = null;
    private Looper looper = null;
    private final ResultHandle<T> realHandle;
    private AtomicBoolean isFinishDone = new AtomicBoolean(false);
     /**
     * Creates a AnalyticalHttpResponseHandler.
     *
     * @param looper The looper work on, you can set null,it will be looper.myLooper();
     * @param realHandle The real result handle that parses the response body
     *
     * @throws NullPointerException if realHandle is null
     */
    public AnalyticalHttpResultHandler(Looper looper, ResultHandle<T> realHandle) {
    	// A null looper falls back to the current thread's looper. That can still be null on a
    	// thread without one, which forces synchronous mode.
    	this.looper = (looper == null ? Looper.myLooper() : looper);
        this.realHandle = Preconditions.checkNotNull(realHandle);
        // Runs in the constructor so the Handler exists before any message is sent.
        setUseSynchronousMode(false);
    }

    /**
     * Called once after a success, failure, cancel or finish message has been handled.
     */
    public void onFinish() {}

    /**
     * Fired in all cases using when the request is canceled.
     */
    public void onCancel() {
        Log.d(LOG_TAG, "Request got cancelled");
    }

    /**
     * Fired when the request is started, override to handle in your own code
     */
    public void onStart() {}

    @Override
    public final void onPreProcessResponse(ResponseHandlerInterface instance, HttpResponse response){
        // default: do nothing
    }

    @Override
    public final void onPostProcessResponse(ResponseHandlerInterface instance, HttpResponse
            response){
        // default: do nothing
    }

    /**
     * Method to override to perform action upon retry of request.
     *
     * @param retryNo number of retry
     */
    public void onRetry(int retryNo) {
        Log.d(LOG_TAG, String.format("Request retry no. %d", retryNo));
    }

    /**
     * Fired when a request returns successfully, override to handle in your own code
     *
     * @param statusCode The status code of the HTTP response
     * @param errorCode The errorCode of the response,[OPTIONAL--null]
     * @param headers the headers of the HTTP response
     * @param mServer the obj when parsing the {@link  #realHandle} successfully
     */
    abstract public void onSuccess(int statusCode, String errorCode, Header[] headers, T mServer);

    /**
     * Fired when a request fails or its response can not be parsed,
     * override to handle in your own code
     *
     * @param statusCode The status code of the HTTP response
     * @param errorCode The errorCode  returned,[OPTIONAL--null]
     * @param headers the headers of the HTTP response,[OPTIONAL]
     * @param errorWho The Throwable describing the failure
     */
    abstract public void onFailure(int statusCode,String errorCode, Header[] headers,Throwable errorWho );
    
    /**
     * onFinish fires at most once, even when both a success or failure and a finish message
     * arrive. The get and set are separate steps, so this holds only while all messages are
     * handled on one thread.
     */
    private void checkDoOnceFinish(){
        if(!isFinishDone.get()){
            isFinishDone.set(true);
            onFinish();
        }
    }

    // Dispatches messages to the callbacks
    protected void handleMessage(Message message) {
        Object[] response;
        switch (message.what) {
        case SUCCESS_MESSAGE:
            response = (Object[]) message.obj;
            if (response != null && response.length >= 3) {
                // The success payload order is status code, error code, headers, parsed object.
                onSuccess((Integer)response[0], (String)response[1], (Header[]) response[2],(T)response[3]);
            } else {
                Log.e(LOG_TAG, "SUCCESS_MESSAGE didn't got enough params");
            }
            checkDoOnceFinish();
            break;

        case FAILURE_MESSAGE:
            response = (Object[])message.obj;
            if (response != null && response.length >= 4) {
                // The failure payload has the same order, with the Throwable last.
                onFailure((Integer)response[0],(String)response[1], (Header[]) response[2], (Throwable) response[3]);
            } else {
                Log.e(LOG_TAG, "FAILURE_MESSAGE didn't got enough params");
            }
            checkDoOnceFinish();
            break;

        case START_MESSAGE:
            onStart();
            break;

        case FINISH_MESSAGE:
             checkDoOnceFinish();
            break;

        case CANCEL_MESSAGE:
            onCancel();
            checkDoOnceFinish();
            break;

        case RETRY_MESSAGE:
            response = (Object[]) message.obj;
            // The retry payload holds exactly one element, the retry number.
            if (response != null && response.length == 1) {
                onRetry((Integer) response[0]);
            } else {
                Log.e(LOG_TAG, "RETRY_MESSAGE didn't get enough params");
            }
            break;
        }
    }



    @Override
    public final void sendResponseMessage(HttpResponse response) throws IOException {
    	// Interruption stands for cancellation. It is checked before and after reading the body,
    	// so a cancelled request sends no result.
    	if(Thread.currentThread().isInterrupted()){
    		return ;
    	}
    	
        // do not process if request has been cancelled
    	StatusLine status = response.getStatusLine();
 		byte[] responseBody = getResponseData(response.getEntity());
 		if (!Thread.currentThread().isInterrupted()) {
 			sendSuccessMessage(status.getStatusCode(),
 					response.getAllHeaders(), responseBody);
 		}
    }

    @Override
    public final void sendStartMessage() {
        sendMessage(obtainMessage(START_MESSAGE, null));
    }

    @Override
    public final void sendFinishMessage() {
        sendMessage(obtainMessage(FINISH_MESSAGE, null));
    }

    @Override
    public final void sendProgressMessage(int bytesWritten, int bytesTotal) {}

    @Override
    public final void sendCancelMessage() {
        sendMessage(obtainMessage(CANCEL_MESSAGE, null));
    }

    @Override
    public final void sendSuccessMessage(int statusCode, Header[] headers, byte[] responseBody) {
        // Only status 200 counts as success. Any other code, including another 2xx such as 204, is
        // reported as an HttpResponseException and the body is not parsed.
        if(statusCode !=200){
            sendFailureMessage(statusCode, (String)null, headers, new HttpResponseException(statusCode,null));
        }else{
            try{
                // A parse error becomes a failure carrying the same status code and headers.
                T mServer =   realHandle.parsing(responseBody);
                sendSuccessMessage(statusCode, null, headers, mServer);
            } catch (Throwable e) {
                sendFailureMessage(statusCode, (String)null, headers, e);
            }
        }
    }

 
   public final void sendSuccessMessage(int statusCode,String errorCode, Header[] headers, T mServer) {
        sendMessage(obtainMessage(SUCCESS_MESSAGE, new Object[]{Integer.valueOf(statusCode),errorCode,headers, mServer}));
    }

    @Override
    public final void sendFailureMessage(int statusCode, Header[] headers,byte[] responseBody , Throwable throwable) {
        // The library's response body is dropped and the error code is null.
        sendMessage(obtainMessage(FAILURE_MESSAGE, new Object[]{Integer.valueOf(statusCode),null,headers, throwable}));
    }
    
    public final void sendFailureMessage(int statusCode, String errorCode, Header[] headers,Throwable throwable) {
        sendMessage(obtainMessage(FAILURE_MESSAGE, new Object[]{Integer.valueOf(statusCode),errorCode,headers, throwable}));
    }

    @Override
    public final void sendRetryMessage(int retry) {
        sendMessage(obtainMessage(RETRY_MESSAGE, new Object[]{Integer.valueOf(retry)}));
    }

    @Override
    public URI getRequestURI() {
        return requestURI;
    }

    @Override
    public void setRequestURI(URI requestURI) {
        this.requestURI = requestURI;
    }

    @Override
    public Header[] getRequestHeaders() {
        return requestHeaders;
    }

    @Override
    public void setRequestHeaders(Header[] requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    @Override
    public boolean getUseSynchronousMode() {
        return useSynchronousMode;
    }
     /**
     * Sets whether messages are handled directly on the calling thread
     * instead of being posted to the looper's handler.
     *
     * @param isSynchronous when set to `true`, messages are handled synchronously;
     * forced to `true` if there is no looper.
     */
    @Override
    public void setUseSynchronousMode(boolean isSynchronous) {
        // A looper must be prepared before setting asynchronous mode.
        if (!isSynchronous && looper == null) {
            // Without a looper no Handler can be created, so messages have to be handled inline.
            isSynchronous = true;
            Log.w(LOG_TAG,"Current thread has not called Looper.prepare(). Forcing synchronous mode.");
        }

        // If using asynchronous mode.
        if (!isSynchronous && handler == null) {
            // Create a handler bound to the looper to submit tasks
            handler = new ResponderHandler(this, looper);
        }else if (isSynchronous && handler != null) {
            // Dropping the handler makes sendMessage dispatch on the calling thread.
            handler = null;
        }

        useSynchronousMode = isSynchronous;
    }

    protected void sendMessage(Message msg) {
        // In synchronous mode, messages are handled even if the thread is interrupted.
        if (getUseSynchronousMode() || handler == null) {
            handleMessage(msg);
        } else if (!Thread.currentThread().isInterrupted()) { // do not send messages if request has been cancelled
        	Preconditions.checkState(handler!=null,"handler should not be null!");
            handler.sendMessage(msg);
        }
    }

   protected Message obtainMessage(int responseMessage, Object response) {
        // The handler is null in synchronous mode, and Message.obtain accepts a null target.
        return Message.obtain(handler, responseMessage, response);
    }

    private boolean useSynchronousMode;

   // methods and classes for reading response data
   
    /**
     * Returns byte array of response HttpEntity contents
     *
     * @param entity can be null
     * @return response entity body or null
     * @throws java.io.IOException if reading entity or creating byte array failed
     */
    byte[] getResponseData(HttpEntity entity) throws IOException {
        byte[] responseBody = null;
        if (entity != null) {
            InputStream instream = entity.getContent();
            if (instream != null) {
                long contentLength = entity.getContentLength();
                // A body longer than Integer.MAX_VALUE cannot fit in a byte array.
                if (contentLength > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException(
                            "HTTP entity too large to be buffered in memory");
                }
                try {
                    // An unknown length (negative or 0) starts the buffer at 4096 bytes and lets
                    // it grow. A known length sizes the buffer exactly.
                    int buffersize = (contentLength <= 0) ? BUFFER_SIZE : (int)contentLength;
                    ByteArrayBuffer buffer = new ByteArrayBuffer(buffersize);
                    try {
                        byte[] tmp = new byte[BUFFER_SIZE];
                        int l, count = 0;
                        // do not send messages if request has been cancelled
                        while ((l = instream.read(tmp)) != -1 && !Thread.currentThread().isInterrupted()) {
                            count += l;
                            buffer.append(tmp, 0, l);
                            // A total of 1 is used when the length is unknown, so the total is
                            // never zero or negative.
                            sendProgressMessage(count,(contentLength <= 0 ? 1 : (int)contentLength));
                        }
                    } finally {
                        AsyncHttpClient.silentCloseInputStream(instream);
                        AsyncHttpClient.endEntityViaReflection(entity);
                    }
                    responseBody = buffer.toByteArray();
                } catch (OutOfMemoryError e) {
                    // OutOfMemoryError is turned into an IOException so the caller sees an
                    // ordinary I/O failure.
                    System.gc();
                    throw new IOException("File too large to fit into available memory");
                }
            }
        }
        return responseBody;
    }

    /**
     * Static handler forwarding messages to the responder
     */
    private static class ResponderHandler extends Handler {
        /**
         * Holds a strong reference, so the responder stays reachable while messages are queued.
         */
        private final AnalyticalHttpResultHandler mResponder;

        ResponderHandler(AnalyticalHttpResultHandler mResponder, Looper looper) {
            super(looper);
            this.mResponder = mResponder;
        }

        @Override
        public void handleMessage(Message msg) {
            mResponder.handleMessage(msg);
        }
    }
}

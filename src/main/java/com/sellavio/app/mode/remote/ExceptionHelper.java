/*
 * Classifies a throwable as a network or service-connection failure, first by its type, then by
 * substrings of its message.
 */
package com.sellavio.app.mode.remote;

import android.text.TextUtils;

import java.net.HttpRetryException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.concurrent.TimeoutException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * 判断异常是否由网络或服务连接引起
 */
public class ExceptionHelper {
    /**
     * Null returns false. The instanceof checks also match subclasses. Message matching is a
     * case-sensitive substring test on the throwable itself, not its cause: "Connection refused"
     * contains "Connect" and returns true, while "connection reset" matches nothing and returns
     * false.
     */
    public static boolean tryJudgeServiceException(Throwable mThrowable){
    	if(mThrowable==null){
    		return false;
    	}else if(mThrowable instanceof SocketException ||
    			mThrowable instanceof UnknownHostException ||
    			mThrowable instanceof UnknownServiceException||   
    			mThrowable instanceof TimeoutException ||
    			mThrowable instanceof HttpRetryException ||
    			mThrowable instanceof NoHttpResponseException ||
    			mThrowable instanceof ConnectTimeoutException||
    			mThrowable instanceof SocketTimeoutException){
    		return true;
    	}else if(!TextUtils.isEmpty(mThrowable.getMessage())){
    		if( mThrowable.getMessage().contains("UnknownHost")){
    			return true;
    		}else if( mThrowable.getMessage().contains("UnknownService")){
    			return true;
    		}else if( mThrowable.getMessage().contains("Timeout")){
    			return true;
    		}else if( mThrowable.getMessage().contains("SocketTimeout")){
    			return true;
    		}else if( mThrowable.getMessage().contains("Socket")){
    			return true;
    		}else if( mThrowable.getMessage().contains("Connect")){
    			return true;
    		}
    	}
    	return false;
    }
}

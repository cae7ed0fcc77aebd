package com.sellavio.app.mode.remote;

/**
 * 统计一个请求
 */

public interface RequestHandle {

    /**
     * cancels request
     * @param mayInterruptIfRunning
     */
    void cancel(boolean mayInterruptIfRunning);

    /**
     * returns true if request has been cancelled
     */
    boolean isCancelled();

    /**
     * returns true if request has been finished
     */
    boolean isFinished();

    /**
     * 主要用于android管理暂时不用的对象
     */
    boolean shouldBeGarbageCollected();
}

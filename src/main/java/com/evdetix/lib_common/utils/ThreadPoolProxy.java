package com.evdetix.lib_common.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A small thread pool (core size, max size, keep-alive in ms) for background tasks.
 */
public class ThreadPoolProxy {
    private final ThreadPoolExecutor mExecutor;

    public ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
        mExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
        mExecutor.allowCoreThreadTimeOut(true);
    }

    public void executeTask(Runnable task) {
        mExecutor.execute(task);
    }

    /** Drops the task if it is still waiting in the queue. */
    public void removeTask(Runnable task) {
        mExecutor.remove(task);
    }
}

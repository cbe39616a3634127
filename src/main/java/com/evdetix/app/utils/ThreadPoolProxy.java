/*
 * Runs tasks on a single ThreadPoolExecutor that is built lazily from the constructor's sizes,
 * with the keep-alive counted in milliseconds. executor() is synchronized, so concurrent first
 * calls build one pool, and it builds a new pool whenever the old one has been shut down. The
 * queue is unbounded, so extra tasks wait in it instead of starting threads beyond the core size.
 */
package com.evdetix.app.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A small thread pool (core size, max size, keep-alive in ms) created on first use. */
public class ThreadPoolProxy {

    private ThreadPoolExecutor mExecutor;
    private final int mCorePoolSize;
    private final int mMaximumPoolSize;
    private final long mKeepAliveTime;

    public ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
        mCorePoolSize = corePoolSize;
        mMaximumPoolSize = maximumPoolSize;
        mKeepAliveTime = keepAliveTime;
    }

    private synchronized ThreadPoolExecutor executor() {
        if (mExecutor == null || mExecutor.isShutdown()) {
            mExecutor = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime,
                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return mExecutor;
    }

    public void executeTask(Runnable task) {
        executor().execute(task);
    }

    public void removeTask(Runnable task) {
        if (mExecutor != null) {
            // This only takes out a task still waiting in the queue; a task that is already
            // running is unaffected.
            mExecutor.remove(task);
        }
    }
}

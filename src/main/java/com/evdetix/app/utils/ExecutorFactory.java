/*
 * Lazily creates one fixed thread pool, sized processors plus one, under a lock, and returns that
 * same pool on every later call.
 */
package com.evdetix.app.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 线程池工厂类
 *
 */

public class ExecutorFactory {
    private static final String TAG = "ExecutorFactory";
    private static Executor mExecutor;
    /**
     * For example, 8 available processors give 9 threads.
     */
    private static final int CORE_POOL_SIZE = Runtime.getRuntime()
            .availableProcessors() + 1;
    private static Lock mLock = new ReentrantLock();

    private ExecutorFactory() {
    }

    public static Executor bulid() {
        // The lock keeps two concurrent first callers from each creating a pool.
        mLock.lock();
        if (mExecutor == null) {
            mExecutor = Executors.newFixedThreadPool(CORE_POOL_SIZE);
            LogUtils.e(TAG, "线程池数量：" + CORE_POOL_SIZE);
        }
        mLock.unlock();
        return mExecutor;
    }
}

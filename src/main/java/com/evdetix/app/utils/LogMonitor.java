/*
 * Pairs a scheduled log task with a cancel. A single HandlerThread named "log" owns a delayed task
 * that captures the main thread's stack. startMonitor schedules that task 1000 ms out and
 * removeMonitor cancels it, so callers must bracket each unit of main-thread work with the two
 * calls. Work that ends within a second is never logged, and the stack is captured on the
 * background thread, away from the main thread.
 */
package com.evdetix.app.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Watches main-thread messages for BlockDetectByPrinter: a message still running after 1 s gets
 * the main thread's stack logged.
 */
public class LogMonitor {

    private static final String TAG = "LogMonitor";
    private static final long BLOCK_TIME = 1000;
    private static final LogMonitor INSTANCE = new LogMonitor();

    private final Handler mHandler;
    /**
     * Runs on the "log" thread and reads the main thread's stack as it is at that moment. Each
     * frame goes on its own line, and the whole dump is logged at error level under TAG.
     */
    private final Runnable mLogRunnable = new Runnable() {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement e : Looper.getMainLooper().getThread().getStackTrace()) {
                sb.append(e.toString()).append('\n');
            }
            LogUtils.e(TAG, sb.toString());
        }
    };

    /**
     * Private, so INSTANCE is the only one. Its thread is started here and never quit, and the
     * handler is bound to that thread's looper.
     */
    private LogMonitor() {
        HandlerThread thread = new HandlerThread("log");
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    public static LogMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Each call adds another pending post of the same runnable. Only removeMonitor's
     * removeCallbacks drops them, and it drops all of them together.
     */
    public void startMonitor() {
        mHandler.postDelayed(mLogRunnable, BLOCK_TIME);
    }

    public void removeMonitor() {
        mHandler.removeCallbacks(mLogRunnable);
    }
}

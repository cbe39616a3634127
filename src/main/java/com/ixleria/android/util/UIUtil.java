/*
 * Posts Runnables to the main thread or to one background HandlerThread that is created on first
 * use, and runs long actions behind a loading dialog. init keeps the application context in a soft
 * reference and records the autoRelease flag. When that flag is set, each background task is
 * wrapped so that, after it runs, the app's process importance is checked. If the app looks
 * backgrounded, quit stops the background looper, and the next background post starts a fresh
 * thread. Both handlers are created lazily, with double-checked locking on ourMonitor.
 */
package com.ixleria.android.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ixleria.klibrary.core.application.ZLApplication;
import com.ixleria.klibrary.core.resources.ZLResource;
import com.kooreader.util.Pair;
import com.lanvetix.view.LoadingDialog;

import java.lang.ref.SoftReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public final class UIUtil {

    private static final Queue<Pair<Runnable, String>> ourTaskQueue =
            new LinkedList<Pair<Runnable, String>>();
    /**
     * Guards the lazy creation of both the UI handler and the background handler.
     */
    private static final Object ourMonitor = new Object();

    private static final int DIALOG_DISMISS = -1;
    private static final int DIALOG_SHOW = 0;
    /**
     * Soft reference, so the handler can be reclaimed under memory pressure; getUiHandler then
     * builds a new one.
     */
    private static SoftReference<Handler> sUiHandlerReference;
    /**
     * Volatile so the unlocked fast path in getBackHandler sees a fully built handler. quit resets
     * it to null.
     */
    private static volatile Handler sBackHandler;

    private static SoftReference<Context> sContextReference;
    /**
     * Read by getRealRunnable. It stays false until init(context, true) is called, and while it is
     * false background tasks are posted unwrapped.
     */
    private static boolean sAutoRelease;

    public static void init(Context context) {
        init(context, false);
    }

    /**
     * 初始化
     *
     * @param context     上下文
     * @param autoRelease 是否自动释放 (防止APP进入后台时仍然保持后台线程, 占用CPU)
     */
    public static void init(Context context, boolean autoRelease) {
        // Only the application context is kept, and it is used only to look up process importance.
        Context appContext = context.getApplicationContext();
        sContextReference = new SoftReference<>(appContext);
        // 是否自动释放, 防止APP在后台时, 仍然会保存一直有一个消息线程, 占用CPU
        sAutoRelease = autoRelease;
    }

    private static Handler getUiHandler() {
        if (sUiHandlerReference == null || sUiHandlerReference.get() == null) {
            synchronized (ourMonitor) {
                // Checked again under the lock so that two racing callers do not each build a
                // handler.
                if (sUiHandlerReference == null || sUiHandlerReference.get() == null) {
                    Handler uiHandler = new Handler(Looper.getMainLooper());
                    sUiHandlerReference = new SoftReference<>(uiHandler);
                }
            }
        }
        return sUiHandlerReference.get();
    }

    private static Handler getBackHandler() {
        if (sBackHandler != null) {
            return sBackHandler;
        }
        synchronized (ourMonitor) {
            if (sBackHandler == null) {
                HandlerThread handlerThread = new HandlerThread("s_BackHandler");
                handlerThread.start();
                // getLooper waits until the new thread has prepared its looper, so the Handler is
                // never built on a null looper.
                sBackHandler = new Handler(handlerThread.getLooper());
            }
            return sBackHandler;
        }
    }

    public static void postUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        getUiHandler().post(runnable);
    }

    public static void postUiThreadDelayed(Runnable runnable, long delay) {
        getUiHandler().postDelayed(runnable, delay);
    }

    /**
     * Synchronized on the class, like quit, so a post cannot interleave with quit clearing
     * sBackHandler. A post made after quit creates a new thread.
     */
    public static synchronized void postBackThread(Runnable runnable) {
        runnable = getRealRunnable(runnable);
        getBackHandler().post(runnable);
    }

    public static synchronized void postBackThreadDelayed(Runnable runnable, long delay) {
        runnable = getRealRunnable(runnable);
        getBackHandler().postDelayed(runnable, delay);
    }

    private static Runnable getRealRunnable(final Runnable runnable) {
        if (!sAutoRelease) {
            return runnable;
        }

        return new Runnable() {
            @Override
            public void run() {
                // The task runs first; the exit check then runs on the same background thread.
                runnable.run();

                if (sContextReference == null) {
                    return;
                }

                Context context = sContextReference.get();
                // quit also removes the tasks still queued, so work posted before the app went to
                // the background can be dropped.
                if (context != null && isAppExit(context)) {
                    UIUtil.quit();
                }
            }
        };
    }

    public static synchronized void quit() {
        if (sBackHandler != null) {
            // Pending callbacks are cleared before the looper stops, and the field is nulled so
            // that getBackHandler builds a new thread next time.
            sBackHandler.removeCallbacksAndMessages(null);

            Looper looper = sBackHandler.getLooper();
            sBackHandler = null;

            // API 18 and above use quitSafely; older releases fall back to quit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                looper.quitSafely();
            } else {
                try {
                    looper.quit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Drops the queued background tasks but leaves the thread and its handler running, unlike
     * quit.
     */
    public static void claerBackHandler() {
        if (sBackHandler != null) {
            sBackHandler.removeCallbacksAndMessages(null);
        }
    }

    public static void close() {
    }

    public static String getWaitMessage(String key) {
        // Resolves the text at dialog → waitMessage → key in the resource tree.
        return ZLResource.resource("dialog").getResource("waitMessage").getResource(key).getValue();
    }

    /**
     * execute runs three steps in order: it shows the dialog on the UI thread, runs action on a
     * new maximum-priority thread, then returns to the UI thread to dismiss the dialog and run
     * uiPostAction. The message is resolved once, when the executor is created.
     */
    public static ZLApplication.SynchronousExecutor createExecutor(final Activity activity, final String key) {
        return new ZLApplication.SynchronousExecutor() {
            private final String myMessage = getWaitMessage(key);
            private volatile LoadingDialog loadingDialog;

            public void execute(final Runnable action, final Runnable uiPostAction) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        final LoadingDialog dlg = LoadingDialog.showDialog(activity,
                                myMessage);
                        // The field holds the dialog that the worker thread's UI callback later
                        // dismisses.
                        loadingDialog = dlg;
                        Thread thread = new Thread() {
                            public void run() {
                                action.run();
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        // If dismissing throws, the error is printed and
                                        // uiPostAction still runs.
                                        try {
                                            loadingDialog.dismiss();
                                            loadingDialog = null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (uiPostAction != null) {
                                            uiPostAction.run();
                                        }
                                    }
                                });
                            }
                        };
                        thread.setPriority(Thread.MAX_PRIORITY);
                        thread.start();
                    }
                });
            }

            @Override
            public void executeAux(String key, Runnable runnable) {
            }

            private void setMessage(final LoadingDialog progress, final String message) {
            }
        };
    }

    /**
     * 判断APP是否退出(进入后台时)
     *
     * @param context 上下文
     * @return true 已退出
     */
    private static boolean isAppExit(Context context) {
        // Looks for the process entry named after the package. SERVICE, BACKGROUND, EMPTY or GONE
        // importance counts as exited, and any other level counts as running. A null or empty
        // process list gives false, and a list with no matching entry gives true.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
        if (processInfos == null || processInfos.size() == 0) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.processName.equals(context.getPackageName())) {
                if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                        && processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                        && processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY
                        && processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return true;
    }

}

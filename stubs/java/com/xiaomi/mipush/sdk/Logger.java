// Stand-in for Xiaomi MiPush (not served by Maven Central): keeps the logger.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public final class Logger {
    private static LoggerInterface logger;

    private Logger() {}

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
    }
}

/*
 * Logger for the event bus that passes both log calls on to the library's default logger only when
 * built with debug on; otherwise every message and throwable is dropped.
 */
package com.evdetix.lib_common.eventbus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.logger.DefaultLogger;

import java.util.logging.Level;

public class CheersLogger extends DefaultLogger {

    private boolean deBug;

    CheersLogger(boolean deBug) {
        this.deBug = deBug;
    }

    @Override
    public void log(@NonNull Level level, @NonNull String msg) {
        if (!deBug) return;
        super.log(level, msg);
    }

    @Override
    public void log(@NonNull Level level, @NonNull String msg, @Nullable Throwable th) {
        if (!deBug) return;
        super.log(level, msg, th);
    }

}

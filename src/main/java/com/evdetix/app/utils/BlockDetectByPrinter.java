/*
 * Detects main-thread stalls by installing a Printer as the main Looper's message logger. The
 * Looper prints a line before and after it dispatches each message, so LogMonitor's timer starts
 * on the ">>>>> Dispatching" line and is removed on the "<<<<< Finished" line. Installing it
 * replaces any logging Printer already set on the main Looper.
 */
package com.evdetix.app.utils;

import android.os.Looper;
import android.util.Printer;

public class BlockDetectByPrinter {
    public static void start() {
        Looper.getMainLooper().setMessageLogging(new Printer() {
            private static final String START = ">>>>> Dispatching";
            private static final String END = "<<<<< Finished";

            @Override
            public void println(String x) {
                if (x.startsWith(START)) {
                    LogMonitor.getInstance().startMonitor();
                }
                if (x.startsWith(END)) {
                    LogMonitor.getInstance().removeMonitor();
                }
            }
        });
    }
}

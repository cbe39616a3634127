// Plain stand-in for the missing engine class Paths: where the reader keeps its files.
package com.ixleria.kooreader;

import android.content.Context;

import java.io.File;

public final class Paths {
    private Paths() {
    }

    public static SystemInfo systemInfo(Context context) {
        return new SystemInfo(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static final class SystemInfo {
        private final Context myContext;

        SystemInfo(Context context) {
            myContext = context;
        }

        /** A directory for files the reader unpacks, created when missing. */
        public String tempDirectory() {
            File dir = new File(myContext.getCacheDir(), "koo_temp");
            dir.mkdirs();
            return dir.getPath();
        }
    }
}

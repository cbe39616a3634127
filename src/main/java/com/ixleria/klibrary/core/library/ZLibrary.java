// Plain stand-in for the missing text-engine class ZLibrary: the screen facts the engine asks for.
package com.ixleria.klibrary.core.library;

import android.content.res.Resources;

public final class ZLibrary {
    private static final ZLibrary ourInstance = new ZLibrary();

    public static ZLibrary Instance() {
        return ourInstance;
    }

    public int getDisplayDPI() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }
}

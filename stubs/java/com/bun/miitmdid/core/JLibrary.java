// Stand-in for MSA OAID SDK (not served by Maven Central): nothing to load.
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {
    private JLibrary() {}

    public static void InitEntry(Context context) {}
}

// Stand-in for Meituan Walle (not served by Maven Central): an unsigned-by-Walle APK carries no channel, so it reads null.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {}

    public static String getChannel(Context context) {
        return null;
    }
}

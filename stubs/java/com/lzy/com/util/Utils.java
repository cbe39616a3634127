// Stand-in for the image picker library repackaged as com.lzy.com (not served by Maven Central): its size helpers.
package com.lzy.com.util;

import android.content.Context;

public class Utils {
    public static int getDimensionPixelSize(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    public static int dipToPixel2(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

// Stand-in for Huawei HMS ML Scan kit (not served by Maven Central): no scan engine: a bitmap decodes to no codes.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {
    private ScanUtil() {}

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        return new HmsScan[0];
    }
}

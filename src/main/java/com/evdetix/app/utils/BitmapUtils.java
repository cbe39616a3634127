package com.evdetix.app.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The older screens' name for lib_common's BitmapUtils, plus saving a bitmap into a folder. */
public class BitmapUtils extends com.evdetix.lib_common.utils.BitmapUtils {

    /** Writes the bitmap as JPEG to dir/fileName; true when the file was written. */
    public static boolean saveImageToFile(Bitmap bitmap, File dir, String fileName) {
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}

package com.evdetix.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Base64;
import android.view.ViewGroup;

import com.evdetix.lib_common.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The older screens' name for lib_common's BitmapUtils, plus the helpers only they call. */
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

    /** The image at path, scaled down for upload (see lib_common's getImage). */
    public static File getImage(String path) {
        return getImage(path, BaseApplication.sContext);
    }

    /** The whole content of a ScrollView drawn over the given background colour ("#rrggbb"). */
    public static Bitmap printScreenScrollView(ViewGroup scrollView, String backgroundColor) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor(backgroundColor));
        scrollView.draw(canvas);
        return bitmap;
    }

    /** A bitmap from base64 text, with or without a "data:image/...;base64," prefix; null if unreadable. */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + 7) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Downloads the image at url into the shared Pictures collection under fileName. */
    public static void saveImageToFileFromUrl(Context context, String fileName, String url) {
        downloadBitmapFromUrl(url, context, fileName);
    }

    /** The id of the drawable/mipmap a "drawable://name.png" style url names, 0 when there is none. */
    public static int getResIdFromUrl(Context context, String url, String type) {
        String name = url.substring(url.indexOf("://") + 3);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Empties the app's cache folder. */
    public static void deleteCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                FileUtils.deleteDirectory(file.getAbsolutePath());
            }
        }
    }
}

/*
 * Reports the size of Glide's image cache and clears it, through one shared instance. The size is
 * the summed length of every file under Glide's photo cache directory, walked recursively and
 * formatted as KB, MB or GB with two decimals. Clearing empties the memory cache, then the disk
 * cache, using a worker thread when called from the main thread.
 */
package com.evdetix.lib_common.utils.image_utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image cache (memory and disk).
 */
public class GlideCatchManager {
    private static final GlideCatchManager INSTANCE = new GlideCatchManager();

    public static GlideCatchManager getInstance() {
        return INSTANCE;
    }

    /** Size of the disk cache, formatted (e.g. "1.25MB"). */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return getFormatSize(dir == null ? 0 : getFolderSize(dir));
    }

    /** Clears the memory and disk caches; true when done. */
    public boolean cleanCatchDisk(final Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
                // Glide clears its disk cache only off the main thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                });
                thread.start();
                // join makes the caller wait, so a true result means the disk clearing has ended.
                // clearMemory stays on the main thread, where Glide requires it.
                thread.join();
            } else {
                Glide.get(context).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles gives null for a plain file or an unreadable directory, and that entry's own
        // length is counted instead.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            // For example, 1310720 bytes is 1280 KB, which is 1.25 MB, giving "1.25MB". Anything
            // under 1024 bytes gives "0K".
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}

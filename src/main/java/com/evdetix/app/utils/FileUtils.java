package com.evdetix.app.utils;

import android.content.Context;

/** The older screens' name for lib_common's FileUtils, plus the e-book folder as a path prefix. */
public class FileUtils extends com.evdetix.lib_common.utils.FileUtils {

    /** The app's e-book folder (where RxManager.downloadEBook saves), ending with "/". */
    public static String getFileCacheDirPath(Context context) {
        return getFileCacheEBookDirPath(context) + "/";
    }
}

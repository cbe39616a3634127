package com.evdetix.app.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

/** The older screens' name for lib_common's FileUtils, plus the e-book folder and stored objects. */
public class FileUtils extends com.evdetix.lib_common.utils.FileUtils {

    /** The app's e-book folder (where RxManager.downloadEBook saves), ending with "/". */
    public static String getFileCacheDirPath(Context context) {
        return getFileCacheEBookDirPath(context) + "/";
    }

    /** The object serialized into the file at path, or null when it can't be read. */
    public static Object getObjectFromFile(String path) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}

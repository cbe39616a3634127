package com.evdetix.lib_common.utils;

import java.io.File;
import java.io.IOException;

/**
 * Files and folders made on demand.
 */
public class CommonFileUtils {

    /** The folder at path, made with its parents if it is missing. */
    public static File createFileIfNotExist(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The file root/names[0]/.../names[n-1]; its folders are made and the file is created empty if missing. */
    public static File createFileIfNotExist(File root, String... names) {
        File file = root;
        for (String name : names) {
            file = new File(file, name);
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}

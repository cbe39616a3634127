package com.evdetix.lib_common.utils;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Files: the ebook cache folder, deleting, closing streams, and a JSON form part staged through a file.
 */
public class FileUtils {

    public static void closeStream(Closeable stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    public static boolean isExists(String path) {
        return path != null && new File(path).exists();
    }

    public static void deleteFile(String path) {
        if (path == null) return;
        File file = new File(path);
        if (file.isFile()) file.delete();
    }

    /** Deletes the folder with everything in it. */
    public static void deleteDirectory(String path) {
        if (path != null) deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteRecursively(child);
        file.delete();
    }

    /** The folder downloaded ebooks and fonts are kept in (created when missing). */
    public static String getFileCacheEBookDirPath(Context context) {
        File dir = new File(context.getFilesDir(), "ebook");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The file name a download url is saved under: its last path segment without the query. */
    public static String getEBookName(String url) {
        if (url == null) return "";
        String name = StringUtils.interceptMp3Url(url);
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /** Writes json to the file at path and returns it as the multipart part "reqInfo". */
    public static MultipartBody.Part getFormDataPart(String json, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return MultipartBody.Part.createFormData("reqInfo", file.getName(),
                    RequestBody.create(MediaType.parse("application/json"), json));
        } finally {
            closeStream(out);
        }
        return MultipartBody.Part.createFormData("reqInfo", file.getName(),
                RequestBody.create(MediaType.parse("application/json"), file));
    }
}

/*
 * Static helpers for downloading, cancelling, measuring and deleting e-book and audio files using
 * two download libraries. E-books go through FileDownloader to a caller-given folder, while audio
 * progress is read either from OkDownload breakpoint records or from FileDownloader by an id built
 * from url and path. Audio files are looked up in the "audioFile" folder under the app's files
 * directory, so callers must have downloaded them there for these lookups to match. OkDownload
 * tasks to cancel are looked up by title in a static map that exists only after an instance is
 * constructed.
 */
package com.evdetix.lib_common.download;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OkDownloadUtil {


    public static final String PROGRESS = "progress";
    public static final String CANCEL = "cancel";
    public static final String START = "start";
    public static final String FINISH = "finish";

    public static final String EBOOK_PROGRESS_TYPE = "ebook_progress";
    public static final String EBOOK_END_TYPE = "ebook_end";
    public static final String EBOOK_ERROR_TYPE = "ebook_error";


    /**
     * Static map shared by all callers, keyed by audio title; the constructor replaces it with a
     * new empty map each time an instance is made.
     */
    private static Map<String, DownloadTask> map;

    public OkDownloadUtil() {
        map = new HashMap<>();
    }


    public enum Status {
        COMPLETED,
        IDLE,
        UNKNOWN,
        RUNNING
    }

    /**
     * 下载电子书
     */
    public static void downloadEpubFile(String url, String filePath, String fileName, FileDownloadListener fileDownloadListener) {
        File dir = new File(filePath);
        if (!dir.exists()) {
            // Missing parent folders are created first, so the download can write to the joined
            // path.
            dir.mkdirs();
        }
        FileDownloader.getImpl().create(url)
                .setPath(dir.getAbsolutePath() + File.separator + fileName)
                .setListener(fileDownloadListener)
                .start();
    }

    //取消所有正在下载的内容
    public static void cancelAllDownload() {
        // Pauses every FileDownloader task; OkDownload tasks in the map are not affected.
        FileDownloader.getImpl().pauseAll();
    }

    //根据音频取消下载这条音频
    public static void cancelAudio(String title) {
        // Does nothing when the map has not been created yet or holds no task under this title.
        if (map != null && map.get(title) != null) {
            map.get(title).cancel();
        }
    }

    //获取下载进度
    public static int getBreakpoint(Context context, String url, String filename) {
        File parentFile = new File(context.getFilesDir(), "audioFile");
        BreakpointInfo info = StatusUtil.getCurrentInfo(url, parentFile.getAbsolutePath(), filename);
        if (info != null) {
            // Progress is offset divided by total length, scaled to a whole percent; e.g. 250 of
            // 1000 bytes gives 0.25 * 100 = 25.
            return (int) (((float) (info.getTotalOffset()) / (float) info.getTotalLength()) * 100);
        }
        return 0;
    }

    //获取下载进度1
    public static int getBreakpoint1(Context context, String url, String filename) {
        File parentFile = new File(context.getFilesDir(), "audioFile");
        // The id is derived from the same url and full path that a FileDownloader task was created
        // with, so a different path gives a different id and other progress values.
        int id = FileDownloadUtils.generateId(url, parentFile.getAbsolutePath() + "/" + filename);
        return (int) (((float) FileDownloader.getImpl().getSoFar(id) / (float) FileDownloader.getImpl().getTotal(id)) * 100);
    }

    //删除音频
    public static void deleteFile(Context context, String filename) {
        File file = new File(context.getFilesDir(), "audioFile/" + filename);
        if (file.exists()) {
            file.delete();
        }
    }

    //删除电子书
    public static void deleteEBookFile(String filePath, String filename) {
        File dir = new File(filePath);
        File file = new File(dir.getAbsolutePath() + File.separator + filename);
        if (file.exists()) {
            file.delete();
        }
    }

    public static void deleteEpub(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }


    //返回下载进度百分比字符串
    public static String getTotalLength(Context context, String url, String filename) {
        File parentFile = new File(context.getFilesDir(), "audioFile");
        BreakpointInfo info = StatusUtil.getCurrentInfo(url, parentFile.getAbsolutePath(), filename);
        if (info != null) {
            // Uses the same formula as getBreakpoint but appends "%"; e.g. 250 of 1000 bytes gives
            // "25%", and a missing record gives "0%".
            return (int) ((float) (info.getTotalOffset()) / (float) info.getTotalLength() * 100) + "%";
        }
        return "0%";
    }

    //获取下载状态
    public static int getStatus(Context context, String url, String filename) {
        File parentFile = new File(context.getFilesDir(), "audioFile");
        // Returns the FileDownloader status code for the task matching this url and path.
        return FileDownloader.getImpl().getStatus(url, parentFile.getAbsolutePath() + "/" + filename);
    }
}

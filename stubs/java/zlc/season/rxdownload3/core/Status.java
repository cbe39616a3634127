// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): bytes done and total of a mission; the subclasses name its state.
package zlc.season.rxdownload3.core;

import java.util.Locale;

/**
 * Holds bytes done and total. percent gives 0.00% when the total is zero or negative, and 1536
 * bytes format as 1.50KB.
 */
public class Status {
    private long downloadSize;
    private long totalSize;

    public Status() {
    }

    public Status(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public Status(Status status) {
        this(status.downloadSize, status.totalSize);
    }

    public long getDownloadSize() { return downloadSize; }
    public long getTotalSize() { return totalSize; }

    /** "1.25MB/3.50MB" */
    public String formatString() {
        return size(downloadSize) + "/" + size(totalSize);
    }

    /** "42.50%" */
    public String percent() {
        double p = totalSize <= 0 ? 0 : downloadSize * 100.0 / totalSize;
        return String.format(Locale.US, "%.2f%%", p);
    }

    private static String size(long bytes) {
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        if (bytes < 1024L * 1024 * 1024) return String.format(Locale.US, "%.2fMB", bytes / 1048576.0);
        return String.format(Locale.US, "%.2fGB", bytes / 1073741824.0);
    }
}

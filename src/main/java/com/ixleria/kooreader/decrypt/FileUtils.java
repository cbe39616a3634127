// Plain stand-in for the missing engine class FileUtils of the epub decryption: file checks and the path
// of a book's decrypted copy.
package com.ixleria.kooreader.decrypt;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** The decrypted copy of book bookId in the temp directory. */
    public static String getEncryptEpubPath(String tempDirectory, String bookId) {
        return new File(tempDirectory, bookId + ".epub").getPath();
    }

    public static void deleteQuietly(File file) {
        if (file != null) {
            file.delete();
        }
    }
}

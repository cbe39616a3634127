package com.evdetix.app.bean.ebook;

/** Where downloaded e-books are kept: a folder named after the app inside the given base folder (set at start-up). */
public class EBookSetting {
    private static String storageDirectory;

    public static String getStorageDirectory() {
        return storageDirectory;
    }

    public static void setStorageDirectory(String baseDirectory, String appName) {
        storageDirectory = baseDirectory + "/" + appName;
    }
}

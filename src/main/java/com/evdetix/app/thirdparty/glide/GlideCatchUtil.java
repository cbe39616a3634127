package com.evdetix.app.thirdparty.glide;

import com.evdetix.lib_common.BaseApplication;

import java.io.File;

import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.lib_common.utils.image_utils.GlideCatchManager;

/** The settings screen's image-cache helper, over lib_common's GlideCatchManager. */
public class GlideCatchUtil {

    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    /** Size of Glide's disk cache as text (e.g. "12.3MB"). */
    public String getCacheSize() {
        return GlideCatchManager.getInstance().getCacheSize(BaseApplication.sContext);
    }

    /** Clears Glide's disk cache; true when the clearing was started. */
    public boolean clearCacheDiskSelf() {
        return GlideCatchManager.getInstance().cleanCatchDisk(BaseApplication.sContext);
    }

    /** Deletes the folder with everything in it. */
    public void deleteFolderFile(File folder) {
        FileUtils.deleteDirectory(folder.getAbsolutePath());
    }
}

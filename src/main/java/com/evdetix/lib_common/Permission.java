/*
 * Gives the storage and calendar permission names as constants, and Group bundles each read
 * permission with its matching write one in a String array.
 */
package com.evdetix.lib_common;

/**
 * Runtime permissions asked for together.
 */
public final class Permission {
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String READ_CALENDAR = "android.permission.READ_CALENDAR";
    public static final String WRITE_CALENDAR = "android.permission.WRITE_CALENDAR";

    /**
     * Each array lists the read permission before the write one.
     */
    public static final class Group {
        public static final String[] STORAGE = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        public static final String[] CALENDAR = new String[]{READ_CALENDAR, WRITE_CALENDAR};
    }
}

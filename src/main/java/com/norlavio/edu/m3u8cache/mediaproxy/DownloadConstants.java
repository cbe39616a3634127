/*
 * Fixed timeouts in milliseconds and the parallel task count, which init passes into the download
 * manager config.
 */
package com.norlavio.edu.m3u8cache.mediaproxy;

public class DownloadConstants {
    public static final int CONN_TIMEOUT = 30 * 1000; //当前设置为30s,可根据实际网络环境修改
    public static final int READ_TIMEOUT = 30 * 1000; //当前设置为30s,可根据实际网络环境修改
    public static final int SOCKET_TIMEOUT = 60 * 1000;//当前设置为60s,可根据实际网络环境修改
    public static final int CONCURRENT_COUNT = 1;//当前设置为1个任务,可根据实际网络环境修改
}

package com.norlavio.edu.m3u8cache.mediaproxy;

import java.io.File;

/**
 * Settings shared by the m3u8 downloader and the local proxy that serves the downloaded files:
 * cache folder, proxy port, network timeouts (ms) and number of parallel downloads.
 */
public class LocalProxyConfig {
    private final File cacheRoot;
    private final int port;
    private final boolean urlRedirect;
    private final int connTimeOut;
    private final int readTimeOut;
    private final int socketTimeOut;
    private final int concurrentCount;
    private final boolean ignoreCertErrors;

    public LocalProxyConfig(File cacheRoot, int port, boolean urlRedirect, int connTimeOut, int readTimeOut,
                            int socketTimeOut, int concurrentCount, boolean ignoreCertErrors) {
        this.cacheRoot = cacheRoot;
        this.port = port;
        this.urlRedirect = urlRedirect;
        this.connTimeOut = connTimeOut;
        this.readTimeOut = readTimeOut;
        this.socketTimeOut = socketTimeOut;
        this.concurrentCount = concurrentCount;
        this.ignoreCertErrors = ignoreCertErrors;
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    public int getPort() {
        return port;
    }

    public boolean isUrlRedirect() {
        return urlRedirect;
    }

    public int getConnTimeOut() {
        return connTimeOut;
    }

    public int getReadTimeOut() {
        return readTimeOut;
    }

    public int getSocketTimeOut() {
        return socketTimeOut;
    }

    public int getConcurrentCount() {
        return concurrentCount;
    }

    public boolean isIgnoreCertErrors() {
        return ignoreCertErrors;
    }

    /** Address under which the proxy serves a file of the cache folder. */
    public String getProxyUrl(String relativePath) {
        return "http://127.0.0.1:" + port + "/" + relativePath;
    }
}

/*
 * Serves files from the cache root over plain HTTP on the loopback address. The constructor starts
 * a daemon thread that binds the socket and accepts connections, handing each one to its own
 * daemon thread. handle reads only the request line and maps its path under the canonical cache
 * root. It then answers 404, or 200 with the whole file, and closes the connection.
 */
package com.norlavio.edu.m3u8cache.mediaproxy.proxy;

import com.norlavio.edu.m3u8cache.baselib.utils.LogUtils;
import com.norlavio.edu.m3u8cache.mediaproxy.LocalProxyConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Local HTTP server on 127.0.0.1:port that serves the downloaded playlists and segments from the
 * cache folder, so a downloaded m3u8 plays from its proxy URL. Starts on construction.
 */
public class CustomProxyServer {

    private final LocalProxyConfig mConfig;
    private ServerSocket mServerSocket;

    public CustomProxyServer(LocalProxyConfig config) {
        mConfig = config;
        Thread thread = new Thread(this::serve, "m3u8-proxy");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        try {
            mServerSocket = new ServerSocket(mConfig.getPort(), 8, InetAddress.getByName("127.0.0.1"));
            while (!mServerSocket.isClosed()) {
                Socket socket = mServerSocket.accept();
                Thread t = new Thread(() -> handle(socket), "m3u8-proxy-client");
                t.setDaemon(true);
                t.start();
            }
        } catch (Exception e) {
            LogUtils.w("proxy stopped: " + e);
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            // Without this timeout, a client that connects and never sends a line would block
            // readLine and hold its thread forever; the timeout's exception is caught and logged
            // below.
            s.setSoTimeout(mConfig.getSocketTimeOut());
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String request = reader.readLine();
            OutputStream out = s.getOutputStream();
            String[] parts = request == null ? new String[0] : request.split(" ");
            // Takes the second token of the request line and drops the query, so "GET
            // /a/index.m3u8?t=1 HTTP/1.1" gives "/a/index.m3u8". A null or one-token line gives
            // "", which resolves to the root folder itself, not a file, and so gets a 404.
            String path = parts.length > 1 ? URLDecoder.decode(parts[1].split("\\?")[0], "UTF-8") : "";
            File root = mConfig.getCacheRoot().getCanonicalFile();
            File file = new File(root, path).getCanonicalFile();
            if (!file.isFile() || !file.getPath().startsWith(root.getPath())) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String type = file.getName().endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t";
            // Headers after the request line are never read, so a Range request still gets the
            // full file with status 200.
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + file.length()
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            out.flush();
        } catch (Exception e) {
            LogUtils.w("proxy request failed: " + e);
        }
    }
}

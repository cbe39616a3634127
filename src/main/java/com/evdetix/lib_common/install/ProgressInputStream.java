/*
 * Wraps an input stream and, after each read, tells a ProgressCallback how many bytes have come
 * through, the expected total and their ratio. Both read forms update one running count. A
 * negative content length means the total is unknown, and then every read reports -1 for all three
 * values.
 */
package com.evdetix.lib_common.install;

import com.evdetix.lib_common.install.io.ProgressCallback;

import java.io.IOException;
import java.io.InputStream;

class ProgressInputStream extends InputStream {
    private final InputStream stream;
    private final ProgressCallback listener;
    private long totalRead;
    private long total;

    ProgressInputStream(InputStream in, ProgressCallback listener, long contentLength) {
        this.stream = in;
        this.listener = listener;
        this.total = contentLength;
    }

    @Override
    public int read() throws IOException {
        int read = stream.read();
        if (total < 0) {
            listener.onProgressChanged(-1, -1, -1);
            return read;
        }
        // The end of the stream returns -1 and is neither counted nor reported; e.g. 300 bytes of
        // 1200 reports a ratio of 0.25.
        if (read >= 0) {
            totalRead++;
            listener.onProgressChanged(totalRead, total, totalRead * 1.0f / total);
        }
        return read;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int read = stream.read(b, off, len);
        if (total < 0) {
            listener.onProgressChanged(-1, -1, -1);
            return read;
        }
        if (read >= 0) {
            totalRead += read;
            listener.onProgressChanged(totalRead, total, totalRead * 1.0f / total);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
        }
    }
}

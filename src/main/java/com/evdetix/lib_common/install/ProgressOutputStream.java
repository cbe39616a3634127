/*
 * Wraps an output stream and, after each write, reports to a ProgressCallback the bytes counted so
 * far, the expected total and their ratio. The write reaches the wrapped stream before any
 * counting. With a negative content length, each write reports -1 for all three values. flush and
 * close are passed on to the wrapped stream.
 */
package com.evdetix.lib_common.install;

import com.evdetix.lib_common.install.io.ProgressCallback;

import java.io.IOException;
import java.io.OutputStream;

class ProgressOutputStream extends OutputStream {
    private final OutputStream stream;
    private final ProgressCallback listener;
    private long totalWritten;
    private long total;

    ProgressOutputStream(OutputStream out, ProgressCallback listener, long contentLength) {
        this.stream = out;
        this.listener = listener;
        this.total = contentLength;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        stream.write(b, off, len);
        if (total < 0) {
            listener.onProgressChanged(-1, -1, -1);
            return;
        }
        if (len < b.length) {
            totalWritten += len;
        } else {
            totalWritten += b.length;
        }
        listener.onProgressChanged(totalWritten, total, totalWritten * 1.0f / total);

    }

    @Override
    public void write(int b) throws IOException {
        stream.write(b);
        if (total < 0) {
            listener.onProgressChanged(-1, -1, -1);
            return;
        }
        // Each single byte adds one to the count; e.g. the 400th byte of 1600 reports 0.25.
        totalWritten++;
        listener.onProgressChanged(totalWritten, total, totalWritten * 1.0f / total);
    }

    @Override
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
        }
    }

    @Override
    public void flush() throws IOException {
        if (stream != null) {
            stream.flush();
        }
    }
}

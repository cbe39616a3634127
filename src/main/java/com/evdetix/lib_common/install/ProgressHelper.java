package com.evdetix.lib_common.install;

import com.evdetix.lib_common.install.io.ProgressCallback;

import okhttp3.ResponseBody;
import okio.Okio;

/**
 * Wraps a response body so that reading it reports progress to the listener.
 */
public class ProgressHelper {

    public static ResponseBody withProgress(ResponseBody body, ProgressCallback listener) {
        return ResponseBody.create(body.contentType(), body.contentLength(),
                Okio.buffer(Okio.source(new ProgressInputStream(body.byteStream(), listener, body.contentLength()))));
    }
}

// Stand-in for AndroidVideoCache (com.danikula:videocache, not served by Maven Central): no local proxy, urls pass through.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    /** Returns the original url: media is played straight from it. */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}

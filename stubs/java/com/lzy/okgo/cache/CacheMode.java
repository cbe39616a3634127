// Stand-in for com.lzy.net:okgo (OkGo, not served by Maven Central): cache modes.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE, REQUEST_FAILED_READ_CACHE
}

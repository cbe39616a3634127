// Stand-in for com.lzy.net:okgo (OkGo, not served by Maven Central): the global request settings the app sets; it sends no requests itself.
package com.lzy.okgo;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private String debugTag;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1L;
    private PersistentCookieStore cookieStore;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo debug(String tag) {
        debugTag = tag;
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public OkGo setCacheTime(long time) {
        cacheTime = time;
        return this;
    }

    public OkGo setCookieStore(PersistentCookieStore store) {
        cookieStore = store;
        return this;
    }
}

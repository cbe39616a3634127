// Stand-in for Aliyun Sophix hotfix (not served by Maven Central): no patch server: settings are kept, no patch is ever loaded (no status callback).
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.List;

public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {}

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) { return this; }
    public SophixManager setAppVersion(String version) { return this; }
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) { return this; }
    public SophixManager setEnableDebug(boolean debug) { return this; }
    public SophixManager setEnableFullLog() { return this; }
    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) { return this; }
    public SophixManager setTags(List<String> tags) { return this; }

    public void initialize() {}

    public void queryAndLoadNewPatch() {}
}

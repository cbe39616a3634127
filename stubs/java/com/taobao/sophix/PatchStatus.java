// Stand-in for Aliyun Sophix hotfix (not served by Maven Central): status codes.
package com.taobao.sophix;

public final class PatchStatus {
    public static final int CODE_LOAD_SUCCESS = 1;
    public static final int CODE_LOAD_RELAUNCH = 12;

    private PatchStatus() {}
}

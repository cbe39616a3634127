// Stand-in for Aliyun Sophix hotfix (not served by Maven Central): patch status callback.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}

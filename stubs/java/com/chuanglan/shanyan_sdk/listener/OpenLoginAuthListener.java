// Stand-in for ShanYan one-key login (not served by Maven Central): callback interface.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}

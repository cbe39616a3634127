/*
 * Declares one method that takes a CenterActivity; the interface holds no logic or state.
 */
package com.evdetix.mine.vip.center;

public interface CenterActivity_GeneratedInjector {
    void injectCenterActivity(CenterActivity centerActivity);
}

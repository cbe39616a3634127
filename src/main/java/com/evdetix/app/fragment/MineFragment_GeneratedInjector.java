/*
 * Declares the one method through which a MineFragment instance receives its injected
 * dependencies.
 */
package com.evdetix.app.fragment;

/**
 * Injects {@link MineFragment}
 */
public interface MineFragment_GeneratedInjector {
    void injectMineFragment(MineFragment mineFragment);
}

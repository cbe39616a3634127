/*
 * Single-method contract that exposes extra line spacing as an int.
 */
package com.evdetix.app.view;

/**
 * 获取行距
 */

public interface IGetLineSpaceExtra {
    int getSpaceExtra();
}
